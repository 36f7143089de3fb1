/*
 * Shows a single wallpaper, built from a URL passed in the launching intent, in a vertically
 * paging RecyclerView, and drives that page's download, favorite and set-wallpaper actions.
 * initView creates the controls, layout manager and adapter, and initData then fills the adapter
 * and creates the WallpaperAdController, so initData needs initView to have run first. Page
 * callbacks from WallpaperLayoutManager keep currentItem and currentPosition up to date and move
 * one shared VideoPlayView onto video pages. EventBus events start the download and set-wallpaper
 * flows, each of which asks for a permission first. The pendingFirstPermission,
 * pendingSecondPermission and wallpaperPosition fields let onResume retry an interrupted flow and
 * are cleared when a flow ends.
 */
package com.obraren.greatweather.page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.quavafen.wallpaper.adapter.WallpaperLayoutManager;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.databinding.ActivityWallpaperDetailsBinding;
import com.quavafen.wallpaper.realpage.details.adapter.LazyWallpaperAdapter;
import com.quavafen.wallpaper.realpage.details.control.impl.LazyControlImpl;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;
import com.quavafen.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.quavafen.wallpaper.utils.MMVK;
import com.tools.base.bean.db.WatchVideoInfo;
import com.tools.base.db.Db;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.R;
import com.obraren.tool.base.activity.AbstractActivity;

import java.io.File;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.DebugChecker;
import unnamed.DebugFlags;
import unnamed.DialogHelper;
import unnamed.DownloadCallback;
import unnamed.DownloadEvent;
import unnamed.FavoriteEvent;
import unnamed.HashHelper;
import unnamed.JsonConverter;
import unnamed.LoadCallback;
import unnamed.LogHelper;
import unnamed.CloseEvent;
import unnamed.SettingEvent;
import unnamed.ShareHelper;
import unnamed.StatHelper;
import unnamed.StatusBarHelper;
import unnamed.StringResolver;
import unnamed.UserGuideEvent;
import unnamed.WallpaperAdController;
import unnamed.WallpaperItem;
import unnamed.WallpaperPageListener;
import unnamed.WallpaperStats;
import unnamed.AppDao;

/**
 * Registers this activity under an ARouter path so it can be opened by path as well as through the
 * static startActivity helper at the end of the class.
 */
@Route(path = "/page/fragment/NewLazyWallpaperActivity")
public class NewLazyWallpaperActivity extends AbstractActivity implements WallpaperLayoutManager.OnViewPagerListener, WallpaperPageListener {
    /**
     * -1 until the first page is selected; onPageSelected compares each new position against it to
     * tell a backward swipe from a forward one.
     */
    public int currentPosition = -1;
    /**
     * Read only by onSetting: 2 picks one of two stat events, and 3 or 4 also store the item in
     * the watch-history table.
     */
    public int displayMode = -1;
    /**
     * Filled in initData from the intent extra and used as both the full and small URL of the only
     * record.
     */
    public String sourceUrl = "";
    /**
     * Passed to the adapter, the ad controller and the current item so they know which kind of
     * page they serve.
     */
    public int pageType = 1;

    /**
     * Created in initData and shared by the download, favorite and reset paths; those handlers
     * assume initData has already run.
     */
    public WallpaperAdController downloadHelper;
    /**
     * Holds -1 while no flow is pending, or the position reported by the download callback;
     * onResume retries a flow only when it is greater than 0.
     */
    public int wallpaperPosition;
    /**
     * True between the download ad callback and the end of the storage-permission and load flow.
     */
    public boolean pendingFirstPermission;
    /**
     * Marks a pending set-wallpaper permission flow; onResume retries it only when the download
     * flow is not pending.
     */
    public boolean pendingSecondPermission;
    public LazyControlImpl lazyControl;
    public WallpaperLayoutManager layoutManager;
    public LazyWallpaperAdapter adapter;
    /**
     * One player instance moved between video pages instead of one player per page.
     */
    public VideoPlayView videoPlayView;
    /**
     * Null until the first onPageSelected; the event handlers dereference it without a check, so
     * they rely on a page having been selected.
     */
    public WallpaperItem currentItem;
    public TextView tvWallpaperInfo;
    public ImageView ivWallpaperInfo;
    public AdContainer adContainer;

    /**
     * initView casts userBinding back to this binding type to reach adContainer and rvWallpaper.
     */
    public ActivityWallpaperDetailsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWallpaperDetailsBinding.inflate(inflater);
    }

    @Override
    public ViewBinding getBinding(@NonNull LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    @Override
    public void initView() {
        lazyControl = new LazyControlImpl(this);
        videoPlayView = new VideoPlayView(this);
        tvWallpaperInfo = findViewById(R.id.tv_wallpaper_info);
        ivWallpaperInfo = findViewById(R.id.iv_wallpaper_info);
        adContainer = ((ActivityWallpaperDetailsBinding) userBinding).adContainer;

        // Vertical paging, with this activity as listener so onPageSelected, onPageDetached and
        // onPagesReleased reach the methods below.
        layoutManager = new WallpaperLayoutManager(this, RecyclerView.VERTICAL);
        layoutManager.setOnViewPagerListener(this);
        // The adapter stays empty until initData supplies the single record.
        adapter = new LazyWallpaperAdapter(this, pageType);
        ((ActivityWallpaperDetailsBinding) userBinding).rvWallpaper.setLayoutManager(layoutManager);
        ((ActivityWallpaperDetailsBinding) userBinding).rvWallpaper.setAdapter(adapter);
        // Only in debug builds is the info icon shown and are both click handlers wired; otherwise
        // the info text is never updated by a click.
        if (DebugChecker.isDebug()) {
            ivWallpaperInfo.setVisibility(View.VISIBLE);
            ivWallpaperInfo.setOnClickListener(v -> toggleInfoText(v));
            tvWallpaperInfo.setOnClickListener(v -> onInfoTextClick(v));
        }
    }

    /**
     * Hides the info text if it is showing, otherwise shows it and refreshes it; the refresh must
     * come after the visibility change because updateInfoText only writes while the text is
     * visible.
     */
    @SensorsDataInstrumented
    private void toggleInfoText(View view) {
        if (tvWallpaperInfo.getVisibility() == View.VISIBLE) {
            tvWallpaperInfo.setVisibility(View.GONE);
        } else {
            tvWallpaperInfo.setVisibility(View.VISIBLE);
            updateInfoText();
        }
        // Reports the click to analytics after the click has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onInfoTextClick(View view) {
        // Copies the current item's source URL to the clipboard and shows a toast; it does nothing
        // before a page has been selected.
        if (currentItem != null && currentItem.getData() != null) {
            ShareHelper.copyToClipboard(this, StringResolver.resolve(""), currentItem.getData().getSourceUrl());
            ToastUtils.showSingleToast(this, StringResolver.resolve(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fills a format string with the category name, id, title and source URL; it skips the work
     * while the text is hidden, so onPageSelected can call it on every page change.
     */
    public final void updateInfoText() {
        if (currentItem != null && currentItem.getData() != null) {
            if (tvWallpaperInfo.getVisibility() == View.VISIBLE) {
                tvWallpaperInfo.setText(String.format(StringResolver.resolve(""), currentItem.getData().getCategoryName(), currentItem.getData().getId(), currentItem.getData().getTitle(), currentItem.getData().getSourceUrl()));
            }
        }
    }

    /**
     * Releases the player first and then removes it from whatever ViewGroup holds it, so it can be
     * attached to another page; if it has no parent, only the release happens.
     */
    public final void detachVideoView() {
        videoPlayView.release();
        ViewParent parent = videoPlayView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPlayView);
        }
    }

    /**
     * When the permission is already granted, it loads straight away; otherwise the result
     * callbacks decide whether loading happens.
     */
    public final void requestStoragePermissionThenLoad() {
        if (!PermissionUtils.isGranted(StringResolver.resolve(""))) {
            PermissionUtils.permission(StringResolver.resolve("")).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // The pending state is cleared before loading, so the onResume that follows
                    // the system dialog does not ask again.
                    pendingFirstPermission = false;
                    wallpaperPosition = -1;
                    loadCurrentWallpaper();
                    WallpaperStats.logPermission(StringResolver.resolve(""), StringResolver.resolve(""));
                }

                @Override
                public void onDenied() {
                    // Dismisses the loading dialog that onDownload opened, because no load will
                    // follow to dismiss it.
                    DialogHelper.dismissLoading();
                    pendingFirstPermission = false;
                    wallpaperPosition = -1;
                    LogHelper.logEvent(StringResolver.resolve(""));
                    WallpaperStats.logPermission(StringResolver.resolve(""), StringResolver.resolve(""));
                }
            }).request();
        } else {
            loadCurrentWallpaper();
        }
    }

    /**
     * Asks the current item to load its wallpaper; on success it hands the item and
     * wallpaperPosition to the controller before resetting the position to -1, and both outcomes
     * dismiss loading and clear the pending download state.
     */
    public final void loadCurrentWallpaper() {
        currentItem.loadWallpaper(new LoadCallback() {
            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File file) {
                DialogHelper.dismissLoading();
                downloadHelper.handleEvent(currentItem, wallpaperPosition, pageType);
                pendingFirstPermission = false;
                wallpaperPosition = -1;
            }

            @Override
            public void fail() {
                DialogHelper.dismissLoading();
                pendingFirstPermission = false;
                wallpaperPosition = -1;
            }
        }, false);
    }

    @Override
    public void initData() {
        // Reads the URL under the same extra key that startActivity writes.
        sourceUrl = getIntent().getStringExtra(StringResolver.resolve(""));
        ArrayList<WallPaperSourceBean.RecordsBean> list = new ArrayList<>();
        WallPaperSourceBean.RecordsBean sourceBean = new WallPaperSourceBean.RecordsBean();
        sourceBean.setSourceUrl(sourceUrl);
        sourceBean.setSourceUrlSmall(sourceUrl);
        // Type 2 is not the video type 1 that onPageSelected checks, so this record never gets the
        // video player and only detaches it.
        sourceBean.setType(2);
        list.add(sourceBean);
        adapter.setData(list);

        // Needs the adContainer that initView stored, so it cannot move ahead of initView.
        downloadHelper = new WallpaperAdController(this, adContainer);
    }

    /**
     * 从某一个Item分离时触发
     *
     * @param wcvHolder Content Holder
     * @param position  Content position
     */
    @Override
    public void onPageDetached(WallpaperItem wcvHolder, int position) {
        // Deactivates the page that scrolled away; a null holder is ignored.
        if (wcvHolder != null) {
            wcvHolder.setActive(false);
        }
    }

    /**
     * 全部回收后触发的
     */
    @Override
    public void onPagesReleased(boolean isDragWhenEmpty) {
        // A drag with no pages left hands the current item to the controller through
        // resetPlayback; every other release is only logged.
        if (isDragWhenEmpty) {
            if (DebugFlags.isEnabled()) {
                LogHelper.logEventValue(StringResolver.resolve(""));
            }
            resetPlayback();
        } else {
            LogHelper.logEvent(StringResolver.resolve(""));
        }
    }

    /**
     * 当前Content适合显示的时候触发
     */
    @Override
    public void onPageSelected(WallpaperItem wcvHolder, int position) {
        // Holders without data are ignored and leave currentItem and currentPosition unchanged.
        if (wcvHolder != null && wcvHolder.getData() != null) {
            if (currentItem != null) {
                // The stats use the outgoing item's type, category and id together with the
                // incoming item's title and entry. For example, moving from position 3 to 2 logs
                // the backward event. The very first selection logs nothing because currentItem is
                // still null.
                if (position < currentPosition) {
                    WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                            wcvHolder.getData().getTitle(), wcvHolder.getData().getWpEntry());
                } else {
                    WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                            wcvHolder.getData().getTitle(), wcvHolder.getData().getWpEntry());
                }
            }
            // Updated before updateInfoText so the info text describes the new page.
            currentPosition = position;
            currentItem = wcvHolder;
            updateInfoText();
            // Type 1 marks a video page, which gets the shared player; every other type only takes
            // the player away from its previous page.
            if (wcvHolder.getData().getType() == 1) {
                // Returning here keeps playback running, and it also skips setActive(true) below.
                if (videoPlayView.isSameData(wcvHolder.getData())) {
                    // the player already shows this item's video
                    return;
                }
                detachVideoView();
                // The cast relies on every type-1 holder being a LazyDynamicWallpaperView.
                LazyDynamicWallpaperView view = (LazyDynamicWallpaperView) wcvHolder;
                view.attachVideoView(videoPlayView, position);
                lazyControl.bindView(view, position);
            } else {
                detachVideoView();
            }
            wcvHolder.setActive(true);
            StringResolver.resolve("");
            String s1 = StringResolver.resolve("") + wcvHolder.getData().getSourceUrl();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownload(DownloadEvent q) {
        WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        WallpaperStats.logShow(StringResolver.resolve(""));
        if (!isFinishing()) {
            DialogHelper.showLoading(this);
        }
        downloadHelper.showAdWithCallback(currentItem, new DownloadCallback() {
            @Override
            public void onResult(int wallpaperPosition) {
                // The pending flag and position are set before the permission request, so if the
                // permission screen pauses the activity, onResume can start the request again when
                // the position is greater than 0.
                pendingFirstPermission = true;
                NewLazyWallpaperActivity.this.wallpaperPosition = wallpaperPosition;
                requestStoragePermissionThenLoad();
            }
        });
    }

    /**
     * Hands the current item to the controller and clears only the download-flow state;
     * pendingSecondPermission is left untouched.
     */
    public final void resetPlayback() {
        downloadHelper.handleAction(currentItem, pageType);
        pendingFirstPermission = false;
        wallpaperPosition = -1;
    }

    /**
     * Only dismisses loading and logs, leaving all pending fields as they are.
     */
    public final void resetPlaybackState() {
        DialogHelper.dismissLoading();
        LogHelper.logEvent(StringResolver.resolve(""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavorite(FavoriteEvent r) {
        if (!isFinishing()) {
            DialogHelper.showLoading(this);
        }
        downloadHelper.toggleFavorite(currentItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetting(SettingEvent t) {
        WallpaperStats.logShow(StringResolver.resolve(""));
        // Both branches log the same item fields; only the resolved event names differ.
        if (displayMode == 2) {
            WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        } else {
            WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        }
        if (displayMode == 3 || displayMode == 4) {
            // Runs synchronously through Db.runSync, so the lookup and any insert finish before
            // the permission request starts.
            WatchVideoInfo watchVideoInfo = Db.Companion.runSync(new Function1<AppDao, WatchVideoInfo>() {
                @Override
                public WatchVideoInfo invoke(AppDao watchVideoDao) {
                    // The genId is the MD5 of the source URL, so the same URL always maps to the
                    // same row and repeated settings do not insert duplicates.
                    WatchVideoInfo dbVideoInfo = watchVideoDao.findByGenId(HashHelper.md5(currentItem.getData().getSourceUrl()));
                    if (dbVideoInfo == null) {
                        dbVideoInfo = JsonConverter.convert(currentItem.getData(), WatchVideoInfo.class);
                        dbVideoInfo.setGenId(HashHelper.md5(currentItem.getData().getSourceUrl()));
                        watchVideoDao.insert(dbVideoInfo);
                    }
                    return dbVideoInfo;
                }
            });
        }
        requestWallpaperPermission();
    }

    public final void showWallpaper() {
        // Both outcomes clear the download flag and the position; only the failure path also
        // clears pendingSecondPermission.
        currentItem.showAdWithCallback(new LoadCallback() {
            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File file) {
                pendingFirstPermission = false;
                wallpaperPosition = -1;
            }

            @Override
            public void fail() {
                pendingSecondPermission = false;
                wallpaperPosition = -1;
                pendingFirstPermission = false;
            }
        }, false, pageType);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(CloseEvent s) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The download flow takes precedence. For example, with pendingFirstPermission true and
        // wallpaperPosition 3 the storage request repeats, while a position of 0 or -1 retries
        // nothing.
        if (pendingFirstPermission && wallpaperPosition > 0) {
            requestStoragePermissionThenLoad();
        } else if (pendingSecondPermission && wallpaperPosition > 0) {
            requestWallpaperPermission();
        }
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; type 0 selects one
     * event name and any other type selects the other.
     */
    @Subscribe
    public void onUserGuide(UserGuideEvent u) {
        if (u.type == 0) {
            WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        } else {
            WallpaperStats.logWallpaperEvent(StringResolver.resolve(""), StringResolver.resolve(""), currentItem.getData().getType(), currentItem.getData().getCategoryName(), currentItem.getData().getId(),
                    currentItem.getData().getTitle(), currentItem.getData().getWpEntry());
        }
    }

    /**
     * Both permission outcomes clear all three pending fields before acting, so onResume will not
     * retry after the user has answered.
     */
    public final void requestWallpaperPermission() {
        if (!PermissionUtils.isGranted(StringResolver.resolve(""))) {
            PermissionUtils.permission(StringResolver.resolve("")).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    pendingSecondPermission = false;
                    wallpaperPosition = -1;
                    pendingFirstPermission = false;
                    showWallpaper();
                    WallpaperStats.logPermission(StringResolver.resolve(""), StringResolver.resolve(""));
                }

                @Override
                public void onDenied() {
                    pendingSecondPermission = false;
                    wallpaperPosition = -1;
                    pendingFirstPermission = false;

                    LogHelper.logEvent(StringResolver.resolve(""));
                    WallpaperStats.logPermission(StringResolver.resolve(""), StringResolver.resolve(""));
                }
            }).request();
        } else {
            showWallpaper();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringResolver.resolve("");
        String s1 = StringResolver.resolve("") + requestCode + StringResolver.resolve("") + resultCode;
        // On the ROM detected by RomUtils, the request code matters and the pairs are crossed:
        // 1002 with CANCELED and 1000 with OK call resetPlayback, while 1002 with OK and 1000 with
        // CANCELED only dismiss loading. Any other combination does nothing.
        if (RomUtils.isXiaomi()) {
            if (requestCode == 1002 && resultCode == RESULT_CANCELED) {
                resetPlayback();
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                resetPlaybackState();
            } else if (requestCode == 1000 && resultCode == RESULT_OK) {
                resetPlayback();
            } else if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
                resetPlaybackState();
            }
        } else {
            // On other devices the request code is ignored: OK calls resetPlayback, and CANCELED
            // or FIRST_USER only dismiss loading.
            if (resultCode == RESULT_CANCELED) {
                resetPlaybackState();
            } else if (resultCode == RESULT_FIRST_USER) {
                resetPlaybackState();
            } else if (resultCode == RESULT_OK) {
                resetPlayback();
            }

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, true);
        WallpaperStats.logOpen(StringResolver.resolve(""));

        // Registering here is what lets the @Subscribe handlers receive events; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
        // Exceptions from loading the player libraries or starting profiling are caught, so
        // onCreate still completes.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin(StringResolver.resolve(""));
        } catch (Exception e) {
            StringResolver.resolve("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the native profiling that onCreate began.
        IjkMediaPlayer.native_profileEnd();
    }

    @Override
    public void onDestroy() {
        DialogHelper.dismissLoading();
        EventBus.getDefault().unregister(this);
        MMVK mmvk = MMVK.instance;
        // When the flag key exists in the MMVK store, it is reset to false and the matching stat
        // flags are set before super.onDestroy runs.
        if (mmvk.hasKey(StringResolver.resolve(""))) {
            mmvk.putBoolean(StringResolver.resolve(""), false);
            WallpaperStats.logFlag(StringResolver.resolve(""), false);
            StatHelper.setFlag(StringResolver.resolve(""), true);
            StatHelper.setFlag(StringResolver.resolve(""), true);
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Gives WallpaperPageListener users this activity as their Context.
        return this;
    }

    public static void startActivity(Activity activity, String url) {
        // A null activity is ignored silently; otherwise the URL goes under the key that initData
        // reads.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, NewLazyWallpaperActivity.class);
        intent.putExtra(StringResolver.resolve(""), url);
        activity.startActivity(intent);
    }
}
