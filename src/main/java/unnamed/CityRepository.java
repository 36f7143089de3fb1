/*
 * Keeps the saved city list as one JSON string. getCities parses it with fastjson on every call
 * and returns a new list, and an unset value gives an empty list. saveLocationCity loads that
 * list, puts the new located city first, writes the whole list back and then reports through the
 * callback on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cities, kept as a JSON list in {@link SharedPrefs} under {@link #KEY_CITIES}. The located city,
 * when there is one, is the first.
 */
public final class CityRepository {

    public static final String KEY_CITIES = "saved_cities";

    public interface Callback {
        void onSuccess(CityInfo cityInfo);

        void onFailed(String message);
    }

    private static CityRepository instance;

    private CityRepository() {
    }

    /**
     * A lazy singleton; the method is synchronized so that two first calls cannot each build an
     * instance.
     */
    public static synchronized CityRepository getInstance(Context context) {
        if (instance == null) {
            instance = new CityRepository();
        }
        return instance;
    }

    public List<CityInfo> getCities() {
        String json = SharedPrefs.getString(KEY_CITIES);
        List<CityInfo> cities = TextUtils.isEmpty(json) ? null : JSON.parseArray(json, CityInfo.class);
        return cities == null ? new ArrayList<>() : cities;
    }

    /** Saves the located city in first place, replacing the one located before. */
    public void saveLocationCity(String adCode, String province, String city, String name, boolean queried,
                                 Callback callback) {
        // Without an area code nothing is written, and the callback, when one is given, gets the
        // failure.
        if (TextUtils.isEmpty(adCode)) {
            if (callback != null) {
                callback.onFailed("no area code");
            }
            return;
        }
        CityInfo info = new CityInfo();
        info.adCode = adCode;
        info.province = province;
        info.city = city;
        info.name = name;
        info.located = true;
        info.queried = queried;
        List<CityInfo> cities = getCities();
        // A city is replaced only when the city at index 0 is marked located; otherwise the new
        // city is put in front of the others. For example, [A, B] with A located becomes [new, B],
        // while [B, C] with no located city becomes [new, B, C].
        if (!cities.isEmpty() && cities.get(0).located) {
            cities.set(0, info);
        } else {
            cities.add(0, info);
        }
        SharedPrefs.putString(KEY_CITIES, JSON.toJSONString(cities));
        if (callback != null) {
            callback.onSuccess(info);
        }
    }
}
