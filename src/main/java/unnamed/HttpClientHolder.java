/*
 * Lazily builds one shared OkHttp client with 15-second write, read and connect timeouts and an
 * HttpInterceptor on every call, using double-checked locking on the class so concurrent first
 * callers build it once.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 保存HttpClient，防止对象频繁的创建
 */
public final class HttpClientHolder {
    public static OkHttpClient client = null;

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .writeTimeout(15000, TimeUnit.MILLISECONDS)
                            .readTimeout(15000, TimeUnit.MILLISECONDS)
                            .connectTimeout(15000, TimeUnit.MILLISECONDS)
                            .addInterceptor(new HttpInterceptor())
                            .build();
                }
            }
        }
        return client;
    }


}
