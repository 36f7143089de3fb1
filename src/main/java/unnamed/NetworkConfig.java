package unnamed;

import okhttp3.Interceptor;

/** The network settings shared by the app's HTTP clients: the interceptor they add. */
public class NetworkConfig {
    /**
     * The singleton builds one HttpInterceptor once, so every client that reads getInterceptor
     * shares the same interceptor instance.
     */
    private static final NetworkConfig INSTANCE = new NetworkConfig();

    private final Interceptor interceptor = new HttpInterceptor();

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }

    public Interceptor getInterceptor() {
        return interceptor;
    }
}
