/*
 * Joins a configurable base address to the path constants so that, in the usual cases, base and
 * path meet at a single slash.
 */
package unnamed;

/**
 * Addresses of the app's server. The base address is a setting: {@link #setBaseUrl}, else the system property
 * {@value #PROPERTY_BASE_URL}, else {@value #DEFAULT_BASE_URL}. The paths below are this client's own.
 */
public final class ApiUrl {

    public static final String PROPERTY_BASE_URL = "app.server.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765";

    public static final String CONFIG = "/api/config";
    public static final String NATURE_STATUS = "/api/activation/nature";
    public static final String LAUNCH_STATUS = "/api/launch/status";
    public static final String USER_TAG = "/api/user/tag";
    public static final String TOOL_CONFIG = "/api/tool/config";
    public static final String FORECAST_15_DAY = "/api/weather/forecast15";

    /**
     * volatile so that a base set on one thread is seen by the next build on another; null means
     * not set.
     */
    private static volatile String baseUrl;

    private ApiUrl() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        String url = baseUrl != null ? baseUrl : System.getProperty(PROPERTY_BASE_URL, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The full address of a path on the server. */
    public static String build(String path) {
        if (path == null) {
            path = "";
        }
        // A null path counts as empty, so build(null) gives the base plus "/". "api/x" and
        // "/api/x" both give the base plus "/api/x".
        return getBaseUrl() + (path.startsWith("/") ? path : "/" + path);
    }
}
