/*
 * A video page that holds one record and, while it is current, the pager's shared VideoPlayView as
 * a full-size child. Play and release act only while that player's parent is this page, because
 * the same player moves between pages. Saving goes through WallpaperFiles and the favourite
 * through FavoriteManager. The set-wallpaper call always reports failure.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;

import unnamed.FavoriteManager;
import unnamed.LoadCallback;
import unnamed.WallpaperFiles;
import unnamed.WallpaperItem;

/**
 * A video page of the wallpaper pager. It holds the pager's video player while it is the current page.
 * Setting a video as the wallpaper needs a live-wallpaper service, which the tree does not hold: it fails.
 */
public class LazyDynamicWallpaperView extends FrameLayout implements WallpaperItem {
    private WallPaperSourceBean.RecordsBean data;
    private VideoPlayView videoView;

    public LazyDynamicWallpaperView(Context context) {
        super(context);
    }

    public void bindData(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
    }

    /**
     * addView throws for a view that still has a parent, so the caller must first take the shared
     * player out of its previous page.
     */
    public void attachVideoView(VideoPlayView view, int position) {
        videoView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void play() {
        // The parent check stops a page that has lost the player from driving it on behalf of
        // another page.
        if (videoView != null && videoView.getParent() == this) {
            videoView.play(data);
        }
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    @Override
    public int getWallpaperType() {
        // Matches the adapter's video type, 1.
        return 1;
    }

    @Override
    public void setActive(boolean active) {
        // Becoming inactive releases the player only while this page holds it. Becoming active
        // does nothing, since playback starts through play.
        if (!active && videoView != null && videoView.getParent() == this) {
            videoView.release();
        }
    }

    @Override
    public void loadWallpaper(LoadCallback callback, boolean silent) {
        WallpaperFiles.saveAsync(getContext(), data, callback);
    }

    @Override
    public void showAdWithCallback(LoadCallback callback, boolean fromDesktop, int pageType) {
        // Always reports failure through the callback.
        callback.fail();
    }

    @Override
    public void setFavorite(boolean favorite) {
        // No callback is passed, so the result of the change is not reported back here.
        FavoriteManager.getInstance().setFavorite(data, favorite, null);
    }
}
