/*
 * A settings page that binds its view lazily: lazyFetchData binds the layout from getLayoutId onto
 * rootView and then wires the click handlers. The feedback, privacy policy and link items each
 * open a page and send an EventReporter event. Tapping the icon ten times opens TestDebugActivity.
 * Views are reached through the nullable binding field, which only lazyFetchData sets.
 */
package com.obraren.weather.setting

import android.content.Intent
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.xm.ark.support.functions.FunctionEntrance
import com.obraren.tools.debug.TestDebugActivity
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.SettingActivity3Binding
import unnamed.ClickBinder
import unnamed.EventReporter
import unnamed.PageOpener
import unnamed.StringResolver

class SettingFragment3 : LayoutBaseFragment() {

    /**
     * Stays null until lazyFetchData binds rootView, so initView must run after that bind.
     */
    private var binding: SettingActivity3Binding? = null

    override fun getLayoutId(): Int {
        val layoutId = R.layout.setting_activity3
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return layoutId
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // Binding must come before initView, because initView reads every view through this field.
        binding = SettingActivity3Binding.bind(rootView)
        initView()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    private fun initView() {
        binding?.apply {
            // The app name is read at runtime from AppUtils rather than set in the layout.
            tvAppName.text = AppUtils.getAppName()
        }

        ClickBinder.clickWithTrack(binding?.feedbackItem) {
            //跳转反馈页面
            FunctionEntrance.launchUserFeedBackActivity(
                activity
            )
            EventReporter.track(
                StringResolver.decode(""),
                StringResolver.decode(""),
                StringResolver.decode("")
            )
            for (i in 0 until 10) {
            }
        }
        ClickBinder.clickWithTrack(binding?.policyItem) {
            //跳转隐私协议页面
            FunctionEntrance.launchPolicyPage(
                activity
            )
            EventReporter.track(
                StringResolver.decode(""),
                StringResolver.decode(""),
                StringResolver.decode("")
            )
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        ClickBinder.clickWithTrack(binding?.linkItem) {
            PageOpener.open(StringResolver.decode(""), activity)
            EventReporter.track(
                StringResolver.decode(""),
                StringResolver.decode(""),
                StringResolver.decode("")
            )
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        // A hidden entry: each tap on the icon increases the count, and the tenth tap opens
        // TestDebugActivity and resets the count, so opening it again takes ten more taps.
        ClickBinder.clickWithTrack(binding?.ivIcon) {
            //打开debug页
            tapCount++
            if (tapCount >= 10) {
                tapCount = 0
                startActivity(
                    Intent(
                        requireActivity(),
                        TestDebugActivity::class.java
                    )
                )
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    /**
     * Counts taps for as long as this instance lives; the count is not saved, so a recreated
     * fragment starts from 0.
     */
    private var tapCount = 0

    companion object {
        /** The settings page SettingActivity shows; the three flags are kept in its arguments. */
        @JvmStatic
        fun newInstance(first: Boolean, second: Boolean, third: Boolean): SettingFragment3 =
            SettingFragment3().apply {
                // The three flags are stored in order (first, second, third) as one array under a
                // single key.
                arguments = android.os.Bundle().apply {
                    putBooleanArray("setting_flags", booleanArrayOf(first, second, third))
                }
            }
    }
}
