/*
 * Drives the tools tab against the server inherited from ServerPageTest. Pages are registered with
 * server.put under /api/weather/page/ plus a city code, and server.getRequests tells which were
 * fetched. The first test follows the tab through its first load, a pull-to-refresh and a change
 * of DefaultLocation. The second builds a GreatUtilsHolder by hand, binds a day to it and calls
 * each tile's open method, then finds the started screen on either the application or the
 * activity.
 */
package com.obraren.greatweather.page.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.calendar.LiveCalendarActivity;
import com.obraren.greatweather.R;
import com.obraren.weather.ServerPageTest;
import com.obraren.greatweather.page.activity.CameraActivity;
import com.obraren.greatweather.page.activity.CompassActivity;
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity;
import com.obraren.greatweather.page.activity.SpiritActivity;
import com.obraren.greatweather.page.adatper.GreatUtilsAdapter;
import com.obraren.greatweather.page.holder.GreatUtilsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.ParseException;

import unnamed.ApiUrl;
import unnamed.DefaultLocation;
import unnamed.WeatherState;

@RunWith(RobolectricTestRunner.class)
public class GreatUtilsFragmentTest extends ServerPageTest {
    /**
     * One day of the 15-day forecast, with a date, sky value and description.
     */
    private static final String DAY = "{\"date\":\"2026-12-15\",\"skyconValue\":\"CLEAR_DAY\",\"skyconDesc\":\"clear\"}";
    private long requestsTo(String path) {
        // Counts the recorded requests that contain the path anywhere, so a path that differs in
        // the city code is not counted.
        return server.getRequests().stream().filter(r -> r.contains(path)).count();
    }

    private static void pull(View layout) {
        // All events share one timestamp. The finger goes down at y 10, moves in 30-pixel steps
        // from 40 to 610 (20 moves) and lifts at 610, a 600-pixel pull.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 610; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 610, 0));
    }

    @Test
    public void toolsTabLoadsTheCityPageAndReloadsOnPullAndOnACityChange() throws Exception {
        // The default city is set before the fragment exists, so its first load asks for 330100.
        DefaultLocation.INSTANCE.update("Hangzhou", "330100");
        server.put("/api/weather/page/330100", "{\"forecast15DayWeathers\":[" + DAY + "]}");
        server.put("/api/weather/page/330200", "{\"forecast15DayWeathers\":[" + DAY + "]}"); // two days would bind the card (hidden date pattern)
        // The fragment comes from its ARouter route, as the app would obtain it.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/page/fragment/GreatUtilsFragment").navigation();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = activity.findViewById(R.id.content_recycler_view);
        GreatUtilsAdapter adapter = (GreatUtilsAdapter) list.getAdapter();
        await(() -> adapter.pageData != null);
        assertEquals(1, adapter.pageData.forecast15DayWeathers.size());
        // With one forecast day, the adapter reports two items.
        assertEquals(2, adapter.getItemCount());
        // the card's holder asks for the tools config as it is made
        await(() -> requestsTo(ApiUrl.TOOL_CONFIG) > 0);

        pull(activity.findViewById(R.id.refreshLayout));
        // Two requests means the first load plus the one caused by the pull.
        await(() -> requestsTo("/api/weather/page/330100") == 2);

        DefaultLocation.INSTANCE.update("Ningbo", "330200");
        WeatherState.backgroundKey = "LIGHT_RAIN";
        // Clearing pageData and showing the tab again makes it load for the new default city.
        adapter.pageData = null;
        fragment.setUserVisibleHint(true);
        ImageView background = activity.findViewById(R.id.iv_bg);
        // The background is set during setUserVisibleHint, so it is checked right away, before the
        // reload finishes.
        assertEquals(R.drawable.weather_bg_rain, shadowOf(background.getDrawable()).getCreatedFromResId());
        // backgroundKey is static, so it is reset here to keep it out of other tests.
        WeatherState.backgroundKey = "";
        await(() -> requestsTo("/api/weather/page/330200") == 1);
        // The adapter ends with the city name in locationKey and the code in cityName.
        assertEquals("Ningbo", adapter.locationKey);
        assertEquals("330200", adapter.cityName);
    }

    @Test
    public void cardShowsTheDayAndItsTilesOpenTheTools() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View card = LayoutInflater.from(activity).inflate(R.layout.great_utils_holder_layout, null);
        GreatUtilsHolder holder = new GreatUtilsHolder(card, "Hangzhou");
        // fastjson turns the same day into the bean that bindWeather takes.
        Forecast15DayBean day = com.alibaba.fastjson.JSON.parseObject(DAY, Forecast15DayBean.class);
        try {
            holder.bindWeather(day, "Hangzhou", "330100");
            fail("the date pattern is a hidden string");
        } catch (Exception e) {
            // SimpleDateFormat("") parses no date: binding stops after the city, text and icon
            assertTrue(e instanceof ParseException);
        }
        assertEquals("Hangzhou", ((TextView) card.findViewById(R.id.tv_cityName)).getText().toString());
        // The description is shown with two leading spaces.
        assertEquals("  clear", ((TextView) card.findViewById(R.id.tv_weather_description)).getText().toString());

        // Each open method is called with the holder and null. Every assertStarted consumes one
        // recorded intent, so each check sees only its own start.
        GreatUtilsHolder.openCompassPage(holder, null);
        assertStarted(activity, CompassActivity.class);
        GreatUtilsHolder.openSpiritPage(holder, null);
        assertStarted(activity, SpiritActivity.class);
        GreatUtilsHolder.openCameraPage(holder, null);
        assertStarted(activity, CameraActivity.class);
        GreatUtilsHolder.openCalendarPage(holder, null);
        assertStarted(activity, LiveCalendarActivity.class);
        GreatUtilsHolder.openUtilsWebView(holder, null);
        assertStarted(activity, GreatUtilsWebViewActivity.class);
    }

    /**
     * A screen may be started from either context, so the application's queue is read first and
     * then the activity's; finding neither fails the check.
     */
    private void assertStarted(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
