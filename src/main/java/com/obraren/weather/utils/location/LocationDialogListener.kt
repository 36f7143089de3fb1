/*
 * Handles the buttons of the dialog that asks the user to turn location on; confirming opens
 * another screen.
 */
package com.obraren.weather.utils.location

import android.app.Activity
import android.content.Intent
import com.obraren.location.dialog.AskLocationDialog
import unnamed.StringResolver

/**
 * - 目的: 位置情報の取得を促すダイアログで、ユーザーの操作を受け付けるリスナー
 */
class LocationDialogListener(private val activity: Activity) :
    AskLocationDialog.Listener {
    override fun onConfirm() {
        val intent = Intent(StringResolver.resolve(""))
        // The outcome comes back to the host activity's onActivityResult with request code 10002,
        // not to this class.
        activity.startActivityForResult(intent, 10002)
    }

    /**
     * Cancel leaves the lookup stopped.
     */
    override fun onCancel() {
        // do nothing
    }
}
