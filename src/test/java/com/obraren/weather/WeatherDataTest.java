/*
 * Tests two view models against a local AppServer. The first is AppCityWeatherViewModelV2: it
 * fetches a city page, hands the bean both to the caller's callback and to its pageData LiveData,
 * and on a failing path tries once more before publishing null. The second is
 * SmartNotifyViewModel: it lists saved cities, fetches a city's fifteen-day forecast once, stores
 * the JSON through WeatherRepository, and answers later calls from that stored JSON. Request
 * counts from the server's log show how many times each path was actually called.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.server.AppServer;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.smartnotify.SmartNotifyViewModel;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.ApiUrl;
import unnamed.SmartNotifyEntity;
import unnamed.WeatherApi;
import unnamed.WeatherRepository;

/** The city weather view model (fetch, one retry, publishing null) and the smart-notify data (cached or fetched). */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        server = new AppServer(0);
        ApiUrl.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * The condition is checked first, so a condition that already holds costs no sleep. Otherwise
     * each round sleeps 10 ms and then idles the main looper, for up to 300 rounds (about 3 s).
     * The final assertTrue fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private long requests(String path) {
        // Matches by prefix, so requests carrying a query string count too. For example,
        // FORECAST_15_DAY + "?cityCode=110105" counts toward FORECAST_15_DAY.
        return server.getRequests().stream().filter(r -> r.startsWith("GET " + path)).count();
    }

    @Test
    public void aPageIsFetchedAndPublishedAndAFailureIsRetriedOnceThenPublishedAsNull() throws Exception {
        // Only code 110105 has a response; any other code gets the server's failure.
        server.put(WeatherApi.HOME + "110105", "{\"realTimeWeather\":{\"skyconType\":\"RAIN\",\"temperature\":8}}");
        AppCityWeatherViewModelV2 model = new AppCityWeatherViewModelV2();
        List<WPageDataBean> published = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the model publishes is
        // collected.
        model.getPageData().observeForever(published::add);
        List<WPageDataBean> answers = new ArrayList<>();

        model.fetchPage("110105", false, bean -> { answers.add(bean); return Unit.INSTANCE; }, 1, "");
        await(() -> answers.size() == 1);
        assertEquals("RAIN", answers.get(0).realTimeWeather.skyconType);
        // The bean passed to the callback is the same one published on pageData, so the two lists
        // are equal.
        assertEquals(answers, published);

        // Code 999999 has no response. The model calls the path twice, the first try and one
        // retry, and then gives null both to the callback and to pageData.
        model.fetchPage("999999", false, bean -> { answers.add(bean); return Unit.INSTANCE; }, 1, "");
        await(() -> answers.size() == 2);
        assertNull(answers.get(1));
        assertNull(published.get(1));
        assertEquals(2, requests(WeatherApi.HOME + "999999"));
    }

    @Test
    public void smartNotifyForecastIsFetchedOnceThenReadFromTheStoredJson() throws Exception {
        // The forecast is registered with its query string, because that is the exact path the
        // model asks for.
        server.put(ApiUrl.FORECAST_15_DAY + "?cityCode=110105", "[{\"date\":\"2026-12-15\",\"skyconValue\":\"SNOW\"},{\"date\":\"2026-12-16\"}]");
        SmartNotifyEntity city = new SmartNotifyEntity();
        city.setCityCode("110105");
        // The city is saved first; requestData reads the saved cities.
        WeatherRepository.INSTANCE.save(city);
        SmartNotifyViewModel model = new SmartNotifyViewModel(RuntimeEnvironment.getApplication());
        // requestData(true) publishes a pair whose second element lists the saved cities, here the
        // single city 110105.
        model.requestData(true);
        await(() -> model.getResultLiveData().getValue() != null);
        assertEquals("110105", model.getResultLiveData().getValue().getSecond().get(0).getCityCode());

        List<List<Forecast15DayBean>> got = new ArrayList<>();
        // The first call fetches the forecast. Its JSON, which contains "SNOW", is then stored as
        // the saved city's data.
        model.getWeatherInfoByCityCode(city, list -> { got.add(list); return Unit.INSTANCE; }, null);
        await(() -> got.size() == 1);
        assertEquals("SNOW", got.get(0).get(0).skyconValue);
        assertTrue(WeatherRepository.INSTANCE.loadAll().get(0).getData().contains("SNOW"));

        // The second call is answered from the stored JSON: both days come back, and the forecast
        // path has still been requested only once.
        model.getWeatherInfoByCityCode(city, list -> { got.add(list); return Unit.INSTANCE; }, null);
        await(() -> got.size() == 2);
        assertEquals(2, got.get(1).size());
        assertEquals(1, requests(ApiUrl.FORECAST_15_DAY));
    }
}
