package com.bytedance.sdk.dp.host.core.view.dislike;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for the content SDK's dislike menu layout; its callback is told when a reason is picked.
 */
public class DPDislikeRelativeLayout extends RelativeLayout {

    public DPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public interface DislikeCallback {
        void call();
    }
}
