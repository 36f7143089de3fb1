/*
 * Reads the FLAG_DEBUGGABLE bit from the app's ApplicationInfo on every call. isDebuggable and
 * resolve return the same answer as isDebug, and a missing ApplicationInfo counts as not
 * debuggable.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * Whether this is a debuggable build of the app: the manifest's debuggable flag of the running application.
 */
public final class DebugChecker {

    private DebugChecker() {
    }

    public static boolean isDebug() {
        ApplicationInfo info = Utils.getApp().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebuggable() {
        return isDebug();
    }

    public static boolean resolve() {
        return isDebug();
    }
}
