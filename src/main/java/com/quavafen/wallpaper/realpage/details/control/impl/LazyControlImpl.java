/*
 * Starts playback on a video page once it becomes current, as long as the activity is not
 * finishing.
 */
package com.quavafen.wallpaper.realpage.details.control.impl;

import android.app.Activity;

import com.quavafen.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;

/**
 * Starts the video of the video page that became current, while its page is alive.
 */
public class LazyControlImpl {
    private final Activity activity;

    public LazyControlImpl(Activity activity) {
        this.activity = activity;
    }

    public void bindView(LazyDynamicWallpaperView view, int position) {
        if (!activity.isFinishing()) {
            // play acts only when the page already holds the shared player.
            view.play();
        }
    }
}
