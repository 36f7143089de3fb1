/*
 * Exposes the saved cities as LiveData and fetches weather pages into a shared cache. loadCities
 * posts to the main looper, maps each CityInfo from the repository to a CityInfoBean and publishes
 * the list with setValue. requestWeather chooses an ad code, asks WeatherApi for the page and
 * writes a successful result into WeatherCache. Nothing from requestWeather is published to
 * observers.
 */
package com.obraren.weather.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityRepository;
import unnamed.DefaultLocation;
import unnamed.WeatherApi;
import unnamed.WeatherCache;

/** The weather tab's cities, read from {@link CityRepository}, and the weather of the located city. */
public class WeatherViewModel extends ViewModel {

    private final CityRepository repository;
    /**
     * Bound to the main looper, so posted work runs on the UI thread, where
     * MutableLiveData.setValue must be called.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MutableLiveData<List<CityInfoBean>> cityList = new MutableLiveData<>();

    public WeatherViewModel(CityRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<CityInfoBean>> getCityList() {
        return cityList;
    }

    /** Reads the saved cities after the caller's current work, so that a city saved just now is in the list. */
    public void loadCities() {
        // Because the read runs inside the posted task, repository.getCities also runs on the main
        // thread.
        main.post(() -> {
            List<CityInfoBean> beans = new ArrayList<>();
            // The fields map adCode to citycode, name to namecn, province to province, city to
            // districtcn, and lat and lng across; an empty repository publishes an empty list, not
            // null.
            for (CityInfo info : repository.getCities()) {
                CityInfoBean bean = new CityInfoBean();
                bean.setCitycode(info.adCode);
                bean.setNamecn(info.name);
                bean.setProvince(info.province);
                bean.setDistrictcn(info.city);
                bean.setLat(info.lat);
                bean.setLng(info.lng);
                beans.add(bean);
            }
            // Each call publishes a new list object, and observers receive it even when the cities
            // haven't changed.
            cityList.setValue(beans);
        });
    }

    /**
     * Fetches the weather page of the location's area (or, with no location, of the city shown now) and keeps it in
     * {@link WeatherCache}. The two tags say who asks; they are not sent.
     */
    public void requestWeather(LocationModel location, String source, String scene) {
        // With no location, the ad code comes from DefaultLocation; a null or empty code returns
        // here without any request.
        final String adCode = location != null ? location.getAdCode() : DefaultLocation.INSTANCE.getAdCode();
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        // The callback captures adCode, so the page is cached under the code it was fetched for
        // even if the location changes before the response.
        WeatherApi.getInstance().requestWeatherPage(adCode, 1, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(WeatherPageDataBean data) {
                WeatherCache.getInstance().put(adCode, data);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }
}
