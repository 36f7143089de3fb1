/*
 * An OkHttp interceptor that passes each request down the chain unchanged and logs one line per
 * call. Success gives a debug line with the code and elapsed time; failure gives a warning with
 * the exception, which is then rethrown so the caller still sees it.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** The app's OkHttp interceptor: logs each request with its response code and the time it took. */
public class HttpInterceptor implements Interceptor {
    public static final String TAG = "HttpInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            // Nanoseconds divided by 1,000,000 gives whole milliseconds, truncated. For example,
            // 2,750,000 ns is logged as 2 ms.
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                    + " in " + (System.nanoTime() - start) / 1000000 + " ms");
            return response;
        } catch (IOException e) {
            Log.w(TAG, request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
    }
}
