/*
 * Both answers come from the flags stored by DebugFlags. check calls the callback at once, on the
 * calling thread, with isNatural. isEnabled is true when a channel is stored.
 */
package unnamed;

import android.content.Context;

/** Whether the install came through a channel package, and whether its user is organic. */
public class ChannelChecker {

    public interface ChannelCallback {
        void call(boolean organic);
    }

    public static void check(ChannelCallback callback) {
        callback.call(DebugFlags.isNatural());
    }

    public static boolean isEnabled(Context context) {
        return DebugFlags.isChannelPackage();
    }
}
