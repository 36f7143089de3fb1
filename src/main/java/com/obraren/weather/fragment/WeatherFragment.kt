/*
 * Shows the weather page of the stored default city. The first load reads the city's code and
 * name, sets up the list, subscribes to the view model's page data and then asks for that city's
 * page. Each page that arrives goes to the adapter together with the code and name read at that
 * first load.
 */
package com.obraren.weather.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fragment.adapter.CityWeatherAdapter
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.DefaultLocation
import unnamed.StringResolver

/**
 * The weather of the saved area (DefaultLocation) as one list of the city rows (CityWeatherAdapter).
 */
class WeatherFragment : LayoutBaseFragment() {

    val weatherViewModel = AppCityWeatherViewModelV2()

    private var weatherAdapter: CityWeatherAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.great_weather_city_fragment
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        val cityCode = DefaultLocation.getCityCode()
        val cityName = DefaultLocation.getCityName()
        weatherAdapter = CityWeatherAdapter(StringResolver.resolve(""), context)
        rootView.findViewById<RecyclerView>(R.id.content_recycler_view).run {
            layoutManager = LinearLayoutManager(context)
            adapter = weatherAdapter
        }
        // Bound to the view's lifecycle, so pages stop reaching the adapter once the view is gone.
        weatherViewModel.pageData.observe(viewLifecycleOwner, Observer<WPageDataBean?> { page ->
            weatherAdapter?.setPageData(childFragmentManager, page, cityCode, cityName, 0)
        })
        weatherViewModel.fetchPage(cityCode)
    }

    override fun onVisible() {
        super.onVisible()
        // Insert ads are refreshed each time the page becomes visible and released again in
        // onPause.
        weatherAdapter?.refreshInsertAds()
    }

    override fun onPause() {
        super.onPause()
        weatherAdapter?.releaseInsertAds()
    }
}
