/*
 * Inflates layout activity_wallpaper_details and keeps its root, the ad slot and the wallpaper
 * list. Each view is looked up once by id into a final field that callers read directly.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;

/** View binding of layout activity_wallpaper_details. */
public final class ActivityWallpaperDetailsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AdContainer adContainer;

    @NonNull
    public final RecyclerView rvWallpaper;

    private ActivityWallpaperDetailsBinding(@NonNull View rootView, @NonNull AdContainer adContainer,
                                            @NonNull RecyclerView rvWallpaper) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvWallpaper = rvWallpaper;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must add the root to a view tree itself.
        View root = inflater.inflate(R.layout.activity_wallpaper_details, null, false);
        // Both views must exist in the layout under these ids, because each is looked up once,
        // right here.
        return new ActivityWallpaperDetailsBinding(root, root.findViewById(R.id.adContainer),
                root.findViewById(R.id.rvWallpaper));
    }
}
