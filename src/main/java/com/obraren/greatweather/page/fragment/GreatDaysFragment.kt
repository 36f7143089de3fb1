/*
 * Fills a fixed layout with one forecast day taken from the parent fragment's adapter, chosen by
 * the index in the arguments. The parent must be a GreatDaysOutSideFragment whose adapter holds
 * forecastList when this view is created. Otherwise the method returns early and the layout keeps
 * its defaults.
 */
package com.obraren.greatweather.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obraren.greatweather.R
import unnamed.DateFormatter
import unnamed.StringResolver

/**
 * One day of the 15-day forecast: date, temperature range, sky, air quality and the day's life indices.
 * The day index comes in the arguments; the days are the ones the host's day tabs hold.
 */
class GreatDaysFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.great_days_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or no arguments at all, gives day 0.
        val index = arguments?.getInt(StringResolver.resolve("")) ?: 0
        val days = (parentFragment as? GreatDaysOutSideFragment)?.adapter?.forecastList ?: return
        // An index past the list's end also leaves the layout untouched.
        val day = days.getOrNull(index) ?: return
        view.findViewById<TextView>(R.id.tv_date).text =
            DateFormatter.formatWeek(day.date) + " " + DateFormatter.formatDay(day.date)
        // Without a temperature the range keeps its layout text; the same holds for aqi below.
        day.temperature?.let {
            view.findViewById<TextView>(R.id.tv_temperature).text =
                getString(R.string.day_temperature_range, it.min, it.max)
        }
        view.findViewById<TextView>(R.id.tv_skyconDesc).text = day.skyconDesc
        day.aqi?.let { view.findViewById<TextView>(R.id.tv_aqi).text = getString(R.string.day_aqi, it.avg) }
        // Only the indices present are listed, one per line; with none the text is empty.
        view.findViewById<TextView>(R.id.tv_life_index).text =
            listOfNotNull(day.dressing?.desc, day.ultraviolet?.desc, day.comfort?.desc, day.coldRisk?.desc, day.carWashing?.desc)
                .joinToString("\n")
    }
}
