/*
 * Static access to the Application that Utils.getApp returns; it keeps no state of its own.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Gives the app's context to code that has none at hand. */
public final class AppConfigProvider {
    private AppConfigProvider() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
