/*
 * Starts the app process by initialising the utility library and the router with the application.
 * It then hands the process to AppBootstrap, together with the delegate that starts this app's
 * SDKs and services.
 */
package com.quavafen.template

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import unnamed.AppBootstrap

/** The application: sets up the utilities and the router, then hands over to AppBootstrap. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ARouter.init(this)
        AppBootstrap.initialize(this, AppActivationDelegate())
    }
}
