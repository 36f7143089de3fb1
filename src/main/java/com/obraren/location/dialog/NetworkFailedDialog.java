/*
 * A not-cancelable dialog with two buttons. Each button dismisses the dialog and then passes the
 * user's choice to an optional listener set through setOnActionListener.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.obraren.weather.R;
import com.xm.ark.common.CustomDialog;

/** No network: retry or close, each closes the dialog and tells the listener. */
public class NetworkFailedDialog extends CustomDialog {

    public interface OnActionListener {
        void onClose();

        void onRetry();
    }

    private OnActionListener listener;

    public NetworkFailedDialog(Context context) {
        super(context, R.layout.dialog_network_failed);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close it, so only the two buttons can end it.
        setCancelable(false);
        findViewById(R.id.tv_retry).setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so a listener that shows another
            // dialog, or this one again, starts from a closed dialog. With no listener the button
            // only closes it.
            dismiss();
            if (listener != null) {
                listener.onRetry();
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
    }
}
