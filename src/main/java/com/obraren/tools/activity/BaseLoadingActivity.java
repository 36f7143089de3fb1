/*
 * Keeps at most one loading dialog per activity, made on first show and reused afterwards.
 */
package com.obraren.tools.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tools.dialog.LoadingDialog;

/** An activity that can show a loading dialog while it waits for data. */
public class BaseLoadingActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        loadingDialog = LoadingDialog.show(loadingDialog, this);
    }

    public void hideLoadingDialog() {
        LoadingDialog.hide(loadingDialog);
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before the activity goes away, so its window does not outlive the
        // activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
