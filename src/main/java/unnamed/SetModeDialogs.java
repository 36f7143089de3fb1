/*
 * Builds the bottom sheet with the preview and with the type turned into a string. It maps the
 * sheet's three buttons to mode numbers and then shows it. The callback runs only when a button is
 * picked.
 */
package unnamed;

import android.content.Context;

import com.quavafen.wallpaper.view.dialog.BottomSettingModeDialog;

/**
 * Asks where a wallpaper goes (desktop, lock screen or both) in the set-mode sheet.
 */
public final class SetModeDialogs {
    private SetModeDialogs() {
    }

    public static void show(Context context, WallpaperPreview item, int type, int sourceType, SetModeCallback callback) {
        BottomSettingModeDialog dialog = new BottomSettingModeDialog(context, String.valueOf(type), item);
        dialog.setActionListener(new BottomSettingModeDialog.ActionListener() {
            @Override
            public void onSetAll() {
                // Both places include the lock screen, so the flag is true here and for mode 2;
                // only desktop passes false.
                callback.onModeSelected(3, true);
            }

            @Override
            public void onLockscreen() {
                callback.onModeSelected(2, true);
            }

            @Override
            public void onDesktop() {
                callback.onModeSelected(1, false);
            }
        });
        dialog.show();
    }
}
