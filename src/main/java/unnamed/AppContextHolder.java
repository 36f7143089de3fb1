/*
 * Eager singleton whose getContext delegates to Utils.getApp on each call, so it keeps no context
 * of its own.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Hands out the application context. */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
