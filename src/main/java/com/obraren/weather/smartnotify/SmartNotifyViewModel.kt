/*
 * Loads the stored smart-notify entities off the main thread and publishes them with a flag, and
 * supplies 15-day forecasts for one entity. Forecasts come from the entity's cached JSON when it
 * parses to a non-empty list; otherwise they are requested by city code. A fetched response is
 * serialized into the entity, saved through the repository, and reparsed before the success
 * callback runs on the main thread.
 */
package com.obraren.weather.smartnotify

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.Forecast15DayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.JsonSerializer
import unnamed.JsonUtils
import unnamed.NetworkClient
import unnamed.SmartNotifyEntity
import unnamed.WeatherRepository

class SmartNotifyViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The Boolean is the init argument of the requestData call that produced the list.
     */
    val resultLiveData = MutableLiveData<Pair<Boolean, List<SmartNotifyEntity>>>()

    fun requestData(init: Boolean = false) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                WeatherRepository.loadAll()
            }
            // Runs after withContext returns, back on the main dispatcher of viewModelScope, so
            // the value can be set directly.
            resultLiveData.value = Pair(init, list)
        }
    }

    fun getWeatherInfoByCityCode(smartEntity: SmartNotifyEntity,
                                 success: ((ArrayList<Forecast15DayBean>?) -> Unit)? = null,
                                 error: (() -> Unit)? = null) {
        viewModelScope.launch {
            try {
                val list = smartEntity.getData()?.let {
                    JsonUtils.parseList<Forecast15DayBean>(it)
                }
                // A null data string and an empty parsed list both lead to a network fetch.
                if (list.isNullOrEmpty()) {
                    // No cached forecast: fetch it by city code and cache the result
                    NetworkClient.getInstance().request(smartEntity.getCityCode(), null, null,
                            object : IResponse<List<Forecast15DayBean>> {
                                override fun onFailure(code: String?, msg: String?) {
                                    error?.invoke()
                                }

                                override fun onSuccess(response: List<Forecast15DayBean>?) {
                                    saveAndNotify(response as List<Forecast15DayBean>?)
                                }

                                fun saveAndNotify(r: List<Forecast15DayBean>?) {
                                    // Serialization and the repository save run on IO; only the
                                    // callback switches to Main.
                                    viewModelScope.launch(Dispatchers.IO) {
                                        val result = JsonSerializer.toJson(r).also {
                                            smartEntity.setData(it)
                                        }
                                        WeatherRepository.save(smartEntity)
                                        withContext(Dispatchers.Main) {
                                            // The callback gets a list parsed again from the
                                            // stored JSON, or null when toJson gave null.
                                            success?.invoke(result?.let { JsonUtils.parseList<Forecast15DayBean>(it) })
                                        }
                                    }
                                }

                            })
                } else {
                    success?.invoke(list)
                }
            } catch (e: Exception) {
                // Covers parsing cached data and issuing the request; saveAndNotify runs in its
                // own coroutine outside this try.
                error?.invoke()
            }
        }
    }

}
