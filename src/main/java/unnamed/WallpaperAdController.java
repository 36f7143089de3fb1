/*
 * Chooses and shows an ad-backed ask or alert dialog for a wallpaper item. The constructor creates
 * and loads two workers, so those dialogs can embed a banner as soon as it is ready. loadAd and
 * loadAlertAd instead create a fresh worker on each call and show their dialog only after that
 * worker reports loaded or failed. toggleFavorite looks up a favorite record by an MD5 of the
 * item's source URL and picks one of those two paths. Dialog work is posted to the UI thread, and
 * the activity is held weakly, so each entry point returns quietly once it has been collected.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quavafen.wallpaper.realpage.details.view.AdContainer;
import com.quavafen.wallpaper.view.dialog.AdAlertDialog;
import com.quavafen.wallpaper.view.dialog.AdAskDialog;
import com.tools.base.bean.db.FavoriteInfo;
import com.tools.base.db.Db;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.lang.ref.WeakReference;

/**
 * 壁纸广告弹窗控制器
 * 该类负责管理广告弹窗的展示和收藏逻辑
 */
public class WallpaperAdController {
    public final String tag = WallpaperAdController.class.getSimpleName();
    /**
     * Held weakly so a pending ad load or a posted task does not keep a destroyed activity alive;
     * every entry point reads it again and returns when it is null.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created and loaded once in the constructor; showAskDialog embeds its banner and shows its ad
     * only if loading has finished by the time the dialog is built.
     */
    public AdWorker askDialogAdWorker;
    /**
     * Replaced on each loadAd call after the previous instance is destroyed, so only the latest
     * request's ad can end up in a dialog.
     */
    public AdWorker loadAdWorker;
    /**
     * Preloaded worker for the alert dialog; AlertDialogTask reads it through this field when it
     * runs.
     */
    public AdWorker alertDialogAdWorker;
    /**
     * Same lifecycle as loadAdWorker, but owned by loadAlertAd.
     */
    public AdWorker alertLoadAdWorker;

    public WallpaperAdController(Activity activity, AdContainer adContainer) {
        activityRef = new WeakReference<>(activity);
        // Both preloads start here, each with its own new FrameLayout and listener, so the ask and
        // alert workers begin loading as soon as the controller exists.
        askDialogAdWorker = AdWorkerFactory.create(activity, new FrameLayout(activity), StringCodec.decode(""), new AdListenerAdapter());
        askDialogAdWorker.load();
        alertDialogAdWorker = AdWorkerFactory.create(activity, new FrameLayout(activity), StringCodec.decode(""), new AdListenerAdapter());
        alertDialogAdWorker.load();
    }


    /**
     * 根据事件类型展示对应的弹窗
     * @param recommendationBean     推荐信息
     * @param type                  事件类型
     * @param favoite               提醒弹窗的类型
     */
    public void handleEvent(WallpaperItem recommendationBean, int type, int favoite) {
        // 询问弹窗
        if (type == 3005) {
            // Only the exact values 3005 and 3009 act; every other type falls through both
            // branches and does nothing.
            showAskDialog(recommendationBean);
        // 提醒弹窗
        } else if (type == 3009) {
            // favoite becomes showAlertDialog's type, where only the value 2 selects a different
            // report label.
            showAlertDialog(recommendationBean, favoite);
        }
    }

    /**
     * 校验数据后通知监听器
     * @param recommendationBean 推荐信息
     * @param listener          事件监听器
     */
    public void showAdWithCallback(WallpaperItem recommendationBean, DownloadCallback listener) {
        // A null item or null data stops here, so the listener is never called; otherwise
        // notifyListener posts the fixed result 3005 to it on the UI thread.
        if (!isValidData(recommendationBean)) {
            return;
        }
        // 通知监听器
        notifyListener(listener);
    }

    /**
     * 处理收藏操作
     * @param recommendationBean 推荐信息
     */
    public void toggleFavorite(WallpaperItem recommendationBean) {
        // Guards the getData() calls below; an item without data leaves favorites and reports
        // untouched.
        if (!isValidData(recommendationBean)) {
            return;
        }
        // 查询该壁纸的收藏记录
        FavoriteInfo info = Db.Companion.runSync(dao -> {
            // Records are keyed by the MD5 of the source URL, so items that share a URL share one
            // record; runSync hands back the lambda's result, so info is usable on the next line.
            return dao.findByKey(HashHelper.md5(recommendationBean.getData().getSourceUrl()));
        });
        // No record means the item is not yet a favorite: the favorite action is reported and
        // loadAlertAd shows the alert dialog, which marks the item favorite. An existing record
        // leads to loadAd's ask dialog, whose confirm clears the flag.
        if (info == null) {
            // 没有收藏记录：上报后加载提醒弹窗广告
            StatHelper.trackFavorite(StringCodec.decode(""), StringCodec.decode(""),
                    recommendationBean.getData().getType(),
                    recommendationBean.getData().getCategoryName(),
                    recommendationBean.getData().getId(),
                    recommendationBean.getData().getTitle(),
                    recommendationBean.getData().getWpEntry());
            loadAlertAd(recommendationBean);
        } else {
            // 已有收藏记录：加载询问弹窗广告
            loadAd(recommendationBean);
        }
    }

    /**
     * 显示询问对话框
     */
    public final void showAskDialog(WallpaperItem recommendationBean) {
        // Returns silently once the activity is collected; a null item still gets the dialog, but
        // none of the reports below are sent.
        Activity activity = activityRef.get();
        if (activity != null) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    AdAskDialog dialog = new AdAskDialog(activity);
                    // Checked at build time: if the preloaded ask worker has not finished loading
                    // yet, the dialog shows with no banner and no ad.
                    if (askDialogAdWorker != null && askDialogAdWorker.isReady()) {
                        dialog.addAdView(askDialogAdWorker.getParams().getBannerContainer());
                    }
                    dialog.setTexts(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""));
                    dialog.setListener(new AskListener() {
                        @Override
                        public void onCancel() {
                            if (recommendationBean != null) {
                                StatHelper.trackDialogClick(StringCodec.decode(""),
                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                        recommendationBean.getData().getCategoryName(),
                                        recommendationBean.getData().getId(),
                                        recommendationBean.getData().getTitle(),
                                        recommendationBean.getData().getWpEntry());
                                StatHelper.trackEvent(StringCodec.decode(""));
                            }
                            // Posted on every cancel, even when the item is null and no click is
                            // reported.
                            EventNotifier.post(1);
                        }

                        @Override
                        public void onClose() {
                            if (recommendationBean != null) {
                                StatHelper.trackDialogClick(StringCodec.decode(""),
                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                        recommendationBean.getData().getCategoryName(),
                                        recommendationBean.getData().getId(),
                                        recommendationBean.getData().getTitle(),
                                        recommendationBean.getData().getWpEntry());
                            }
                        }

                        @Override
                        public void onConfirm() {
                            if (recommendationBean != null) {
                                StatHelper.trackDialogClick(StringCodec.decode(""),
                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                        recommendationBean.getData().getCategoryName(),
                                        recommendationBean.getData().getId(),
                                        recommendationBean.getData().getTitle(),
                                        recommendationBean.getData().getWpEntry());
                            }
                        }
                    });
                    // A closing activity gets no dialog, and the show report and ad display are
                    // skipped along with it.
                    if (!activity.isFinishing()) {
                        dialog.show();
                        if (recommendationBean != null) {
                            StatHelper.trackDialogShow(StringCodec.decode(""),
                                    recommendationBean.getData().getType(),
                                    recommendationBean.getData().getCategoryName(),
                                    recommendationBean.getData().getId(),
                                    recommendationBean.getData().getTitle(),
                                    recommendationBean.getData().getWpEntry());
                        }
                        if (askDialogAdWorker != null && askDialogAdWorker.isReady()) {
                            askDialogAdWorker.show(activity);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载广告后展示询问弹窗
     * @param recommendationBean 推荐信息
     */
    public void loadAd(WallpaperItem recommendationBean) {
        // Unlike showAskDialog, this ask dialog waits for a newly created worker; both the loaded
        // and failed callbacks dismiss the loading indicator and show the dialog, so the user sees
        // it either way, with a banner only after a successful load.
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The earlier worker is destroyed before the field is overwritten; the dialog code reads
        // the shared field, not the worker that fired the callback.
        if (loadAdWorker != null) {
            loadAdWorker.destroy();
        }
        loadAdWorker = AdWorkerFactory.create(activity, new FrameLayout(activity), StringCodec.decode(""),
                new AdListenerAdapter() {
                    @Override
                    public void onAdFailed(String code) {
                        super.onAdFailed(code);
                        DialogHelper.dismissLoading();
                        showDialog();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        DialogHelper.dismissLoading();
                        showDialog();
                    }

                    public final void showDialog() {
                        if (activity != null) {
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdAskDialog dialog = new AdAskDialog(activity);
                                    dialog.setTexts(StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""), StringCodec.decode(""));
                                    dialog.hideAnimation();
                                    // Checked again because the failed callback reaches this point
                                    // too, where the worker is not ready and no banner or ad is
                                    // added.
                                    if (loadAdWorker != null && loadAdWorker.isReady()) {
                                        dialog.addAdView(loadAdWorker.getParams().getBannerContainer());
                                    }
                                    dialog.setListener(new AskListener() {
                                        @Override
                                        public void onCancel() {
                                            if (recommendationBean != null) {
                                                StatHelper.trackDialogClick(StringCodec.decode(""),
                                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                                        recommendationBean.getData().getCategoryName(),
                                                        recommendationBean.getData().getId(),
                                                        recommendationBean.getData().getTitle(),
                                                        recommendationBean.getData().getWpEntry());
                                            }
                                        }

                                        @Override
                                        public void onClose() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            if (recommendationBean != null) {
                                                StatHelper.trackFavorite(StringCodec.decode(""),
                                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                                        recommendationBean.getData().getCategoryName(),
                                                        recommendationBean.getData().getId(),
                                                        recommendationBean.getData().getTitle(),
                                                        recommendationBean.getData().getWpEntry());
                                                StatHelper.trackDialogClick(StringCodec.decode(""),
                                                        StringCodec.decode(""), recommendationBean.getData().getType(),
                                                        recommendationBean.getData().getCategoryName(),
                                                        recommendationBean.getData().getId(),
                                                        recommendationBean.getData().getTitle(),
                                                        recommendationBean.getData().getWpEntry());
                                                // Confirm reports both the favorite action and the
                                                // click, then clears the item's favorite flag;
                                                // cancel only reports the click, and close does
                                                // nothing.
                                                recommendationBean.setFavorite(false);
                                            }
                                        }
                                    });
                                    if (!activity.isFinishing()) {
                                        dialog.show();
                                        if (recommendationBean != null) {
                                            StatHelper.trackDialogShow(StringCodec.decode(""),
                                                    recommendationBean.getData().getType(),
                                                    recommendationBean.getData().getCategoryName(),
                                                    recommendationBean.getData().getId(),
                                                    recommendationBean.getData().getTitle(),
                                                    recommendationBean.getData().getWpEntry());
                                        }
                                        if (loadAdWorker != null && loadAdWorker.isReady()) {
                                            loadAdWorker.show(activity);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        // Loading starts only after the field holds this worker, so its callbacks find it through
        // loadAdWorker.
        loadAdWorker.load();
    }

    /**
     * 展示提醒弹窗
     * @param recommendationBean 推荐信息
     * @param type              决定上报来源的类型
     */
    public void handleAction(WallpaperItem recommendationBean, int type) {
        // Returns without dismissing the loading indicator when the activity is gone; otherwise it
        // dismisses the indicator and shows the alert dialog with the preloaded worker.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        DialogHelper.dismissLoading();
        // 弹出提醒弹窗
        showAlertDialog(recommendationBean, type);
    }

    /**
     * 验证数据是否有效
     */
    public final boolean isValidData(WallpaperItem recommendationBean) {
        // Shared guard for showAdWithCallback and toggleFavorite: true only when both the item and
        // its data are non-null.
        return recommendationBean != null && recommendationBean.getData() != null;
    }

    public void loadAlertAd(WallpaperItem recommendationBean) {
        // Mirrors loadAd for the alert dialog: an earlier worker is destroyed, a new one is
        // created and loaded, and either callback dismisses the loading indicator and shows the
        // dialog.
        final Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (alertLoadAdWorker != null) {
            alertLoadAdWorker.destroy();
        }
        alertLoadAdWorker = AdWorkerFactory.create(activity, new FrameLayout(activity), StringCodec.decode(""),
                new AdListenerAdapter() {
                    @Override
                    public void onAdFailed(String code) {
                        super.onAdFailed(code);
                        DialogHelper.dismissLoading();
                        showDialog();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        DialogHelper.dismissLoading();
                        showDialog();
                    }

                    public final void showDialog() {
                        if (activity != null) {
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdAlertDialog dialog = new AdAlertDialog(activity);
                                    // After a failed load the worker is not ready, so the dialog
                                    // shows with no banner and no ad.
                                    if (alertLoadAdWorker != null && alertLoadAdWorker.isReady()) {
                                        dialog.addAdView(alertLoadAdWorker.getParams().getBannerContainer());
                                    }
                                    dialog.setContent(StringCodec.decode(""), StringCodec.decode(""));

                                    if (!activity.isFinishing()) {
                                        dialog.show();
                                        if (recommendationBean != null) {
                                            StatHelper.trackDialogShow(StringCodec.decode(""),
                                                    recommendationBean.getData().getType(),
                                                    recommendationBean.getData().getCategoryName(),
                                                    recommendationBean.getData().getId(),
                                                    recommendationBean.getData().getTitle(),
                                                    recommendationBean.getData().getWpEntry());
                                        }

                                        if (alertLoadAdWorker != null && alertLoadAdWorker.isReady()) {
                                            alertLoadAdWorker.show(activity);
                                        }
                                    }
                                    // Attached after the dialog has been shown, and only reports a
                                    // click; a finishing activity still gets the listener,
                                    // although its dialog is never shown.
                                    dialog.setOnCloseListener(() -> {
                                        if (recommendationBean != null) {
                                            StatHelper.trackDialogClick(StringCodec.decode(""),
                                                    StringCodec.decode(""), recommendationBean.getData().getType(),
                                                    recommendationBean.getData().getCategoryName(),
                                                    recommendationBean.getData().getId(),
                                                    recommendationBean.getData().getTitle(),
                                                    recommendationBean.getData().getWpEntry());
                                        }
                                    });

                                }
                            });
                            // Runs on the callback's thread right after the task is posted, not
                            // when the dialog appears, so the item is marked favorite even when
                            // the finishing check later skips the dialog.
                            recommendationBean.setFavorite(true);
                        }
                    }
                });
        alertLoadAdWorker.load();
    }

    /**
     * 通知监听器
     */
    public void notifyListener(DownloadCallback listener) {
        // A collected activity or a null listener means no callback at all; otherwise the listener
        // always receives 3005, on the UI thread.
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (listener != null) {
            ThreadUtils.runInUIThread(
                    () -> {
                        listener.onResult(3005);
                    }
            );
        }
    }

    /**
     * 显示提醒弹窗
     * @param recommendationBean 推荐信息
     * @param type              决定上报来源的类型
     */
    public final void showAlertDialog(WallpaperItem recommendationBean, int type) {
        String from;
        // Type 2 selects one decoded label and every other value selects another; AlertDialogTask
        // carries the label into both the show report and the close report.
        if (type == 2) {
            from = StringCodec.decode("");
        } else {
            from = StringCodec.decode("");
        }

        Activity activity = activityRef.get();
        if (activity != null) {
            // Posting the task instead of building the dialog here lets callers use this method
            // from any thread.
            ThreadUtils.runInUIThread(new AlertDialogTask(this, activity, recommendationBean, from));
        }
    }
}
