/*
 * Shows a single toggle for the daily news push and stores its state in SharedPrefs as a timestamp
 * rather than a boolean. Turning the toggle off stores now plus one day, and turning it on stores
 * 0. refreshSwitchState derives newsEnabled from that timestamp and picks the button drawable. The
 * click handler therefore writes the preference first and re-reads it afterwards, and each toggle
 * also sends an EventReporter event.
 */
package com.obraren.weather.setting

import android.os.Build
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityDailyNewsSwitchBinding
import unnamed.ClickBinder
import unnamed.EventReporter
import unnamed.SharedPrefs
import unnamed.StringResolver

/**
 * <p>
 * 每日新闻推送开关
 */
@Route(path = "/setting/DailyNewsSwitchActivity")
class DailyNewsSwitchActivity : AbstractActivity<ActivityDailyNewsSwitchBinding>() {

    /**
     * An in-memory mirror of the stored state; refreshSwitchState overwrites it, so the preference
     * is the real source of truth.
     */
    private var newsEnabled = true

    override fun inflateBinding(inflater: LayoutInflater): ActivityDailyNewsSwitchBinding {
        val binding = ActivityDailyNewsSwitchBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return binding
    }

    override fun initView() {
        refreshSwitchState()

        ClickBinder.clickWithTrack(binding.switchButton) {
            newsEnabled = !newsEnabled
            if (newsEnabled) {
                SharedPrefs.putLong(StringResolver.decode(""), 0)

                EventReporter.track(
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode("")
                )
            } else {
                // Off lasts 24 * 60 * 60 * 1000 = 86,400,000 ms; once that time passes,
                // refreshSwitchState reads the switch as on again without any write.
                SharedPrefs.putLong(StringResolver.decode(""), System.currentTimeMillis() + 24 * 60 * 60 * 1000)
                ToastUtils.showLong(StringResolver.decode(""))

                EventReporter.track(
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode(""),
                    StringResolver.decode("")
                )
            }
            // Recomputes the state from the stored value, so the flip at the top of the handler
            // only decides which branch runs.
            refreshSwitchState()
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    override fun initData() {

    }

    private fun refreshSwitchState() {
        val lastMills = SharedPrefs.getLong(StringResolver.decode(""), 0)
        // The switch is on when the stored time is not in the future: both 0 and an expired
        // off-until time give a difference of zero or more. Example: turning it off at time t
        // stores t + 86,400,000, which gives -86,400,000 at t, so the switch shows off.
        newsEnabled = System.currentTimeMillis() - lastMills >= 0

        binding.switchButton.setBackgroundResource(
            if (newsEnabled) R.drawable.wn_btn_open else R.drawable.wn_btn_close
        )
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
