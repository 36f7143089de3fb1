/*
 * Builds requests through a fluent Request, sends them asynchronously through the shared OkHttp
 * client and turns each outcome into one onSuccess or onFailure call posted to the main looper.
 * execute checks the URL, adds a JSON POST body when one was set, and enqueues the call.
 * onResponse reads and closes the body before it checks the status. deliver then finds the target
 * type by reflecting on the callback's class through resultType and withoutWildcards, and parses
 * the body with fastjson. Every ending, a bad URL included, goes through fail or deliver, and both
 * drop the result when the callback is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson2.util.ParameterizedTypeImpl;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP requests to the app's server. {@code request(url)} makes a GET (or, after {@link Request#post}, a POST
 * of JSON); {@link Request#execute} sends it on OkHttp's threads and answers on the main thread.
 * A 2xx answer's body is parsed with fastjson into the callback's type argument (String takes the body as it
 * is; Object or an unknown type takes fastjson's JSONObject, JSONArray or value). Any other status is a failure
 * with the status as code and the body as message; no answer is code {@value #CODE_NO_ANSWER}, an empty or
 * unreadable body is code {@value #CODE_BAD_BODY}.
 */
public final class HttpClient {

    /**
     * Failure codes are strings so they share one type with HTTP statuses, which fail receives as
     * String.valueOf(code).
     */
    public static final String CODE_NO_ANSWER = "-1";
    public static final String CODE_BAD_BODY = "-2";

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Bound to the main looper, so every callback runs on the main thread, including the bad-URL
     * failure raised inside execute.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpClient() {
    }

    static OkHttpClient client() {
        return HttpClientHolder.getClient();
    }

    public static Request request(String url) {
        return new Request(url);
    }

    public static final class Request {
        /**
         * Null when the address could not be parsed. execute then fails at once, and param does
         * nothing.
         */
        private final HttpUrl.Builder url;
        private final String rawUrl;
        private String jsonBody;

        Request(String url) {
            this.rawUrl = url;
            // HttpUrl.parse returns null for text that is not an http or https URL, and a null url
            // is treated the same way.
            HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
            this.url = parsed == null ? null : parsed.newBuilder();
        }

        /** Adds a query parameter; a null value is left out. */
        public Request param(String name, Object value) {
            if (url != null && value != null) {
                // The value is turned into text with String.valueOf and encoded by the builder.
                // For example, param("page", 2) adds page=2.
                url.addQueryParameter(name, String.valueOf(value));
            }
            return this;
        }

        /** Makes this a POST of the given JSON text. */
        public Request post(String json) {
            this.jsonBody = json;
            return this;
        }

        public <T> void execute(IResponse<T> callback) {
            if (url == null) {
                fail(callback, CODE_NO_ANSWER, "bad url: " + rawUrl);
                return;
            }
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.build());
            // Without post the request stays a GET. With it, the same URL is sent as a POST whose
            // body is the JSON text.
            if (jsonBody != null) {
                builder.post(RequestBody.create(JSON_TYPE, jsonBody));
            }
            client().newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Network errors and cancellations arrive here and are all reported as no
                    // answer.
                    fail(callback, CODE_NO_ANSWER, String.valueOf(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String body;
                    try {
                        // A missing body is taken as empty text. The body is read in full before
                        // the status is checked, so an error body can become the failure message.
                        body = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        // A body that breaks off while being read also counts as no answer, not as
                        // a bad body.
                        fail(callback, CODE_NO_ANSWER, String.valueOf(e.getMessage()));
                        return;
                    } finally {
                        // Closed in finally, so the response is released whether reading succeeded
                        // or threw; the status code stays readable afterwards.
                        response.close();
                    }
                    if (!response.isSuccessful()) {
                        // A non-2xx status fails with that status as the code. For example, a 404
                        // whose body is Not found gives code 404 and message Not found.
                        fail(callback, String.valueOf(response.code()), body);
                        return;
                    }
                    deliver(callback, body);
                }
            });
        }
    }

    private static <T> void fail(IResponse<T> callback, String code, String message) {
        if (callback != null) {
            MAIN.post(() -> callback.onFailure(code, message));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(IResponse<T> callback, String body) {
        if (callback == null) {
            return;
        }
        Object result;
        try {
            // A callback whose class carries no IResponse type argument, such as a lambda, gets
            // null here and falls to the untyped parse.
            Type type = resultType(callback.getClass());
            if (type == String.class) {
                result = body;
            } else if (type == null || type == Object.class) {
                result = JSON.parse(body);
            } else {
                result = JSON.parseObject(body, type);
            }
        } catch (RuntimeException e) {
            // Parser exceptions, such as text that does not fit the target type, become a bad-body
            // failure.
            fail(callback, CODE_BAD_BODY, String.valueOf(e.getMessage()));
            return;
        }
        // For example, the body null delivers null to onSuccess, while an empty body fails with
        // code -2.
        if (result == null && !"null".equals(body.trim())) { // a JSON null is an answer: "none"
            fail(callback, CODE_BAD_BODY, "empty response");
            return;
        }
        final T value = (T) result;
        MAIN.post(() -> callback.onSuccess(value));
    }

    /**
     * The type argument that the callback's class gives IResponse, followed through generic superclasses
     * (class Cb extends Base&lt;String&gt;, Base&lt;T&gt; implements IResponse&lt;T&gt;), or null when none is given.
     */
    static Type resultType(Class<?> type) {
        // Maps each type variable seen so far to the type it stands for, so variables resolve
        // along chains of generic superclasses.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Type current = type;
        // Walks up from the callback's class to Object, and at each class checks only the
        // interfaces that class declares directly.
        while (current != null && current != Object.class) {
            Class<?> raw = (Class<?>) (current instanceof ParameterizedType
                    ? ((ParameterizedType) current).getRawType() : current);
            if (current instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) current).getActualTypeArguments();
                TypeVariable<?>[] variables = raw.getTypeParameters();
                for (int i = 0; i < variables.length; i++) {
                    // An argument that is itself a subclass's variable is replaced by what that
                    // variable was bound to. For example, with Cb extends Base<String>, Base's T
                    // binds to String, so Base's IResponse<T> resolves to String.
                    bound.put(variables[i], bound.getOrDefault(arguments[i], arguments[i]));
                }
            }
            for (Type face : raw.getGenericInterfaces()) {
                if (face instanceof ParameterizedType
                        && ((ParameterizedType) face).getRawType() == IResponse.class) {
                    Type argument = ((ParameterizedType) face).getActualTypeArguments()[0];
                    argument = withoutWildcards(bound.getOrDefault(argument, argument));
                    // A type that stays unresolved, such as a bare type variable or an array type,
                    // gives null, and deliver then parses untyped.
                    return argument instanceof Class || argument instanceof ParameterizedType ? argument : null;
                }
            }
            // getGenericSuperclass keeps the type arguments the class gave its parent, and the
            // next round reads them.
            current = raw.getGenericSuperclass();
        }
        return null;
    }

    /** Kotlin writes List<T> as List<? extends T>: the parser is given the bounds. */
    static Type withoutWildcards(Type type) {
        if (type instanceof WildcardType) {
            // A wildcard becomes its first upper bound. For example, ? extends User becomes User,
            // and a bare ? becomes Object.
            return withoutWildcards(((WildcardType) type).getUpperBounds()[0]);
        }
        if (!(type instanceof ParameterizedType)) {
            return type;
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        // Cloned so the array that getActualTypeArguments returned is not changed.
        Type[] arguments = parameterized.getActualTypeArguments().clone();
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = withoutWildcards(arguments[i]);
        }
        // Rebuilt with the cleaned arguments, keeping the owner and raw type. For example, List<?
        // extends User> becomes List<User>.
        return new ParameterizedTypeImpl(arguments, parameterized.getOwnerType(), parameterized.getRawType());
    }
}
