/*
 * Abstract base activity that adds lifecycle behaviour shared by its subclasses. onCreate enables
 * immersive mode, overlays a debug label when DebugChecker reports debug, and registers a local
 * broadcast receiver. onDestroy unregisters that receiver. Any matching local broadcast finishes
 * the activity through closeSelf, which subclasses may override.
 */
package com.weather.moss.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obraren.tool.base.activity.AbstractActivity

import unnamed.DebugChecker
import unnamed.MossLog
import unnamed.StringResolver
import unnamed.hide
import unnamed.onClick
import unnamed.setImmersive

abstract class MossBaseActivity<VB : ViewBinding> : AbstractActivity<VB>() {

    /**
     * False once finish() has been called or the activity is destroyed.
     */
    open fun isActivityAlive(): Boolean = !isDestroyed && !isFinishing

    open fun closeSelf() {
        MossLog.log(this.toString() + StringResolver.resolve(""))
        // Guards against calling finish() again when a close broadcast arrives while the activity
        // is already finishing.
        if (!isDestroyed && !isFinishing) {
            finish()
        }
    }

    fun addDebugView() {
        if (DebugChecker.isDebug()) {
            val tv = TextView(this)
            tv.setBackgroundColor(Color.RED)
            tv.setTextColor(Color.WHITE)
            tv.setPadding(5, 5, 5, 5)
            tv.text = StringResolver.resolve("") + AppUtils.getAppName()
            // The label is added straight onto the decor view, so it floats above the content
            // layout.
            val parent = window.decorView as ViewGroup
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Layout params take pixels, so this offset is not scaled by screen density.
            params.topMargin = 130
            params.gravity = Gravity.LEFT
            parent.addView(tv, params)
            // Tapping the label hides it.
            tv.onClick { tv.hide() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersive(true)
        //初始化调试布局
        addDebugView()
        //关闭当前界面广播
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            mCloseSelfReceiver,
            IntentFilter(StringResolver.resolve(""))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; leaving it out would keep the manager holding
        // this receiver, and through it the activity, after destruction.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(mCloseSelfReceiver)
    }

    /**
     * Property initializers run during construction, so this receiver already exists when onCreate
     * registers it.
     */
    private val mCloseSelfReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Passes the broadcast to the analytics tracking hook before the activity closes.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            closeSelf()
        }
    }
}
