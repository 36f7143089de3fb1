/*
 * Public static non-final strings, so any code may overwrite them and readers see whatever was
 * last assigned. Nothing here validates them.
 */
package unnamed;

/** Keys and addresses of the launch module, set by LaunchConfigurator. */
public class ModuleKeys {
    public static String timeout = "";
    public static String pageName = "";
    public static String referrer = "";
    public static String productKey = "";
    public static String gatewayHost = "";
    public static String maxCacheSize = "";
    public static String reportUrl = "";
    public static String primaryKey = "";
    public static String secondaryKey = "";
    public static String fallbackKey = "";
}
