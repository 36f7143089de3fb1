package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;

import unnamed.ImageRequest;

/**
 * Loads the content pages' pictures from their URLs into image views.
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(context, url);
    }
}
