/*
 * Both public entry points funnel into set. On a TaskExecutor thread, set fetches the file through
 * WallpaperFiles, decodes it, maps the mode to WallpaperManager flags and applies the bitmap. Any
 * IOException or RuntimeException on the way becomes a false result.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.io.File;
import java.io.IOException;

/**
 * Sets a picture wallpaper through the platform's wallpaper service: mode 1 the desktop, 2 the lock screen, 3 both.
 * The picture is fetched (or read from its file) off the main thread; the listener hears the result on the main thread.
 */
public final class WallpaperSetter {
    /** The source type of a wallpaper set without the set-mode sheet. */
    public static int defaultSource = 1;

    private static final WallpaperSetter INSTANCE = new WallpaperSetter();

    private WallpaperSetter() {
    }

    public static WallpaperSetter getInstance() {
        return INSTANCE;
    }

    /**
     * Always uses mode 3, both screens, with the application context from Utils.getApp(), so no
     * Activity is needed.
     */
    public void applyDirectly(WallPaperSourceBean.RecordsBean item, SetWallpaperListener listener, boolean fromDesktop,
                              int sourceType) {
        set(Utils.getApp(), item, listener, 3);
    }

    public void apply(Activity activity, WallPaperSourceBean.RecordsBean item, int sourceType,
                      SetWallpaperListener listener, boolean fromDesktop, int mode) {
        set(activity, item, listener, mode);
    }

    private static void set(Context context, WallPaperSourceBean.RecordsBean item, SetWallpaperListener listener, int mode) {
        // Only the application context is captured by the background task, so an Activity passed
        // to apply is not held while the download runs.
        final Context app = context.getApplicationContext();
        TaskExecutor.execute(() -> {
            boolean done;
            try {
                File file = WallpaperFiles.fetch(app, item.getSourceUrl());
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // decodeFile yields null for a file that is not a decodable image; throwing here
                // routes that case into the same false result as a failed fetch.
                if (bitmap == null) {
                    throw new IOException("not a picture: " + item.getSourceUrl());
                }
                // Mode 1 picks FLAG_SYSTEM and 2 picks FLAG_LOCK; any other value, 3 or 0 alike,
                // sets both flags.
                int which = mode == 1 ? WallpaperManager.FLAG_SYSTEM
                        : mode == 2 ? WallpaperManager.FLAG_LOCK
                        : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                WallpaperManager.getInstance(app).setBitmap(bitmap, null, true, which);
                done = true;
            } catch (IOException | RuntimeException e) {
                done = false;
            }
            // done is assigned on both branches, so it is not effectively final; this copy is what
            // the UI lambda may capture.
            final boolean success = done;
            TaskExecutor.runOnUiThread(() -> {
                if (listener != null) {
                    listener.onResult(success);
                }
            });
        });
    }
}
