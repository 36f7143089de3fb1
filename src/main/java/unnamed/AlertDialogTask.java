/*
 * Builds, fills and shows the alert dialog on the thread that runs it;
 * WallpaperAdController.showAlertDialog posts it to the UI thread. It reuses the controller's
 * preloaded alertDialogAdWorker and adds that worker's banner only once the worker is ready. It
 * attaches an AlertCloseListener that reads this task's label and item back. After the dialog
 * shows, it reports the show and records the wallpaper kind. Then it shows the ad and may report a
 * toggle, depending on a stored flag.
 */
package unnamed;

import android.app.Activity;

import com.quavafen.wallpaper.utils.MMVK;
import com.quavafen.wallpaper.view.dialog.AdAlertDialog;
import com.xm.ark.adcore.core.AdWorker;

/**
 * 在主线程中创建并展示提醒弹窗
 */
public class AlertDialogTask implements Runnable {
    public final WallpaperAdController controller;
    public final Activity activity;
    public final WallpaperItem item;
    public final String label;

    public AlertDialogTask(WallpaperAdController controller, Activity activity, WallpaperItem item, String label) {
        this.controller = controller;
        this.activity = activity;
        this.item = item;
        this.label = label;
    }

    @Override
    public void run() {
        AdAlertDialog dialog = new AdAlertDialog(activity);
        AdWorker adWorker = controller.alertDialogAdWorker;
        if (adWorker != null && adWorker.isReady()) {
            dialog.addAdView(adWorker.getParams().getBannerContainer());
        }
        dialog.setContent(StringCodec.decode(""), StringCodec.decode(""));
        dialog.setOnCloseListener(new AlertCloseListener(this));

        // A finishing activity skips the show and everything after it, including the ad display
        // and the toggle report.
        if (!activity.isFinishing()) {
            dialog.show();
            if (item != null) {
                StatHelper.trackDialogShow(label,
                        item.getData().getType(),
                        item.getData().getCategoryName(),
                        item.getData().getId(),
                        item.getData().getTitle(),
                        item.getData().getWpEntry());
                // Type 1 counts as a static wallpaper; any other value counts as dynamic.
                if (item.getWallpaperType() == 1) {
                    WallpaperRecorder.getInstance().recordStatic();
                } else {
                    WallpaperRecorder.getInstance().recordDynamic();
                }
            }
            if (adWorker != null && adWorker.isReady()) {
                adWorker.show(activity);
            }
            if (MMVK.Companion.getBoolean(StringCodec.decode(""))) {
                StatHelper.trackToggle(StringCodec.decode(""), false);
            }
        }
    }
}
