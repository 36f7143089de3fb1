/*
 * Receives the result of the permission request made in showPermissionDialog. Each outcome first
 * reports an event and then runs the action it was given.
 */
package com.obraren.weather.utils.location

import com.blankj.utilcode.util.PermissionUtils
import unnamed.EventReporter
import unnamed.StringResolver

/**
 * - 目的: 位置情報のパーミッション許可と拒否を管理するコールバック
 */
class PermissionCallback(
    private val autoLocationManager: AutoLocationManager,
    private val grantedAction: () -> Unit,
    private val deniedAction: () -> Unit
) : PermissionUtils.SimpleCallback {
    override fun onGranted() {
        EventReporter.report(StringResolver.resolve(""),
            StringResolver.resolve(""), StringResolver.resolve(""),
            StringResolver.resolve(""), StringResolver.resolve(""))
        // The flag is set before grantedAction runs, and that action continues on to the provider
        // check.
        autoLocationManager.setRetried(true)
        grantedAction()
    }

    override fun onDenied() {
        EventReporter.report(StringResolver.resolve(""),
            StringResolver.resolve(""), StringResolver.resolve(""),
            StringResolver.resolve(""), StringResolver.resolve(""))
        // When called from startAutoLocation this is SkipAction, so location stops after a denial.
        deniedAction()
    }
}
