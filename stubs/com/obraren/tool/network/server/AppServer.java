package com.obraren.tool.network.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * Stand-in for the app's own server, which can't be had here: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver). It answers only from what it holds: a GET of a path gives the JSON put for that
 * path and a query ({@code put("/a?city=1", json)}) whose pairs all stand in the request's query, else the JSON
 * put for the path alone; a path with nothing stored gives 404. A POST or PUT stores
 * its body as the path's answer, keeps it in the path's list of posts, and answers {@code true}.
 * Every request is logged as "METHOD path?query". Start: {@code java -cp target/classes
 * com.obraren.tool.network.server.AppServer [port] [dir]}: port 8765 by default, each {@code dir/a/b.json}
 * is put for path {@code /a/b} ({@code index.json} for {@code /}).
 */
public final class AppServer implements Closeable {

    public static final int DEFAULT_PORT = 8765;

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final Map<String, List<String>> posts = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts a server on 127.0.0.1 at the port, or at a free port when it is 0. */
    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread thread = new Thread(r, "AppServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Answers GETs of the path with this JSON (status 200). */
    public AppServer put(String path, String json) {
        return put(path, 200, json);
    }

    /** Answers GETs of the path with this status and body. */
    public AppServer put(String path, int status, String body) {
        answers.put(path, new Answer(status, body));
        return this;
    }

    /** The bodies posted to the path, oldest first. */
    public List<String> getPosts(String path) {
        List<String> list = posts.get(path);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Every request so far, as "METHOD path" or "METHOD path?query". */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path + (query == null ? "" : "?" + query));
        Answer answer;
        if ("POST".equals(method) || "PUT".equals(method)) {
            String body = read(exchange.getRequestBody());
            posts.computeIfAbsent(path, p -> Collections.synchronizedList(new ArrayList<>())).add(body);
            answers.put(path, new Answer(200, body));
            answer = new Answer(200, "true");
        } else {
            answer = answerFor(path, query);
            if (answer == null) {
                answer = new Answer(404, "no data for " + path);
            }
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer put for the path with a query whose pairs all stand in the request's query, else the path's. */
    private Answer answerFor(String path, String query) {
        List<String> pairs = query == null ? Collections.emptyList() : Arrays.asList(query.split("&"));
        for (Map.Entry<String, Answer> entry : answers.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(path + "?") && pairs.containsAll(Arrays.asList(key.substring(path.length() + 1).split("&")))) {
                return entry.getValue();
            }
        }
        return answers.get(path);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** Puts each dir/a/b.json for path /a/b, and dir/index.json for /. */
    public AppServer load(File dir) throws IOException {
        Path root = dir.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                String relative = root.relativize(file).toString().replace(File.separatorChar, '/');
                String path = "/" + relative.substring(0, relative.length() - ".json".length());
                put(path.equals("/index") ? "/" : path, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
            }
        }
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        AppServer appServer = new AppServer(port);
        if (args.length > 1) {
            appServer.load(new File(args[1]));
        }
        System.out.println("AppServer at " + appServer.getBaseUrl());
        Thread.currentThread().join(); // serves until the process is stopped
    }
}
