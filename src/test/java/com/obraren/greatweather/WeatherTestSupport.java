/*
 * Sets each weather test up in a known state and tears it down again. start() readies Utils and
 * ARouter, clears static city and location state and the bus, and points ApiUrl at a fresh
 * AppServer. Activities made through start(controller) or host(fragment) go into ACTIVITIES.
 * stop(server) must run last, so that it can drain late answers and destroy those activities. run
 * and await move the main looper by hand, because nothing advances it here on its own.
 */
package com.obraren.greatweather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.bean.LocationModel;
import com.obraren.tool.network.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.EventBus3;
import unnamed.LocationProvider;

/** Shared set-up of the weather tests: the server stand-in, the app's libraries, a host activity. */
final class WeatherTestSupport {

    /**
     * A page body with the current weather, a 24-hour forecast with no hourly entries, and two
     * days of the 15-day forecast, the second of them rain.
     */
    static final String PAGE = "{\"realTimeWeather\":{\"skyconType\":\"CLEAR_DAY\",\"skycon\":\"Clear\",\"temperature\":21},"
            + "\"forecast24HourWeather\":{\"forecastKeypoint\":\"Clear all day\",\"forecast24HourWeathers\":[]},"
            + "\"forecast15DayWeathers\":[{\"date\":\"2026-12-15\",\"skyconValue\":\"CLEAR_DAY\",\"temperature\":{\"min\":3,\"max\":12}},"
            + "{\"date\":\"2026-12-16\",\"skyconValue\":\"RAIN\",\"temperature\":{\"min\":2,\"max\":9}}]}";

    private WeatherTestSupport() {
    }

    static AppServer start() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        // These static fields keep their values from one test to the next, so they are reset here:
        // index 0, no city list and no location.
        GreatWeatherFragment.cityIndex = 0;
        GreatWeatherFragment.cityList = null;
        LocationProvider.setLocation(null);
        // the bus outlives tests: a city list's last message ("" on the hidden key "") would reach the tab as a city code
        EventBus3.post("", null);
        // ApiUrl takes the base URL that the server reports, so requests go to whichever port it
        // actually opened.
        AppServer server = new AppServer(0);
        ApiUrl.setBaseUrl(server.getBaseUrl());
        return server;
    }

    /** Stops the server and lets this test's pending answers arrive, so that none reaches the next test. */
    static void stop(AppServer server) throws InterruptedException {
        // Closing the server first stops new answers. The sleep gives requests still in flight
        // time to finish or fail and post to the main looper, and the first run delivers them
        // while their receivers still exist.
        server.close();
        ApiUrl.setBaseUrl(null);
        Thread.sleep(300);
        run(100);
        for (ActivityController<?> controller : ACTIVITIES) {
            controller.pause().stop().destroy();
        }
        ACTIVITIES.clear();
        // Runs the tasks posted while the activities were torn down, so they run inside this test.
        run(100);
    }

    static LocationModel location(String adCode) {
        LocationModel model = new LocationModel();
        model.setAdCode(adCode);
        model.setProvince("Beijing");
        model.setCity("Beijing");
        model.setDistrict("Chaoyang");
        model.setPoiName("Sanlitun");
        model.setLatitude(39.93);
        model.setLongitude(116.45);
        return model;
    }

    /** Activities of this test, destroyed at its end so that the buses' observers go with them. */
    static final List<ActivityController<?>> ACTIVITIES = new ArrayList<>();

    static <T extends Activity> T start(ActivityController<T> controller) {
        // The controller is recorded before setup so that stop() destroys it too; setup takes the
        // activity through create, start and resume.
        ACTIVITIES.add(controller);
        return controller.setup().get();
    }

    static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = start(Robolectric.buildActivity(FragmentActivity.class));
        // commitNow attaches the fragment at once, so its view exists when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Runs main-looper tasks one by one, at most n: the tab's hidden bus keys keep it reloading. */
    static void run(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Runs the main looper, a few tasks at a time, until the condition holds (answers come from OkHttp's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms and then runs five tasks, for at most 300 rounds, about three
        // seconds. If the condition is still false after that, the final assertion fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            run(5);
        }
        assertTrue(condition.getAsBoolean());
    }
}
