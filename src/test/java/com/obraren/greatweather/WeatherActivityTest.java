/*
 * Opens WeatherActivity through its ARouter route with a saved default area, and checks that the
 * page served for that area's code fills the city rows. It then runs showWeatherFragment again and
 * saves and restores the activity, and counts WeatherFragment instances each time to check that
 * exactly one is attached. WeatherTestSupport owns the server and the activity start; its await
 * and run step the main looper while answers arrive.
 */
package com.obraren.greatweather;

import static com.obraren.greatweather.WeatherTestSupport.await;
import static com.obraren.greatweather.WeatherTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.server.AppServer;
import com.obraren.weather.R;
import com.obraren.weather.fragment.WeatherActivity;
import com.obraren.weather.fragment.WeatherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import unnamed.DefaultLocation;
import unnamed.WeatherApi;

/** The weather activity (its ARouter route): with a saved area it shows that area's page in the city rows, once. */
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

    /**
     * Only the third forecast day has temperatures (min 2, max 9), and the tomorrow row is
     * expected to show them as "2° / 9°"; the reminder list has a single entry.
     */
    private static final String PAGE = "{\"realTimeWeather\":{\"temperature\":21,\"skycon\":\"Clear\",\"skyconType\":\"CLEAR_DAY\"},"
            + "\"forecast24HourWeather\":{\"forecastKeypoint\":\"Clear all day\",\"forecast24HourWeathers\":[]},"
            + "\"forecast15DayWeathers\":{\"forecast15DayWeathers\":[{\"date\":\"2026-12-14\"},"
            + "{\"date\":\"2026-12-15\"},{\"date\":\"2026-12-16\",\"temperature\":{\"min\":2,\"max\":9}}]},\"weatherReminders\":[\"Take an umbrella\"]}";

    /**
     * getFragments lists only fragments added directly to the activity's manager, so fragments
     * nested inside a WeatherFragment are not counted.
     */
    private static long pages(WeatherActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WeatherFragment).count();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theRouteShowsTheSavedAreasPageInTheCityRowsOnceHoweverOftenTheCityEventComes() throws Exception {
        // The default area's code 110105 is the one the page is served under, so the activity has
        // to request the saved area's code to get any data.
        DefaultLocation.INSTANCE.update("Chaoyang", "110105");
        server.put(WeatherApi.HOME + "110105", PAGE);
        Application app = RuntimeEnvironment.getApplication();
        // The route is resolved against the application context; the started intent is captured
        // and reused below so the activity is built with exactly what the route put into it.
        ARouter.getInstance().build("/weather/WeatherActivity").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<WeatherActivity> controller = Robolectric.buildActivity(WeatherActivity.class, started);
        WeatherActivity activity = WeatherTestSupport.start(controller);
        RecyclerView list = activity.findViewById(R.id.content_recycler_view);
        // More than two children means the list has bound rows beyond the city row.
        await(() -> list.getChildCount() > 2);
        assertEquals("Chaoyang", text(list.getChildAt(0), R.id.tv_city_name));
        assertEquals("21°", text(list.getChildAt(0), R.id.tv_temperature));
        // Looking up from the list rather than a single child finds the first matching view in
        // whichever row holds it.
        assertEquals("Take an umbrella", text(list, R.id.tv_reminder));
        assertEquals("2° / 9°", text(list, R.id.tv_tomorrow_temperature));
        // what the city event runs; it comes as an int on the hidden key "", which the life-index rows take as a picked day
        activity.showWeatherFragment();
        run(10);
        assertEquals(1, pages(activity));
        // turned: the restored page stays the only one
        Bundle saved = new Bundle();
        // Saving state and creating a new activity from that bundle with the same intent imitates
        // a rotation; executePendingTransactions applies the restored fragment transactions before
        // counting.
        controller.saveInstanceState(saved);
        WeatherActivity turned = Robolectric.buildActivity(WeatherActivity.class, started).create(saved).get();
        turned.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, pages(turned));
    }
}
