/*
 * Hosts the 15-day, 40-day, rain-trend and air-quality pages against a local AppServer, with the
 * default area set to 杭州 / 330100 and the 40-day forecast served from the three-day DAYS list.
 * Some pages are reached through ARouter and some are built directly, then added to a bare
 * FragmentActivity by host or by hand. Answers arrive off the main thread, so await advances the
 * main looper's clock until the rows, pages or toasts appear, and loadingShown checks that the
 * latest dialog has closed. Position events go through the default EventBus, and pull-to-refresh
 * is driven with synthetic touch events.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.server.AppServer;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;
import com.obraren.weather.fortydays.fragment.Weather40DayFragmentStyle1;
import com.obraren.weather.fragment.WeatherRains15DayFragmentStyle1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ApiUrl;
import unnamed.AqiIconResolver;
import unnamed.DefaultLocation;
import unnamed.PositionEvent;
import unnamed.SceneAdRouter;

/** The forecast and air-quality pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForecastPagesTest {

    /**
     * Three days with rising average AQI (40, 60, 120); lists built from them are expected to hold
     * three rows.
     */
    static final String DAYS = "[{\"date\":\"2026-12-15\",\"skyconDesc\":\"晴\",\"temperature\":{\"min\":2,\"max\":11},\"aqi\":{\"avg\":40}},"
            + "{\"date\":\"2026-12-16\",\"skyconDesc\":\"小雨\",\"temperature\":{\"min\":4,\"max\":9},\"aqi\":{\"avg\":60}},"
            + "{\"date\":\"2026-12-17\",\"skyconDesc\":\"阴\",\"temperature\":{\"min\":1,\"max\":7},\"aqi\":{\"avg\":120}}]";

    private final Application app = RuntimeEnvironment.getApplication();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer(0);
        ApiUrl.setBaseUrl(server.getBaseUrl());
        Utils.init(app);
        // Both the city name and the code are used: some pages request by name
        // (/api/weather/city/杭州), others by code (330100).
        DefaultLocation.INSTANCE.update("杭州", "330100");
        server.put("/api/weather/forecast/330100", "{\"forecast40DayWeathers\":" + DAYS + "}");
    }

    @After
    public void tearDown() {
        server.close();
        ApiUrl.setBaseUrl(null);
    }

    /**
     * The fragment is committed synchronously into a resumed activity, so its view exists when
     * host returns.
     */
    static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Lets the main looper (and its frames) run until the condition holds; the server answers on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 300 rounds advances the looper clock by 20 ms, so delayed posts and frames
        // run, then checks, then sleeps 10 ms of real time for the server thread; checking after
        // idling lets a condition already met end the wait in the first round.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met");
    }

    static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // A missing adapter counts as zero rows, so callers can poll before the page has set one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static boolean loadingShown() {
        // Any dialog type counts, so this reports whether the most recent dialog, normally the
        // page's loading dialog, is still up.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void fifteenDayTabsByRouteGetOnePagePerDayStartingOnDayOne() throws Exception {
        // The 15-day tabs fetch by city name, so the days are served under 杭州.
        server.put("/api/weather/city/杭州", "{\"forecast15DayWeathers\":" + DAYS + "}");
        ARouter.init(app);
        GreatDaysOutSideFragment page = (GreatDaysOutSideFragment) ARouter.getInstance()
                .build("/page/fragment/GreatDaysOutSideFragment").navigation();
        // the window is not shown, so nothing is laid out: binding a day tab parses its hidden colour (""), which throws
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // setShowBack is set before the commit so the view is created with the back button
        // visible.
        page.setShowBack(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.ivBack).getVisibility());
        ViewPager2 pager = page.requireView().findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getItemCount());
        // With three days the pager starts on index 1, and that day's entry in the adapter's list
        // is marked selected.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page.adapter.getForecastList().get(1).isSelect);
    }

    @Test
    public void fifteenDayTabsWithoutADayListGetNoPagesAndALeftPageIgnoresItsAnswer() throws Exception {
        // An empty object has no day list, so the pager gets an adapter with no pages.
        server.put("/api/weather/city/杭州", "{}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        GreatDaysOutSideFragment page = new GreatDaysOutSideFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager2 pager = page.requireView().findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getItemCount());

        // left before the answer comes
        server.put("/api/weather/city/杭州", "{\"forecast15DayWeathers\":" + DAYS + "}");
        // The request count before adding the second page lets the wait below detect that page's
        // own request.
        int asked = server.getRequests().size();
        GreatDaysOutSideFragment left = new GreatDaysOutSideFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        // The page is already removed when its request reaches the server; 30 further rounds of
        // sleeping and idling give the answer time to be delivered before checking that the
        // removed page still has no view.
        await(() -> server.getRequests().size() > asked);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(left.getView() == null);
    }

    @Test
    public void fifteenDayHostByRouteShowsCityTabsAndTheDayList() throws Exception {
        ARouter.init(app);
        Fragment page = (Fragment) ARouter.getInstance().build("/weather/fragment/Weather15DayFragmentStyle1").navigation();
        FragmentActivity activity = host(page);
        View root = page.requireView();
        assertEquals("杭州", ((TextView) root.findViewById(R.id.city_name_view)).getText().toString());
        // The route opens the host with its header hidden.
        assertEquals(View.GONE, root.findViewById(R.id.header_view).getVisibility());
        ViewPager pager = root.findViewById(R.id.view_pager);
        Fragment day = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        assertTrue(day instanceof Weather15DayFragmentStyle1Item1);
        // The first day page is a child of the host and fills its list with the three served days.
        await(() -> day.getView() != null && rows(day.getView(), R.id.content_recycler_view) == 3);
        assertSame(page, day.getParentFragment());
        await(() -> !loadingShown());

        // Selecting the first tab deselects the second.
        root.findViewById(R.id.first_tab).performClick();
        assertTrue(root.findViewById(R.id.first_tab).isSelected());
        assertFalse(root.findViewById(R.id.second_tab).isSelected());
        activity.finish();
    }

    @Test
    public void styleTwoListLoadsItsDaysAndFollowsPositionEvents() throws Exception {
        Weather15DayFragmentStyle1Item2 page = new Weather15DayFragmentStyle1Item2();
        host(page);
        await(() -> rows(page.requireView(), R.id.content_recycler_view) == 3);
        // the loading dialog the page shows goes once the days are in
        await(() -> !loadingShown());

        // Each PositionEvent moves the adapter's selected row: 1002 selects row 2 and 1001 selects
        // row 1.
        EventBus.getDefault().post(new PositionEvent(1002, 0));
        assertEquals(2, page.getAdapter().getSelectedPosition());
        EventBus.getDefault().post(new PositionEvent(1001, 0));
        assertEquals(1, page.getAdapter().getSelectedPosition());
    }

    @Test
    public void rainPageShowsTheTrendOnTheDays() throws Exception {
        // The trend covers only 2026-12-16, the second of the three days.
        server.put("/api/weather/trend/330100",
                "{\"days\":[{\"date\":\"2026-12-16\",\"probability\":80,\"precipitation\":3.5}]}");
        WeatherRains15DayFragmentStyle1 page = WeatherRains15DayFragmentStyle1.newInstance();
        host(page);
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 3 && !loadingShown());
        // The second row carries the probability and precipitation as "80% 3.5mm"; a day with no
        // trend entry shows empty text.
        assertEquals("80% 3.5mm", ((TextView) list.getChildAt(1).findViewById(R.id.tv_extra)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_extra)).getText().toString());
        assertTrue(server.getRequests().contains("GET /api/weather/trend/330100"));
    }

    @Test
    public void fortyDayPageToastsOnNoForecastAndPullToRefreshAsksAgain() throws Exception {
        // A 404 with an empty body leaves the 40-day page with no forecast, which it reports with
        // a toast.
        server.put("/api/weather/forecast/330100", 404, "");
        Weather40DayFragmentStyle1 page = new Weather40DayFragmentStyle1();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("", "scene"); // the argument keys are hidden (""), so each argument reads this value
        page.setArguments(args);
        host(page);
        await(() -> ShadowToast.getLatestToast() != null);
        // The value given as the argument also becomes the entrance of the scene-ad path.
        assertEquals("scene", SceneAdRouter.getInstance(app).getSceneAdPath().getActivityEntrance());
        View actionBar = page.requireView().findViewById(R.id.actionbar);
        assertEquals("杭州", ((TextView) actionBar.findViewById(R.id.common_actionbar_title)).getText().toString());

        // The forecast is served again before the pull so the refresh finds three days.
        server.put("/api/weather/forecast/330100", "{\"forecast40DayWeathers\":" + DAYS + "}");
        SmartRefreshLayout refresh = page.requireView().findViewById(R.id.refreshLayout);
        RecyclerView list = page.requireView().findViewById(R.id.content_recycler_view);
        long now = SystemClock.uptimeMillis();
        // A drag from y 10 to y 500 over 30 ms followed by a release pulls the refresh layout far
        // enough to start a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, 500, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 10, 500, 0));
        // Three rows with no list translation left means the reload finished and the pulled list
        // has settled back.
        await(() -> list.getChildCount() == 3 && list.getTranslationY() == 0);
    }

    @Test
    public void airQualityPageTakesItsBackgroundFromTheAqiAndOffersBackToTop() throws Exception {
        // A real-time AQI of 160 decides the action bar background, compared with what
        // AqiIconResolver gives for 160.
        server.put("/api/weather/home/330100", "{\"realTimeWeather\":{\"aqi\":160},"
                + "\"forecast15DayWeathers\":{\"forecast15DayWeathers\":" + DAYS + "}}");
        AirQualityFragment page = new AirQualityFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("", "330100");
        page.setArguments(args);
        host(page);
        // The air-quality list is expected to reach five rows once the home answer is bound and
        // the loading dialog has gone.
        await(() -> rows(page.requireView(), R.id.air_quality_recycler_view) == 5 && !loadingShown());
        View actionBar = page.requireView().findViewById(R.id.actionbar);
        assertEquals(AqiIconResolver.getBackgroundResource(160),
                shadowOf(actionBar.getBackground()).getCreatedFromResId());

        // once the news row at the end is fully in view, a touch brings up the back-to-top bar
        page.scrollIdle = true;
        long now = SystemClock.uptimeMillis();
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.rl_back).getVisibility());
        // Tapping the back-to-top text hides it again.
        page.backText.performClick();
        assertEquals(View.GONE, page.backText.getVisibility());

        // ARouter injects the arguments through the first-commit injector, whose keys are hidden ("")
        DefaultLocation.INSTANCE.update("苏州", "320500");
        ARouter.init(app);
        ARouter.getInstance().inject(page);
        assertEquals("330100", page.location);
        assertEquals("330100", page.title);

        page.onSceneAdPath(null, false); // a scene-ad answer without a path leaves the page as it is
    }
}
