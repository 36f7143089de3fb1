/*
 * Opens NewLazyWallpaperActivity on a small PNG written to the app's files directory and drives
 * its buttons: favourite, download, set as wallpaper and close. Favourites are stored in Db under
 * the MD5 of the picture path, and the favourite button's selected state follows that row. After a
 * refused permission the test calls loadCurrentWallpaper or showWallpaper itself, and waits on the
 * latest Robolectric dialog or on the shadow WallpaperManager for the work done off the main
 * thread.
 */
package com.obraren.greatweather.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.quavafen.wallpaper.R;
import com.obraren.tools.dialog.LoadingDialog;
import com.quavafen.wallpaper.view.dialog.AdAlertDialog;
import com.quavafen.wallpaper.view.dialog.AdAskDialog;
import com.quavafen.wallpaper.view.dialog.BottomSettingModeDialog;
import com.tools.base.db.Db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.HashHelper;

/**
 * The wallpaper preview: favourite on and off with its dialogs, download, set as the desktop wallpaper, close.
 * The permissions the page asks for are hidden strings (""), which no manifest declares, so they are always denied:
 * the test goes on from where a granted permission would (loadCurrentWallpaper, showWallpaper).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built afresh for each test in open, already resumed and with its first posted work run.
     */
    private NewLazyWallpaperActivity page;
    private String picture;

    @Before
    public void open() throws Exception {
        // Utils and ARouter are initialised before the activity is built.
        Utils.init(app);
        ARouter.init(app);
        // An 8 x 8 ARGB bitmap compressed as PNG gives the page a real image file to load, save
        // and set.
        File file = new File(app.getFilesDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picture = file.getPath();
        Intent start = new Intent(app, NewLazyWallpaperActivity.class).putExtra("", picture);
        page = Robolectric.buildActivity(NewLazyWallpaperActivity.class, start).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and idling the main looper each round, about 3 s in
     * all, so results from background threads can be posted and handled before the final assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling after the click runs whatever the click posted, such as showing a dialog.
     */
    private void tap(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    @Test
    public void favouriteGoesInWithTheAlertAndOutThroughTheAskDialog() {
        // The favourite row is keyed by the MD5 of the picture path, so the same key finds it
        // after adding and shows its absence after removing.
        String key = HashHelper.md5(picture);
        tap(R.id.action_favorite);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdAlertDialog);
        assertNotNull(Db.Companion.runSync(dao -> dao.findByKey(key)));
        assertTrue(page.findViewById(R.id.action_favorite).isSelected());

        // A second tap on a favourite asks before removing it; only the confirm button deletes the
        // row and clears the selected state.
        tap(R.id.action_favorite);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AdAskDialog);
        ask.findViewById(R.id.tv_confirm).performClick();
        assertNull(Db.Companion.runSync(dao -> dao.findByKey(key)));
        assertFalse(page.findViewById(R.id.action_favorite).isSelected());
    }

    @Test
    public void downloadSavesThePictureThenAsks() throws Exception {
        tap(R.id.action_download);
        // the hidden permission is denied, which resets the event; a granted one goes on with 3005
        assertEquals(-1, page.wallpaperPosition);
        Dialog loading = ShadowDialog.getLatestDialog(); // it goes with the refusal
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
        // The position is set to what a granted permission would leave and the save is started
        // directly.
        page.wallpaperPosition = 3005;
        page.loadCurrentWallpaper();
        // The saved copy is named by the path's MD5 plus ".jpg" in the app's external pictures
        // directory.
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), HashHelper.md5(picture) + ".jpg");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdAskDialog);
        assertTrue(saved.length() > 0);
    }

    @Test
    public void setWallpaperAsksTheModeAndSetsTheDesktopThenCloseFinishes() throws Exception {
        tap(R.id.action_set);
        // showWallpaper is called directly as the granted path would, which opens the mode choice.
        page.showWallpaper();
        Dialog modes = ShadowDialog.getLatestDialog();
        assertTrue(modes instanceof BottomSettingModeDialog);
        modes.findViewById(R.id.iv_desktop).performClick();
        assertFalse(modes.isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Choosing the desktop sets only the system wallpaper, so the lock-screen bitmap is
        // expected to stay null.
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        tap(R.id.action_close);
        // Close finishes the page rather than only hiding it.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSuccessfulResultShowsTheReminder() {
        // A result for request 1000 with RESULT_OK and no data is enough to bring up the reminder
        // dialog, which its close button dismisses.
        page.onActivityResult(1000, android.app.Activity.RESULT_OK, null);
        idle();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder instanceof AdAlertDialog);
        reminder.findViewById(R.id.iv_close).performClick();
        assertFalse(reminder.isShowing());
    }
}
