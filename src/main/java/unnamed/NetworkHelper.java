/*
 * Delegates to NetworkUtils.isConnected, the same check NetworkChecker.isAvailable makes.
 */
package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/** Whether the device is online. */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }
}
