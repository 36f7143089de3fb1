/*
 * Caches three kinds of weather data (page data per city and query, 40-day forecasts, and lists of
 * doubles) in SharedPrefs as JSON, each with a separate write-time entry, and fetches them from
 * WeatherApi when the cache is stale. Each fetch method first loads the cached value. If one
 * exists and the device is offline, or it is younger than its max age and the call is not forced,
 * the cached value is returned at once. Otherwise the response handler saves any non-null result
 * and passes it to the optional callback. Page and forecast results are also posted to their
 * LiveData, and page requests additionally retry and report one outcome event.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.tools.bus.NullProtectedUnPeekLiveData
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.bean.WPageDataBean
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AppState
import unnamed.ChannelChecker
import unnamed.DebugChecker
import unnamed.EventReporter
import unnamed.SharedPrefs
import unnamed.StringResolver
import unnamed.WeatherApi

/**
 * Loads page data, 40-day forecasts and value lists for a city, caching each response
 * in [SharedPrefs] together with the time it was stored.
 */
class AppCityWeatherViewModelV2 : ViewModel() {

    /**
     * Response handler for forecast requests, holding the caller's callback, the owning view model
     * and the cache key the result is stored under.
     */
    class ForecastCallback(
        private val callback: ((WForecast40DayWeathersBean?) -> Unit)?,
        private val viewModel: AppCityWeatherViewModelV2,
        private val key: String
    ) : IResponse<WForecast40DayWeathersBean> {
        /**
         * A failure gives the caller null and also posts null, so observers see the request ended
         * without data.
         */
        override fun onFailure(code: String?, msg: String?) {
            callback?.invoke(null)
            viewModel.forecastMutable.postValue(null)
        }

        override fun onSuccess(bean: WForecast40DayWeathersBean?) {
            // Only a non-null bean is cached; a successful but empty response still reaches the
            // callback and LiveData as null without touching the stored entry.
            bean?.let { viewModel.saveForecast(key, it) }
            callback?.invoke(bean)
            viewModel.forecastMutable.postValue(bean)
        }
    }

    /**
     * Response handler for list requests; unlike forecasts it only reports through the callback
     * and posts to no LiveData.
     */
    class ListCallback(
        private val callback: ((List<Double>?) -> Unit)?,
        private val viewModel: AppCityWeatherViewModelV2,
        private val key: String
    ) : IResponse<List<Double>> {
        /**
         * Failure leaves any previously cached list untouched and gives the caller null.
         */
        override fun onFailure(code: String, msg: String) {
            callback?.invoke(null)
        }

        override fun onSuccess(list: List<Double>?) {
            list?.let { viewModel.saveList(key, it) }
            callback?.invoke(list)
        }
    }

    companion object {
        /**
         * Cached values are stored under one of these prefixes concatenated with the request key;
         * data and its timestamp use separate prefixes.
         */
        private val pageKey: String = StringResolver.resolve("")
        private val pageTimeKey: String = StringResolver.resolve("")
        private val forecastKey: String = StringResolver.resolve("")
        private val forecastTimeKey: String = StringResolver.resolve("")
        private val cityKeyPrefix: String = StringResolver.resolve("")
        private val listKey: String = StringResolver.resolve("")
        private val listTimeKey: String = StringResolver.resolve("")

        /**
         * Max ages in milliseconds, fixed once when the companion is initialised: 5 000 in debug
         * builds, otherwise 180 000 (3 minutes) for pages and lists and 1 800 000 (30 minutes) for
         * forecasts.
         */
        private var pageCacheMaxAge = if (DebugChecker.isDebug()) 5 * 1000 else 3 * 60 * 1000
        private var forecastCacheMaxAge = if (DebugChecker.isDebug()) 5 * 1000 else 30 * 60 * 1000

        /**
         * Used as the default query argument of fetchPage.
         */
        val defaultQuery: String = StringResolver.resolve("")
    }

    /**
     * Writable holders stay private; callers observe the read-only LiveData views below.
     */
    private val pageMutable = NullProtectedUnPeekLiveData<WPageDataBean>(true)
    val pageData: LiveData<WPageDataBean> get() = pageMutable

    private val forecastMutable = NullProtectedUnPeekLiveData<WForecast40DayWeathersBean>(true)
    val forecastData: LiveData<WForecast40DayWeathersBean> get() = forecastMutable

    private val dateFormat = SimpleDateFormat(StringResolver.resolve(""), Locale.getDefault())

    /**
     * Outcome events in fetchPage are sent only while this equals 0; the initial -1 suppresses
     * them until it is changed.
     */
    var retryCount = -1

    /**
     * Set after the first outcome event so later page responses on this instance send none until
     * it is cleared.
     */
    var fallbackUsed = false

    /**
     * Serves the cached page while it is fresh or the device is offline; otherwise requests it,
     * retrying up to [retries] more times on failure.
     */
    fun fetchPage(city: String, force: Boolean = false, callback: ((WPageDataBean?) -> Unit)? = null, retries: Int = 1, query: String = defaultQuery) {
        // The key is the city followed by the decimal hash of the query; for city "X" and a query
        // hash of 42 the key is "X42".
        val key = city + query.hashCode()
        val cached = loadCachedPage(key)
        if (cached != null) {
            val cacheTime = getPageTimestamp(key)
            var delta = System.currentTimeMillis() - cacheTime
            // A timestamp in the future means the clock went back; treat the entry as stale.
            if (delta < 0) {
                delta = System.currentTimeMillis()
                writePageTimestamp(key)
            }
            // Offline always serves the cache, even when forced or stale. Online in release with a
            // 2-minute-old entry, delta 120 000 is below 180 000, so the cache is used unless
            // force is true.
            if (!NetworkUtils.isConnected() || (delta < pageCacheMaxAge && !force)) {
                val cacheMessage = StringResolver.resolve("") + city + StringResolver.resolve("") + dateFormat.format(cacheTime)
                callback?.invoke(cached)
                pageMutable.postValue(cached)
                return
            }
        }
        val fetchMessage = StringResolver.resolve("") + city + StringResolver.resolve("")
        // The response arrives in the anonymous handler below; results are posted with postValue,
        // so the handler need not run on the main thread.
        WeatherApi.getInstance().fetchPageData(city, query, object : IResponse<WPageDataBean> {
            override fun onSuccess(bean: WPageDataBean?) {
                // Sends a success-style or empty-result event depending on whether the bean is
                // null, then marks the event as sent.
                if (!fallbackUsed && retryCount == 0) {
                    if (bean != null) {
                        EventReporter.report(
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            AppState.launchLabel,
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            if (ChannelChecker.isEnabled(Utils.getApp())) StringResolver.resolve("") else StringResolver.resolve("")
                        )
                    } else {
                        EventReporter.report(
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            AppState.launchLabel,
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            if (ChannelChecker.isEnabled(Utils.getApp())) StringResolver.resolve("") else StringResolver.resolve(""),
                            StringResolver.resolve(""),
                            StringResolver.resolve("")
                        )
                    }
                    this@AppCityWeatherViewModelV2.fallbackUsed = true
                }
                bean?.let {
                    StringResolver.resolve("")
                    val saveMessage = StringResolver.resolve("") + city + StringResolver.resolve("")
                    // Rebuilds the same key as above so the saved entry and timestamp are found by
                    // the next cache lookup.
                    savePage(city + query.hashCode(), it)
                }
                // The callback runs before the LiveData post, and both also receive a null bean.
                callback?.invoke(bean)
                pageMutable.postValue(bean)
            }

            override fun onFailure(code: String, msg: String) {
                // Retrying re-enters fetchPage with one fewer retry, so the default of 1 allows
                // two requests in total. The cache check runs again first, so a cached page is
                // served if the device went offline meanwhile.
                if (retries > 0) {
                    StringResolver.resolve("")
                    val retryMessage = StringResolver.resolve("") + retries
                    fetchPage(city, force, callback, retries - 1, query)
                    return
                }
                // Reached only after retries are exhausted; the event includes the failure code.
                if (!fallbackUsed && retryCount == 0) {
                    EventReporter.report(
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        AppState.launchLabel,
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(""),
                        StringResolver.resolve(if (ChannelChecker.isEnabled(Utils.getApp())) "" else ""),
                        StringResolver.resolve(""),
                        code,
                    )
                    this@AppCityWeatherViewModelV2.fallbackUsed = true
                }
                // No cached page is returned on final failure; callers and observers get null.
                callback?.invoke(null)
                pageMutable.postValue(null)
            }
        })
    }

    /**
     * Same cache-then-network flow as fetchPage, with the 30-minute release max age and no retry;
     * days is passed straight to the request.
     */
    fun fetchForecast(key: String, force: Boolean = false, days: Int, callback: ((WForecast40DayWeathersBean?) -> Unit)? = null) {
        val cached = loadCachedForecast(key)
        if (cached != null) {
            val cacheTime = getForecastTimestamp(key)
            var delta = System.currentTimeMillis() - cacheTime
            if (delta < 0) {
                delta = System.currentTimeMillis()
                writeForecastTimestamp(key)
            }
            if (!NetworkUtils.isConnected() || (delta < forecastCacheMaxAge && !force)) {
                val cacheMessage = StringResolver.resolve("") + key + StringResolver.resolve("") + dateFormat.format(cacheTime)
                callback?.invoke(cached)
                forecastMutable.postValue(cached)
                return
            }
        }
        val fetchMessage = StringResolver.resolve("") + key + StringResolver.resolve("")
        // ForecastCallback saves the result under the same key, so the next call finds it in the
        // cache.
        WeatherApi.getInstance().fetchForecastData(key, days, ForecastCallback(callback, this, key))
    }

    /**
     * Reuses the page max age for freshness. The result only goes to the callback, and on a cache
     * hit nothing is posted anywhere.
     */
    fun fetchDoubleList(key: String, force: Boolean, callback: ((List<Double>?) -> Unit)?) {
        var cached = loadCachedList(key)
        if (cached != null) {
            var delta = System.currentTimeMillis() - getListTimestamp(key)
            if (delta < 0) {
                delta = System.currentTimeMillis()
                writeListTimestamp(key)
            }
            if (!NetworkUtils.isConnected() || (delta < pageCacheMaxAge && !force)) {
                callback?.invoke(cached)
                return
            }
        }
        WeatherApi.getInstance().fetchListData(key, ListCallback(callback, this, key))
    }

    private fun loadCachedPage(key: String): WPageDataBean? {
        val json = SharedPrefs.getString(pageKey + key)
        // An empty stored string is treated as no cached entry, so the fetch methods go to the
        // network.
        return if (json.isNotEmpty()) JSON.parseObject(json, WPageDataBean::class.java) else null
    }

    private fun writeCachedPage(key: String, bean: WPageDataBean) {
        SharedPrefs.putString(pageKey + key, JSON.toJSONString(bean))
    }

    /**
     * Public so callers can read when a page key was last stored; the value is the write time in
     * milliseconds since the epoch.
     */
    fun getPageTimestamp(key: String): Long = SharedPrefs.getLong(pageTimeKey + key)

    private fun writePageTimestamp(key: String) {
        SharedPrefs.putLong(pageTimeKey + key, System.currentTimeMillis())
    }

    private fun loadCachedForecast(key: String): WForecast40DayWeathersBean? {
        val json = SharedPrefs.getString(forecastKey + key)
        return if (json.isNotEmpty()) JSON.parseObject(json, WForecast40DayWeathersBean::class.java) else null
    }

    private fun writeCachedForecast(key: String, bean: WForecast40DayWeathersBean) {
        SharedPrefs.putString(forecastKey + key, JSON.toJSONString(bean))
    }

    private fun getForecastTimestamp(key: String): Long = SharedPrefs.getLong(forecastTimeKey + key)

    private fun writeForecastTimestamp(key: String) {
        SharedPrefs.putLong(forecastTimeKey + key, System.currentTimeMillis())
    }

    private fun loadCachedList(key: String): List<Double>? {
        val json = SharedPrefs.getString(listKey + key)
        // Parses a JSON array into boxed doubles in the stored order.
        return if (json.isNotEmpty()) JSON.parseArray(json, Double::class.java) else null
    }

    private fun writeCachedList(key: String, list: List<Double>) {
        SharedPrefs.putString(listKey + key, JSON.toJSONString(list))
    }

    private fun getListTimestamp(key: String): Long = SharedPrefs.getLong(listTimeKey + key)

    private fun writeListTimestamp(key: String) {
        SharedPrefs.putLong(listTimeKey + key, System.currentTimeMillis())
    }

    /**
     * Writes data before its timestamp; the fetch methods read the timestamp only after finding
     * the data, so an entry counts as present only once its data is stored.
     */
    fun savePage(key: String, bean: WPageDataBean) {
        writeCachedPage(key, bean)
        writePageTimestamp(key)
    }

    fun saveForecast(key: String, bean: WForecast40DayWeathersBean) {
        writeCachedForecast(key, bean)
        writeForecastTimestamp(key)
    }

    /**
     * Called only from ListCallback, with the same key the list was requested under.
     */
    private fun saveList(key: String, list: List<Double>) {
        writeCachedList(key, list)
        writeListTimestamp(key)
    }
}
