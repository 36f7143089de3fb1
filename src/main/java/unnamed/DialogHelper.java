/*
 * Keeps at most one loading dialog for the whole app in a static field.
 */
package unnamed;

import android.app.Activity;

import com.obraren.tools.dialog.LoadingDialog;

/**
 * The one loading dialog of the wallpaper pages.
 */
public final class DialogHelper {
    /**
     * Shared by every activity. A show from a second activity hands this same dialog to
     * LoadingDialog.show and keeps what it returns.
     */
    private static LoadingDialog dialog;

    private DialogHelper() {
    }

    public static void showLoading(Activity activity) {
        dialog = LoadingDialog.show(dialog, activity);
    }

    public static void dismissLoading() {
        // The field is cleared after hiding, so the next showLoading starts from null.
        LoadingDialog.hide(dialog);
        dialog = null;
    }
}
