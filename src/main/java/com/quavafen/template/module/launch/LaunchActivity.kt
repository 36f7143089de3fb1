/*
 * Shows the launch layout and asks the launch module service for its config. It then opens the
 * main screen and finishes itself. When the router finds no such service, the main screen opens at
 * once.
 */
package com.quavafen.template.module.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tool.router.service.ILaunchModuleService
import com.quavafen.template.R

/** The launcher: fetches the launch config, then opens the main screen. */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)
        val launchService = ARouter.getInstance().build(LAUNCH_SERVICE).navigation() as ILaunchModuleService?
        if (launchService == null) {
            openMain()
        } else {
            // The main screen opens from the UI thread when the config fetch reports back.
            launchService.fetchConfig(this) { runOnUiThread { openMain() } }
        }
    }

    private fun openMain() {
        // Skipped when the activity is already finishing, for example because the user left while
        // the config was loading.
        if (isFinishing) return
        startActivity(Intent(this, AliasMainActivity::class.java))
        finish()
    }

    companion object {
        const val LAUNCH_SERVICE = "/toollaunch/provider/ToolLaunchService"
    }
}
