/*
 * Edits the window's status bar color and the decor view's system UI flags. init sets the
 * transparent, laid-under layout and then calls setLightStatusBar, which can also be called alone
 * to switch the icon color.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Makes the status bar transparent over the page and picks dark or light icons. */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    /** A transparent status bar laid over the page, with dark icons when lightBar is set. */
    public static void init(Activity activity, boolean lightBar) {
        // Only init returns early on a null activity; setLightStatusBar needs a non-null one.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing flags are OR-ed in so flags set elsewhere survive. LAYOUT_FULLSCREEN lets
        // the page draw under the status bar, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setLightStatusBar(activity, lightBar);
    }

    /** Dark status bar icons (for a light page) when light is set, light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; every other flag is written back
        // unchanged.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
