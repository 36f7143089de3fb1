package com.bytedance.sdk.dp.core;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.IDPGridListener;

/**
 * Stand-in for the content SDK's luck (reward pendant) hooks: the host's callback and grid
 * listener; no pendant view without a callback.
 */
public class LuckInfo {

    public static Object sCallback;
    public static IDPGridListener sGridListener;

    public static View createLuckView(Context context, String scene) {
        return null;
    }
}
