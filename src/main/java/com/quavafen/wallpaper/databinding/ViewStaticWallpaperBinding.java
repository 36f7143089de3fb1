/*
 * Binds to a view that already holds the inflated content, finding the action panel and the
 * picture view by id beneath it. There is no inflate method, so the owning view must inflate the
 * layout into itself before it calls bind with itself.
 */
package com.quavafen.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.view.WallpaperActionPanel;

/** View binding of layout view_static_wallpaper (a merge into its StaticWallpaperView). */
public final class ViewStaticWallpaperBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final WallpaperActionPanel actionPanel;

    @NonNull
    public final ImageView ivWallpaper;

    private ViewStaticWallpaperBinding(@NonNull View rootView, @NonNull WallpaperActionPanel actionPanel,
                                       @NonNull ImageView ivWallpaper) {
        this.rootView = rootView;
        this.actionPanel = actionPanel;
        this.ivWallpaper = ivWallpaper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStaticWallpaperBinding bind(@NonNull View rootView) {
        // rootView is kept as given, and both lookups search only its subtree.
        return new ViewStaticWallpaperBinding(rootView, rootView.findViewById(R.id.action_panel),
                rootView.findViewById(R.id.iv_wallpaper));
    }
}
