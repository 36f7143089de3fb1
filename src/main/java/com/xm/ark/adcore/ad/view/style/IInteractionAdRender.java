/*
 * Extends the native render with a close countdown: the caller passes the seconds left and can
 * reach the TextView that shows them.
 */
package com.xm.ark.adcore.ad.view.style;

import android.widget.TextView;

/**
 * The render of an interaction (pop-up) ad, which counts down before it can be closed.
 */
public interface IInteractionAdRender extends INativeAdRender {
    void renderCountdownTime(int countdownTimeSec);

    TextView getCountdownTV();
}
