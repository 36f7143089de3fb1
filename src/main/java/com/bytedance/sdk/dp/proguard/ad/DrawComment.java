/*
 * Holds only the comment panel's Listener type; the private constructor keeps anyone from creating
 * an instance.
 */
package com.bytedance.sdk.dp.proguard.ad;

/**
 * The comment panel of the draw player.
 */
public final class DrawComment {

    private DrawComment() {
    }

    /** Told when the panel has loaded its page and when it has gone. */
    public interface Listener {
        void onShow(DrawCommentFragment fragment);

        void onDismiss(DrawCommentFragment fragment);
    }
}
