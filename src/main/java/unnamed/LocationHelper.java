/*
 * Keeps the last LocationModel as fastjson text under KEY_LOCATION, with a separate lock-screen
 * flag under KEY_LOCK, both in SharedPrefs. Every getter parses the stored text again, so nothing
 * is cached and a new save is seen at once. A null model is saved as an empty string.
 * getSavedLocation reads that back as null, so every derived getter then returns null and
 * isLocationFailed returns true.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/**
 * The last location fix, kept as JSON in {@link SharedPrefs}, and the names read from it. No fix saved
 * (none yet, or the last try failed) reads as a failed location.
 */
public final class LocationHelper {

    static final String KEY_LOCATION = "location_model";
    static final String KEY_LOCK = "location_lock_screen";

    private LocationHelper() {
    }

    public static void saveLocation(Context context, LocationModel location) {
        SharedPrefs.putString(KEY_LOCATION, location == null ? "" : JSON.toJSONString(location));
    }

    public static LocationModel getSavedLocation(Context context) {
        String json = SharedPrefs.getString(KEY_LOCATION);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, LocationModel.class);
    }

    public static LocationModel getLastLocation(Context context) {
        return getSavedLocation(context);
    }

    public static LocationModel getLocation(Context context) {
        return getSavedLocation(context);
    }

    public static boolean isLocationFailed(Context context) {
        return getSavedLocation(context) == null;
    }

    public static String getAdCode(Context context) {
        LocationModel location = getSavedLocation(context);
        return location == null ? null : location.getAdCode();
    }

    public static String getCity(Context context) {
        LocationModel location = getSavedLocation(context);
        return location == null ? null : location.getCity();
    }

    /** The place's name: the nearest place, else the street, else the district. */
    public static String getCityName(Context context) {
        LocationModel location = getSavedLocation(context);
        return location == null ? null : placeName(location);
    }

    /** The district followed by the place's name. */
    public static String getAddress(Context context) {
        LocationModel location = getSavedLocation(context);
        // Example: district D and place P give "D P".
        return location == null ? null : location.getDistrict() + " " + placeName(location);
    }

    /** The located place's name when the given city is the located one, else null. */
    public static String districtName(Context context, String cityName) {
        LocationModel location = getSavedLocation(context);
        if (location == null || TextUtils.isEmpty(cityName)) {
            return null;
        }
        String place = placeName(location);
        boolean located = cityName.equals(location.getDistrict()) || cityName.equals(location.getCity())
                || cityName.equals(place);
        // Example with district D, city C and place P: a cityName of C or D returns P. A cityName
        // of P matches but equals the place, so it returns null, and any other name also returns
        // null.
        return located && !cityName.equals(place) ? place : null;
    }

    public static String getLocationText(Context context, String cityName) {
        return districtName(context, cityName);
    }

    public static boolean loadLockState(Context context) {
        // Defaults to false when the flag was never saved.
        return SharedPrefs.getBoolean(KEY_LOCK, false);
    }

    public static void saveLockState(Context context, boolean enabled) {
        SharedPrefs.putBoolean(KEY_LOCK, enabled);
    }

    /**
     * Empty means null or zero length, as TextUtils.isEmpty judges it. With neither a place nor a
     * street, the district is returned as it is, even when it is empty or null.
     */
    private static String placeName(LocationModel location) {
        if (!TextUtils.isEmpty(location.getPoiName())) {
            return location.getPoiName();
        }
        if (!TextUtils.isEmpty(location.getStreet())) {
            return location.getStreet();
        }
        return location.getDistrict();
    }
}
