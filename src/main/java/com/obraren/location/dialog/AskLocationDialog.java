/*
 * Shows a fixed dialog layout with confirm and cancel buttons and reports the choice to one
 * listener. Either button closes the dialog first and then calls the listener, if one is set.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.obraren.weather.R;
import com.xm.ark.common.CustomDialog;

/** Asks the user to allow location (or to turn location on): confirm or cancel, each closes the dialog. */
public class AskLocationDialog extends CustomDialog {

    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Adds nothing to Listener; setOnActionListener just stores it as the same listener.
     */
    public interface OnActionListener extends Listener {
    }

    /**
     * Only one listener is kept: setListener and setOnActionListener overwrite each other.
     */
    private Listener listener;

    public AskLocationDialog(Context context) {
        super(context, R.layout.dialog_ask_location);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        setListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps can't cancel it, so the user leaves only through one of the two
        // buttons.
        setCancelable(false);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
