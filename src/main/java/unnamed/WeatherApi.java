/*
 * Each call joins a fixed path prefix with a city key through url and makes a full address with
 * ApiUrl.build. It adds at most one query parameter on HttpClient's request and hands the callback
 * to execute. The shared instance holds no state, so calls may come in any order.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.List;

/**
 * The weather server's calls, through {@link HttpClient}: each city's data sit under a path that ends in the
 * city's code (or name), so the server answers per city. Answers come on the main thread.
 */
public final class WeatherApi {

    /**
     * Every prefix ends in a slash, so the key that url appends becomes the last path segment.
     */
    public static final String PAGE = "/api/weather/page/";
    public static final String CITY_PAGE = "/api/weather/city/";
    public static final String HOME = "/api/weather/home/";
    public static final String FORECAST = "/api/weather/forecast/";
    public static final String LIST = "/api/weather/list/";
    public static final String TREND = "/api/weather/trend/";
    public static final String CITY_QUERY = "/api/city/query/";

    private static final WeatherApi INSTANCE = new WeatherApi();

    private WeatherApi() {
    }

    public static WeatherApi getInstance() {
        return INSTANCE;
    }

    /**
     * A null key leaves the bare prefix: url(PAGE, "abc") gives "/api/weather/page/abc", while
     * url(PAGE, null) gives "/api/weather/page/".
     */
    private static String url(String path, String key) {
        return ApiUrl.build(path + (key == null ? "" : key));
    }

    /** A city's weather page by its area code; type picks the page's form. */
    public void requestWeatherPage(String adCode, int type, IResponse<WeatherPageDataBean> callback) {
        HttpClient.request(url(PAGE, adCode)).param("type", type).execute(callback);
    }

    /**
     * Sends the same request with the same callback as requestWeatherPage, under a second name.
     */
    public void requestWeatherPageData(String adCode, int type, IResponse<WeatherPageDataBean> callback) {
        requestWeatherPage(adCode, type, callback);
    }

    /** A city's weather page by the city's name. */
    public void requestWeather(String cityName, int type, IResponse<WeatherPageDataBean> callback) {
        HttpClient.request(url(CITY_PAGE, cityName)).param("type", type).execute(callback);
    }

    /** Tells the server the located area, so it looks the city up; the answer may be ignored. */
    public void query(String adCode, IResponse<Object> callback) {
        HttpClient.request(url(CITY_QUERY, adCode)).execute(callback);
    }

    /** The home page data of a city in the city-list form. */
    public void fetchPageData(String city, String query, IResponse<WPageDataBean> callback) {
        HttpClient.request(url(HOME, city)).param("query", query).execute(callback);
    }

    /**
     * days travels as a query parameter next to the key in the path.
     */
    public void fetchForecastData(String key, int days, IResponse<WForecast40DayWeathersBean> callback) {
        HttpClient.request(url(FORECAST, key)).param("days", days).execute(callback);
    }

    public void fetchListData(String key, IResponse<List<Double>> callback) {
        HttpClient.request(url(LIST, key)).execute(callback);
    }

    /**
     * The answer type is left to the caller's callback, so the same call serves any trend bean.
     */
    public <T> void getWeatherTrend(String cityCode, IResponse<T> callback) {
        HttpClient.request(url(TREND, cityCode)).execute(callback);
    }
}
