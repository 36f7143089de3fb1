/*
 * Builds a routing request from the route string with the routing library's shared instance, then
 * starts it with the given context.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens an app page by its route. */
public final class PageNavigator {

    private PageNavigator() {
    }

    public static void open(String route, Context context) {
        ARouter.getInstance().build(route).navigation(context);
    }
}
