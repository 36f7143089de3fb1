/*
 * Stand-in for the ad SDK's report (analytics) module (the SDK can't be had here): it keeps the
 * settings it was started with.
 */
package unnamed;

import android.app.Application;

public class ReportHelper {
    private static boolean organic;
    private static boolean debug;

    public static void init(Application application, boolean isOrganic, boolean isDebug) {
        organic = isOrganic;
        debug = isDebug;
    }
}
