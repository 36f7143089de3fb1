/*
 * Holds one shared map from area code to the last page put for it. A second put for the same code
 * replaces the first, get yields null for an unknown code, and clear empties everything.
 */
package unnamed;

import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Weather pages fetched for the weather tab, by area code; cleared when the location changes. */
public final class WeatherCache {

    private static final WeatherCache INSTANCE = new WeatherCache();

    /**
     * ConcurrentHashMap allows neither null keys nor null values, so a null code or page throws
     * NullPointerException.
     */
    private final Map<String, WeatherPageDataBean> pages = new ConcurrentHashMap<>();

    private WeatherCache() {
    }

    public static WeatherCache getInstance() {
        return INSTANCE;
    }

    public void put(String adCode, WeatherPageDataBean page) {
        pages.put(adCode, page);
    }

    public WeatherPageDataBean get(String adCode) {
        return pages.get(adCode);
    }

    public void clear() {
        pages.clear();
    }
}
