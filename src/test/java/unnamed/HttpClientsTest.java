/*
 * Tests the shared OkHttp client and the web cache initializer under Robolectric. A JDK HttpServer
 * bound to a free local port answers every path with "hello", and the shared client fetches from
 * it so the response body and the interceptor's log line can both be checked. The server is
 * stopped in a finally block so a failed assertion does not leave it listening. Both holders are
 * also checked to hand out a single instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** HttpClientHolder's shared client and WebCacheInitializer's cached client. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientsTest {

    @Test
    public void sharedClientCallsThroughItsInterceptor() throws Exception {
        // Port 0 asks the system for any free port; the real port is read back from the server's
        // address when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent so the client reads a fixed-length response instead of
            // a chunked one.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = HttpClientHolder.getClient();
            // Repeated calls return the same client, so connection pools and interceptors are
            // shared across callers.
            assertSame(client, HttpClientHolder.getClient());
            // The shared client's read timeout is 15 seconds.
            assertEquals(15000, client.readTimeoutMillis());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/weather";
            // try-with-resources closes the response and releases its connection even when an
            // assertion fails.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals("hello", response.body().string());
            }
            // The interceptor logs under its own tag, starting with the method, the full URL and
            // the status code; only the first log entry is checked.
            assertTrue(ShadowLog.getLogsForTag(HttpInterceptor.TAG).get(0).msg.startsWith("GET " + url + " -> 200"));
        } finally {
            server.stop(0);
        }

        assertSame(WebCacheInitializer.getInstance(), WebCacheInitializer.getInstance());
        // initCache is run against the test application to show it completes without throwing;
        // nothing about the cache is asserted.
        WebCacheInitializer.getInstance().initCache(RuntimeEnvironment.getApplication());
    }
}
