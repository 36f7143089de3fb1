/*
 * Caches the current process name in a volatile static field and compares it with the package
 * name. The main process is the one whose name equals the package.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.device.AppUtils;

/** Whether the code runs in the app's main process, where activation is reported. */
public class ProcessUtils {
    private static volatile String processName;

    /** Looks the process name up once, off the main thread. */
    public static void preload() {
        processName = AppUtils.getCurProcessName(Utils.getApp());
    }

    public static boolean isSupported(Context context) {
        // The field is read once into a local, so the null check and the comparison use the same
        // value even if preload writes concurrently.
        String name = processName;
        // When preload has not run yet, the name is looked up here with the given context and then
        // cached.
        if (name == null) {
            name = AppUtils.getCurProcessName(context);
            processName = name;
        }
        return context.getPackageName().equals(name);
    }
}
