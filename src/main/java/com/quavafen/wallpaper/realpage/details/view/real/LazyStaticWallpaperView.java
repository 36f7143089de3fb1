/*
 * A picture page built on StaticWallpaperView, carrying the pageType from the adapter. Activation
 * refreshes the action buttons and saving goes through WallpaperFiles. A set-wallpaper request
 * goes to setWallpaper, and its result is passed on to the caller's callback.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import android.content.Context;

import com.quavafen.wallpaper.view.StaticWallpaperView;

import unnamed.LoadCallback;
import unnamed.WallpaperFiles;
import unnamed.WallpaperItem;

/**
 * A picture page of the wallpaper pager: the static preview, which saves its picture and sets it as the wallpaper.
 */
public class LazyStaticWallpaperView extends StaticWallpaperView implements WallpaperItem {
    private final int pageType;

    public LazyStaticWallpaperView(Context context, int pageType) {
        super(context);
        this.pageType = pageType;
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            // Becoming inactive leaves the buttons as they are.
            refreshActions();
        }
    }

    @Override
    public void loadWallpaper(LoadCallback callback, boolean silent) {
        WallpaperFiles.saveAsync(getContext(), getData(), callback);
    }

    @Override
    public void showAdWithCallback(LoadCallback callback, boolean fromDesktop, int pageType) {
        // Uses the pageType from the constructor and ignores the argument. On success, the
        // callback gets the current record with null as its second value.
        setWallpaper(success -> {
            if (success) {
                callback.onSuccess(getData(), null);
            } else {
                callback.fail();
            }
        }, fromDesktop, this.pageType);
    }
}
