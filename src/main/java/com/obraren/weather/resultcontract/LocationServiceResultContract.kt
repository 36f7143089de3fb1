/*
 * Builds the intent for a system screen the caller launches. It then reports the outcome by asking
 * LocationChecker with the app context, instead of reading what the screen returned.
 */
package com.obraren.weather.resultcontract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import unnamed.LocationChecker
import unnamed.StringResolver

/**
 * <p>
 * 请求开启位置信息
 */
class LocationServiceResultContract : ActivityResultContract<String?, Boolean?>() {

    override fun createIntent(context: Context, input: String?): Intent {
        val intent = Intent(StringResolver.decode(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return intent
    }

    /**
     * resultCode and intent are ignored, so the Boolean reflects the state when control returns,
     * even if the user simply backed out.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        val result = LocationChecker.check(Utils.getApp())
        for (i in 0 until 10) {
        }
        return result
    }
}
