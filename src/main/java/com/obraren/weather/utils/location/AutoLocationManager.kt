/*
 * Runs an automatic location lookup for an Activity and reports the result through a callback.
 * startAutoLocation first checks the permission and, if it is missing, asks for it through a
 * dialog. It then checks whether a location provider is on, and either asks the user to turn one
 * on or shows a progress dialog while LocationClient locates. The progress dialog and the retry
 * counter live on the single instance returned by obtain, so all flows share them. On timeout or
 * error, a failure dialog can offer one retry; the caller's callback runs only when a location
 * arrives.
 */
package com.obraren.weather.utils.location

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.AskLocationDialog
import com.obraren.location.dialog.LocationFailedDialog
import com.obraren.location.dialog.StartLocationDialog
import unnamed.LocationClient
import unnamed.LocationListener
import unnamed.StringResolver

/**
 * - 目的: 自動で位置情報を取得し、適切なダイアログ表示や再試行処理を行う
 */
class AutoLocationManager {

    /**
     * Only retryLocation increments this, and nothing here resets it. Once it reaches 1, the
     * failure dialog is no longer offered by this shared instance.
     */
    private var retryCount = 0
    /**
     * Set to true on a timeout or error that still allows a retry, and when the permission is
     * granted.
     */
    private var retried = false

    /**
     * Holds the progress dialog for the current attempt. Each call to showStartDialog replaces it,
     * and dismissDialog closes whichever dialog it holds at that moment.
     */
    private var dialog: StartLocationDialog? = null

    companion object {
        private var instance: AutoLocationManager? = null

        /**
         * 保持しているインスタンスを返すか、
         * 未生成の場合は新しく生成して返す。
         */
        fun obtain(): AutoLocationManager {
            // The instance is created on the first call and reused after that, so all callers
            // share the dialog and retry state.
            if (instance == null) {
                instance = AutoLocationManager()
            }
            return instance!!
        }
    }

    /**
     * 自動位置情報を開始するメイン関数。
     * - 権限が無ければ許可を求めるダイアログを表示
     * - 権限があれば位置情報の有効状態に応じて処理
     */
    fun startAutoLocation(
        activity: Activity,
        ipLocation: Boolean = false,
        nearbyLocation: Boolean = false,
        result: (LocationModel) -> Unit
    ) {
        // Without the permission, location starts only after it is granted. A denial runs
        // SkipAction and a cancel runs NoopAction, so the flow ends there and result is never
        // called.
        if (!PermissionUtils.isGranted(StringResolver.resolve(""))) {
            showPermissionDialog(activity, {
                locateIfEnabled(activity, ipLocation, nearbyLocation, result)
            }, SkipAction, NoopAction)
        } else {
            locateIfEnabled(activity, ipLocation, nearbyLocation, result)
        }
    }

    /**
     * 位置情報が有効なら位置取得を開始し、
     * 無効の場合は位置情報の設定を促すダイアログを表示。
     */
    private fun locateIfEnabled(
        activity: Activity,
        enableIPLocation: Boolean,
        enableNearbyLocation: Boolean,
        listener: (LocationModel) -> Unit
    ) {
        // If no provider is on, the flow ends after the prompt and the listener is not called, so
        // the caller must start again once settings change.
        if (!isLocationEnabled(activity)) {
            showAskLocationDialog(activity)
        } else {
            showStartDialog(activity, listener)
        }
    }

    /**
     * 実際の位置取得処理と、位置取得開始・失敗時に表示するダイアログ開閉を担当。
     */
    fun showStartDialog(
        activity: Activity,
        listener: (LocationModel) -> Unit
    ) {
        // A new progress dialog is created for every attempt, including retries. Its failure
        // listener opens the same failure dialog used for timeouts.
        dialog = StartLocationDialog(activity)
        dialog?.setOnFailedListener {
            showLocationFailedDialog(activity, listener)
        }
        dialog?.show()

        LocationClient.from(activity).locate(object : LocationListener {
            override fun onLocated(locationModel: LocationModel) {
                // success
                dialog?.setMessage(StringResolver.resolve(""))
                dismissDialog()
                listener(locationModel)
            }

            override fun onTimeout() {
                dismissDialog()
                // For example, on the first timeout retryCount is 0, so the failure dialog
                // appears. After a retry, the count is 1 and a second timeout only closes the
                // dialog, without calling the listener.
                if (retryCount < 1) {
                    setRetried(true)
                    showLocationFailedDialog(activity, listener)
                } else {
                    dismissDialog()
                }
            }

            override fun onError(errorMsg: String) {
                dismissDialog()
                if (retryCount < 1) {
                    setRetried(true)
                    showLocationFailedDialog(activity, listener)
                } else {
                    dismissDialog()
                }
            }
        })
    }

    /**
     * LocationFailedDialogで再試行した場合の処理。
     * 再試行回数を増やし、再度位置取得を開始する。
     */
    private fun retryLocation(activity: Activity, listener: (LocationModel) -> Unit) {
        // The count goes up before the restart, so a failure during this attempt already sees the
        // new value.
        retryCount++
        showStartDialog(activity, listener)
    }

    private fun showLocationFailedDialog(
        activity: Activity,
        listener: (LocationModel) -> Unit
    ) {
        // Only a retry handler is set, so closing this dialog any other way ends the flow without
        // a result.
        val failedDialog = LocationFailedDialog(activity)
        failedDialog.setOnRetryListener {
            retryLocation(activity, listener)
        }
        failedDialog.show()
    }

    private fun showAskLocationDialog(activity: Activity) {
        val askDialog = AskLocationDialog(activity)
        // Confirming this prompt hands control to LocationDialogListener.
        askDialog.setListener(LocationDialogListener(activity))
        askDialog.show()
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(StringResolver.resolve("")) as LocationManager
        val gpsEnabled =
            locationManager.isProviderEnabled(StringResolver.resolve(""))
        val networkEnabled =
            locationManager.isProviderEnabled(StringResolver.resolve(""))
        // Returns true when either of the two providers is enabled, and false only when both are
        // off.
        return gpsEnabled || networkEnabled
    }

    private fun showPermissionDialog(
        activity: Activity,
        grantedAction: () -> Unit,
        deniedAction: () -> Unit,
        noopAction: () -> Unit
    ) {
        val askDialog = AskLocationDialog(activity)
        askDialog.setListener(object : AskLocationDialog.Listener {
            override fun onConfirm() {
                // Requests two permissions, and PermissionCallback routes the outcome to
                // grantedAction or deniedAction.
                PermissionUtils.permission(StringResolver.resolve(""), StringResolver.resolve(""))
                    .callback(
                        PermissionCallback(
                            this@AutoLocationManager,
                            grantedAction,
                            deniedAction
                        )
                    )
                    .request()
            }

            override fun onCancel() {
                // Cancelling skips the system permission request entirely.
                noopAction()
            }
        })
        askDialog.show()
    }

    private fun dismissDialog() {
        // Does nothing if no progress dialog has been created yet.
        dialog?.dismiss()
    }

    /**
     * Marked internal so that PermissionCallback can set the flag.
     */
    internal fun setRetried(retried: Boolean) {
        this.retried = retried
    }
}
