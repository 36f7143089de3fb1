/*
 * A plain dialog that holds only a centered spinner. The static show and hide let callers keep one
 * instance in a field and call them without checking its state first.
 */
package com.obraren.tools.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** The wait indicator that the loading base classes show while a request runs: a spinner, not cancelable. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progress = new ProgressBar(context);
        frame.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
        if (getWindow() != null) {
            // A transparent window background means only the spinner shows over the screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Neither back nor an outside touch closes it; only hide does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the host's loading dialog, making it on first use; returns the dialog to keep. */
    public static LoadingDialog show(LoadingDialog dialog, Activity host) {
        // A dialog cannot be shown for an activity that is gone. In that case nothing is made or
        // shown, and the given dialog, possibly null, comes back unchanged.
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return dialog;
        }
        if (dialog == null) {
            dialog = new LoadingDialog(host);
        }
        // Skips show when the dialog is already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public static void hide(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
