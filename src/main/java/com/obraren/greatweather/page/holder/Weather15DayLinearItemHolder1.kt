/*
 * Binds one day of a 15-day forecast into a list row with date, weather icon, temperature range
 * and sky description. Each bind also reports an event and sets a click listener that posts the
 * row's index i through EventBus3, where an Int observer can use it to select that day.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AqiIconResolver
import unnamed.DateFormatter
import unnamed.EventBus3
import unnamed.EventReporter
import unnamed.StringResolver

/**
 * 15天
 */
class Weather15DayLinearItemHolder1(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Assigned only inside bind, so they must not be read before the first bind.
     */
    private lateinit var timeText: TextView
    private lateinit var weatherIcon: ImageView
    private lateinit var temperatureText: TextView
    private lateinit var skyconDescText: TextView

    /**
     * Replaces the click listener on every bind, so a recycled row posts the index from its latest
     * bind.
     */
    @SuppressLint("")
    fun bind(it: Forecast15DayBean, i: Int) {
        timeText = itemView.findViewById(R.id.tv_time)
        weatherIcon = itemView.findViewById(R.id.iv_weather)
        temperatureText = itemView.findViewById(R.id.tv_temperature)
        skyconDescText = itemView.findViewById(R.id.tv_skyconDesc)
        timeText.text = DateFormatter.format(it.date)
        weatherIcon.setImageResource(AqiIconResolver.iconRes(it.skyconValue))
        // For a day with min 12 and max 20 this gives "12", then the resolved separator, then
        // "20".
        temperatureText.text = "${it.temperature.min}${StringResolver.resolve("")}${it.temperature.max}"
        skyconDescText.text = it.skyconDesc
        EventReporter.report(StringResolver.resolve(""), StringResolver.resolve(""), StringResolver.resolve(""))
        itemView.setOnClickListener {
            EventBus3.post(StringResolver.resolve(""), i)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
