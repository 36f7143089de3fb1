/*
 * Shows a fixed failure layout with retry and close buttons. Both close the dialog, and only retry
 * then runs the stored Runnable.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.obraren.weather.R;
import com.xm.ark.common.CustomDialog;

/** Locating failed: retry (which tells the retry listener) or close. */
public class LocationFailedDialog extends CustomDialog {

    private Runnable retryListener;

    public LocationFailedDialog(Context context) {
        super(context, R.layout.dialog_location_failed);
    }

    public void setOnRetryListener(Runnable listener) {
        this.retryListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no retry listener set, retry only closes the dialog.
        findViewById(R.id.tv_retry).setOnClickListener(v -> {
            dismiss();
            if (retryListener != null) {
                retryListener.run();
            }
        });
        // Close tells no listener.
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
