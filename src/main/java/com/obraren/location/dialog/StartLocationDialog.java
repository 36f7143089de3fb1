/*
 * A not-cancelable progress dialog whose status text can be set at any time and which gives up on
 * its own. A main-thread handler posts the timeout when the dialog starts and removes it when the
 * dialog stops. So each show gets a fresh countdown, and a dialog closed early never fires it.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.obraren.weather.R;
import com.xm.ark.common.CustomDialog;

/**
 * Shown while locating, with a status line. When it is still showing after {@link #TIMEOUT_MS}, locating has
 * taken too long: it closes and tells its fail listener.
 */
public class StartLocationDialog extends CustomDialog {

    public static final long TIMEOUT_MS = 15000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private Runnable failListener;
    private TextView statusText;
    private CharSequence pendingStatus;

    public StartLocationDialog(Context context) {
        super(context, R.layout.dialog_start_location);
    }

    public void setOnFailListener(Runnable listener) {
        this.failListener = listener;
    }

    /**
     * Same as setOnFailListener.
     */
    public void setOnFailedListener(Runnable listener) {
        setOnFailListener(listener);
    }

    public void updateStatusText(String text) {
        if (statusText != null) {
            statusText.setText(text);
        } else {
            // Before onCreate the text view does not exist yet, so the text is kept and applied
            // there.
            pendingStatus = text;
        }
    }

    public void setMessage(String text) {
        updateStatusText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        statusText = findViewById(R.id.tv_status);
        if (pendingStatus != null) {
            statusText.setText(pendingStatus);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs onTimeout 15000 ms after each start.
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(timeout);
    }

    private void onTimeout() {
        if (isShowing()) {
            // Dismissing leads to onStop, so no further timeout stays queued; the listener then
            // runs with the dialog already gone.
            dismiss();
            if (failListener != null) {
                failListener.run();
            }
        }
    }
}
