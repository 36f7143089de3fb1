/*
 * Builds one pager page of a city's 15-day list. create packs the city, ad and index values into
 * the arguments. On the first load the page reads them back, shows a loading dialog and makes the
 * adapter, which starts fetching the days itself and hides the dialog once that fetch ends. The
 * page's resume and pause are passed on, so an area change waits while the page is hidden.
 */
package com.obraren.weather.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1

/**
 * The 15-day list (style 1) of the 15-day host's pager: one row a day of the city, the day at the initial
 * index marked. The header that showHeader asks for belongs to the host.
 */
class Weather15DayFragmentStyle1Item1 : LayoutBaseFragment() {
    /**
     * Null until lazyFetchData runs, hence the safe calls in onResume and onPause.
     */
    var adapter: DayWeatherAdapterStyle1? = null

    override fun getLayoutId(): Int = R.layout.weather_15day_fragment_style1_item1

    override fun lazyFetchData() {
        super.lazyFetchData()
        val args = requireArguments()
        showLoadingDialog()
        // The dialog is shown before the adapter exists because the adapter's constructor already
        // starts the fetch. The last argument, 1, is not STYLE_RAIN, so rows show air quality
        // rather than rain.
        adapter = DayWeatherAdapterStyle1(args.getString(KEY_AD_SCENE), args.getString(KEY_AD_SOURCE),
            childFragmentManager, activity, args.getString(KEY_CITY_NAME), args.getString(KEY_CITY_ID), 1).apply {
            setOnLoadedListener { hideLoadingDialog() }
            selectedPosition = args.getInt(KEY_INITIAL_INDEX)
        }
        rootView.findViewById<RecyclerView>(R.id.content_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@Weather15DayFragmentStyle1Item1.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        adapter?.resume()
    }

    override fun onPause() {
        super.onPause()
        adapter?.pause()
    }

    companion object {
        private const val KEY_CITY_NAME = "city_name"
        private const val KEY_CITY_ID = "city_id"
        private const val KEY_AD_SOURCE = "ad_source"
        private const val KEY_AD_SCENE = "ad_scene"
        private const val KEY_INITIAL_INDEX = "initial_index"

        /**
         * initialIndex goes into the arguments and becomes the marked row. A page built without
         * create has no arguments, and requireArguments then throws.
         */
        fun create(
            cityName: String,
            cityId: String,
            adSource: String?,
            adScene: String?,
            showHeader: Boolean,
            initialIndex: Int
        ): Weather15DayFragmentStyle1Item1 = Weather15DayFragmentStyle1Item1().apply {
            arguments = Bundle().apply {
                putString(KEY_CITY_NAME, cityName)
                putString(KEY_CITY_ID, cityId)
                putString(KEY_AD_SOURCE, adSource)
                putString(KEY_AD_SCENE, adScene)
                putInt(KEY_INITIAL_INDEX, initialIndex)
            }
        }
    }
}
