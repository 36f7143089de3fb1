/*
 * Static helper that opens an ARouter path and passes the entrance and source as string extras
 * under KEY_ENTRANCE and KEY_SOURCE.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a routed page with the ad scene it was entered from. */
public final class ActivityNavigator {

    public static final String KEY_ENTRANCE = "activityEntrance";
    public static final String KEY_SOURCE = "activitySource";

    private ActivityNavigator() {
    }

    public static void navigate(String path, String activityEntrance, String activitySource, Context context) {
        // navigation(context) starts the page from the given context, and the target page reads
        // the two extras by these keys.
        ARouter.getInstance().build(path)
                .withString(KEY_ENTRANCE, activityEntrance)
                .withString(KEY_SOURCE, activitySource)
                .navigation(context);
    }
}
