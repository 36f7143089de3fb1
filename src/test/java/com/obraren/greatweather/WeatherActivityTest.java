package com.obraren.greatweather;

import static com.obraren.greatweather.WeatherTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.tool.network.server.AppServer;
import com.obraren.weather.fragment.WeatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DefaultLocation;

/** The weather activity (its ARouter route): with a saved area it shows the weather tab, once. */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        WeatherTestSupport.stop(server);
    }

    private static long tabs(WeatherActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GreatWeatherFragment).count();
    }

    @Test
    public void theRouteShowsTheWeatherTabOnceHoweverOftenTheCityEventComes() {
        DefaultLocation.INSTANCE.update("Chaoyang", "110105");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/weather/WeatherActivity").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), started.getComponent().getClassName());

        WeatherActivity activity = WeatherTestSupport.start(Robolectric.buildActivity(WeatherActivity.class, started));
        run(10);
        assertEquals(1, tabs(activity));
        // what the city event runs; posting it on the hidden key "" would reach the tab's String observers too
        activity.showWeatherFragment();
        run(10);
        assertEquals(1, tabs(activity));
    }
}
