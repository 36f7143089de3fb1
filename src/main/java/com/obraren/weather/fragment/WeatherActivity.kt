/*
 * Hosts the weather screen in a single container and adds a WeatherFragment at most once. On
 * creation it marks the app state as resumed and subscribes to an integer broadcast that also
 * shows the fragment. If no area code is stored yet, it first navigates through ARouter and waits
 * for that broadcast.
 */
package com.obraren.weather.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import unnamed.AppState
import unnamed.DefaultLocation
import unnamed.EventBus3
import unnamed.StringDecoder

@Route(path = "/weather/WeatherActivity")
class WeatherActivity : BaseLoadingActivity() {
    /**
     * Guards showWeatherFragment so that only one fragment is ever added by this activity
     * instance.
     */
    var fragmentAdded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // After recreation the fragment manager restores the existing fragment, so the flag starts
        // true and no duplicate is added.
        fragmentAdded = supportFragmentManager.findFragmentById(R.id.fragment_container) != null
        AppState.resumed = true
        // The integer's value is ignored; any emission tries to show the fragment.
        EventBus3.observeInt(StringDecoder.decode(""), this, { integer: Int? ->
            showWeatherFragment()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        })
        // No saved area yet: open the city search page first
        if (TextUtils.isEmpty(DefaultLocation.areaCode())) {
            ARouter.getInstance().build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), true)
                .withBoolean(StringDecoder.decode(""), true)
                .navigation()
        } else {
            showWeatherFragment()
        }
        if (android.os.Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun showWeatherFragment() {
        if (!fragmentAdded) {
            fragmentAdded = true
            val weatherFragment = WeatherFragment()
            // commitAllowingStateLoss lets the add go through even if the broadcast arrives after
            // state has been saved.
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, weatherFragment, "")
                .commitAllowingStateLoss()
        }
    }
}
