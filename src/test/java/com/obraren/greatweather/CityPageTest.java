/*
 * Hosts a city weather page for area 110105 against an AppServer and checks its list, the
 * five-minute reuse window, pull to refresh and the offline dialog. setUp serves the page JSON,
 * saves a location for that area, and registers this object on the default EventBus so refresh
 * events are counted. tearDown unregisters it before stopping the server. pageRequests counts
 * logged GETs for the page path, which is how each test tells a network load from reused data.
 */
package com.obraren.greatweather;

import static com.obraren.greatweather.WeatherTestSupport.await;
import static com.obraren.greatweather.WeatherTestSupport.host;
import static com.obraren.greatweather.WeatherTestSupport.location;
import static com.obraren.greatweather.WeatherTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tool.network.server.AppServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.LocationHelper;
import unnamed.WeatherApi;
import unnamed.WeatherRefreshEvent;

/** A city page: its weather list, the five-minute reuse, pull to refresh, and the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class CityPageTest {

    private AppServer server;
    /**
     * Incremented by onRefresh; a new instance per test starts it at 0.
     */
    private int refreshEvents;

    @Subscribe
    public void onRefresh(WeatherRefreshEvent event) {
        refreshEvents++;
    }

    @Before
    public void setUp() throws Exception {
        server = WeatherTestSupport.start();
        server.put(WeatherApi.PAGE + "110105", WeatherTestSupport.PAGE);
        LocationHelper.saveLocation(RuntimeEnvironment.getApplication(), location("110105"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        WeatherTestSupport.stop(server);
    }

    private long pageRequests() {
        // Matches the request log by method and path prefix, so other requests are not counted.
        return server.getRequests().stream().filter(r -> r.startsWith("GET " + WeatherApi.PAGE + "110105")).count();
    }

    @Test
    public void thePageListsItsWeatherAndReusesItForFiveMinutes() throws Exception {
        GreatCityWeatherFragment page = host(GreatCityWeatherFragment.newInstance(0));
        await(() -> page.adapter.getItemCount() > 0);
        // For the served page, the item types come in the order 0, 1, 3, 8, 4.
        assertEquals(Arrays.asList(0, 1, 3, 8, 4), page.adapter.getItemTypes());
        assertEquals("CLEAR_DAY", page.skyconType);
        // the days-ahead row lays out one line a day
        androidx.recyclerview.widget.RecyclerView.ViewHolder days =
                page.adapter.createViewHolder(new android.widget.FrameLayout(page.requireContext()), 3);
        page.adapter.bindViewHolder(days, 2);
        assertEquals(page.adapter.pageData.forecast15DayWeathers.size(),
                ((com.obraren.weather.holder._15days.Weather15DayHolder) days).daysLayout.getChildCount());
        // Snapshot taken once the first load is logged; later loads are compared against it.
        await(() -> pageRequests() > 0);
        long requests = pageRequests();

        // A non-forced load within five minutes of the last refresh sends no request, so the count
        // stays the same.
        page.loadData(false);
        run(5);
        assertEquals(requests, pageRequests());

        // pull to refresh: within five minutes the page keeps its data, and says it refreshed
        long now = SystemClock.uptimeMillis();
        // A 600 px downward drag triggers the pull; run(5) lets the refresh and its event
        // complete.
        page.refreshLayout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        page.refreshLayout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 600, 0));
        page.refreshLayout.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 600, 0));
        run(5);
        assertEquals(1, refreshEvents);
        assertEquals(requests, pageRequests());

        // Moving lastRefreshTime back five minutes makes the data stale, so the same non-forced
        // load now requests again.
        page.lastRefreshTime -= 5 * 60 * 1000;
        page.loadData(false);
        await(() -> pageRequests() > requests);
    }

    @Test
    public void offlineTheDialogOffersRetry() throws Exception {
        GreatCityWeatherFragment page = host(GreatCityWeatherFragment.newInstance(0));
        await(() -> page.lastRefreshTime > 0);
        long requests = pageRequests();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // A forced load while offline opens NetworkFailedDialog instead of sending a request.
        page.loadData(true);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline instanceof NetworkFailedDialog);
        // Retrying while still offline replaces the dialog with a new NetworkFailedDialog.
        offline.findViewById(R.id.tv_retry).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NetworkFailedDialog);
        assertTrue(ShadowDialog.getLatestDialog() != offline);

        // With the network back and the data aged five minutes, a retry on the newest dialog
        // reaches the server.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        page.lastRefreshTime -= 5 * 60 * 1000;
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry).performClick();
        await(() -> pageRequests() > requests);
    }
}
