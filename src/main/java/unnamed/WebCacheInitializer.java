/*
 * Builds an OkHttp client with a 20 MiB disk cache in the app's cache directory. The client also
 * gets the app's SSL socket factory and trust manager, OkHttp's hostname verifier, the
 * NetworkConfig interceptor, and fixed timeouts. A single shared initializer is created lazily by
 * getInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

public class WebCacheInitializer {


    public static WebCacheInitializer getInstance () {
        // Double-checked locking: INSTANCE is volatile, so the unlocked first read sees a fully
        // constructed object. The second check inside the lock keeps two racing threads from each
        // creating one.
        if(INSTANCE == null){
            synchronized(WebCacheInitializer.class){
                if(INSTANCE==null ){
                    INSTANCE=new WebCacheInitializer();
                }
            }
        }
        return INSTANCE;
    }

    public void initCache(Context context){
        final File context_file = CacheDirs.getCacheDir(context );
        Handler uiThreadHandler=new Handler(Looper.getMainLooper());
        OkHttpClient.Builder builder=new OkHttpClient.Builder();
        // 20 * 1024 * 1024L = 20,971,520 bytes; the L suffix makes the product a long.
        builder.cache(new Cache(context_file,20 * 1024 * 1024L));
        builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
        builder.sslSocketFactory(new AppSslSocketFactory(), AppSslSocketFactory.TRUST_MANAGER);
        // Connect timeout is 15 seconds, while reads and writes each get 25 seconds.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(25,TimeUnit.SECONDS);
        builder.addInterceptor(NetworkConfig.getInstance().getInterceptor());
        builder.writeTimeout(25L, TimeUnit.SECONDS);
        builder.build();
    }

    public static volatile WebCacheInitializer INSTANCE = null;
}
