/*
 * Two static checks. isAvailable asks NetworkUtils whether a connection exists. isRestricted asks
 * ConnectivityManager whether data saver blocks this app's background data.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

/** The device's network state as the activation retry needs it. */
public class NetworkChecker {

    public static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }

    /** Background data is restricted (data saver) for this app. */
    public static boolean isRestricted() {
        // getRestrictBackgroundStatus exists only from API 24, so older devices always report no
        // restriction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
