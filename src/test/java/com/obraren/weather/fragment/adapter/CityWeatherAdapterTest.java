/*
 * Tests the home city-weather list, CityWeatherAdapter, and the holders and view bindings its rows
 * are built from, on a fresh AppCompatActivity per test. The rows the adapter picks depend on
 * shared state: the channel given through AdManager.start, DebugFlags' launch status, SharedPrefs
 * switches and ActivationService's app id. The tests set these in order and reset the app id
 * afterwards. pageData() and days() build a fixed page whose numbers drive the expected texts. Day
 * i has min i, max 10 + i, aqi 40·i and life indexes labelled with i. The list treats day 1 as
 * today, so today's range reads "1° / 11°" and "wash 1".
 */
package com.obraren.weather.fragment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding;
import com.obraren.greatweather.databinding.SpringGreatHomeHolderInsertAdBinding;
import com.obraren.greatweather.databinding.TabItemBinding;
import com.obraren.greatweather.page.activity.GreatAirQualityActivity;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.R;
import com.obraren.weather.holder.AirQualityDay15Holder;
import com.obraren.weather.holder.HomeInsertADHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.RealTimeWeatherBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivationService;
import unnamed.AdManager;
import unnamed.DebugFlags;
import unnamed.EventBus3;
import unnamed.SensorsConfig;
import unnamed.SharedPrefs;
import unnamed.SwitchConfig;

/**
 * The city weather list: which rows it picks, what its rows show of the page, the great-weather holders
 * the rows are built on, and the first-commit view bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class CityWeatherAdapterTest {
    private ActivityController<AppCompatActivity> controller;
    /**
     * The activity hosting every view built in a test. It is destroyed in tearDown, so observers
     * tied to its lifecycle end with it.
     */
    private AppCompatActivity page;
    /**
     * A plain container that is the content view until a test replaces it; holders inflate into or
     * attach to it.
     */
    private FrameLayout host;

    /** The life-index grids observe the bus for their page's life: end it, as the bus outlives tests. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    @Before
    public void setUp() {
        // setup() resumes the activity and shows its window, so views added later can be measured
        // and laid out.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page = controller.get();
        Utils.init(page.getApplication());
        host = new FrameLayout(page);
        page.setContentView(host);
    }

    /**
     * The adapter reads the channel from the config passed to AdManager.start, so each call
     * switches the channel for the adapters built after it.
     */
    private static void channel(String name) {
        SensorsConfig config = new SensorsConfig();
        config.channelName = name;
        AdManager.start(null, config);
    }

    /**
     * A fixed page: 21° now, sunrise 06:50 and sunset 17:05, a keypoint text, four hours and five
     * days from days(5), no early warnings and two reminders.
     */
    static WPageDataBean pageData() {
        WPageDataBean data = new WPageDataBean();
        data.realTimeWeather = new RealTimeWeatherBean();
        data.realTimeWeather.temperature = 21;
        data.realTimeWeather.skycon = "Sunny";
        data.realTimeWeather.skyconType = "CLEAR_DAY";
        data.realTimeWeather.aqi = 42;
        data.realTimeWeather.sunriseTime = "06:50";
        data.realTimeWeather.sunsetTime = "17:05";
        data.forecast15DayWeathers = new WPageDataBean.Forecast15DayWeathersBean();
        data.forecast15DayWeathers.forecast15DayWeathers = days(5);
        data.forecast24HourWeather = new Forecast24HourWeatherBean();
        data.forecast24HourWeather.forecastKeypoint = "Rain after noon";
        data.forecast24HourWeather.forecast24HourWeathers = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            Forecast24HourWeatherBean.HourWeatherBean hour = new Forecast24HourWeatherBean.HourWeatherBean();
            // Hours run from 10:00 to 13:00 at 15°–18°, and only the first hour is rain.
            hour.dateTime = "2026-12-15 1" + i + ":00";
            hour.skyconValue = i == 0 ? "LIGHT_RAIN" : "CLOUDY";
            hour.temperature = 15 + i;
            data.forecast24HourWeather.forecast24HourWeathers.add(hour);
        }
        data.earlyWarningWeathers = new ArrayList<>();
        data.weatherReminders = Arrays.asList("Take an umbrella", "Mind the wind");
        return data;
    }

    private static List<Integer> rowsOf(CityWeatherAdapter adapter) {
        // No fragment manager is passed because only the row types are read. itemTypes holds the
        // type id of each row in list order.
        adapter.setPageData(null, pageData(), "page0", "Hangzhou", 0);
        return adapter.itemTypes;
    }

    @Test
    public void rowsFollowTheModeTheChannelAndTheSwitches() {
        // the channel names are hidden (""): an app without a channel matches the first of them
        channel("");
        DebugFlags.setLaunchStatus(false); // lite mode
        // Lite mode lays out five rows.
        assertEquals(Arrays.asList(0, 4, 8, 1, 9), rowsOf(new CityWeatherAdapter("home", page)));

        DebugFlags.setLaunchStatus(true);
        // Full mode lays out thirteen rows.
        assertEquals(Arrays.asList(0, 31, 9, 21, 1, 25, 33, 32, 3, 26, 12, 4, 27), rowsOf(new CityWeatherAdapter("home", page)));

        channel("store");
        // The other channel keeps the same rows but moves type 32 to the end.
        assertEquals(Arrays.asList(0, 31, 9, 21, 1, 25, 33, 3, 26, 12, 4, 27, 32), rowsOf(new CityWeatherAdapter("home", page)));
        SharedPrefs.putBoolean(SwitchConfig.KEY_AD_MODULE, false);
        // With the ad module switched off, types 21, 25, 26 and 27 drop out, which leaves nine
        // rows.
        assertEquals(Arrays.asList(0, 31, 9, 1, 33, 3, 12, 4, 32), rowsOf(new CityWeatherAdapter("home", page)));

        // the news row needs the Baidu switch and a Baidu app id
        ActivationService.getInstance().setBaiduAppId("baidu-app");
        // With an app id set and the news switch still on, news type 6 is appended as the last
        // row.
        List<Integer> rows = rowsOf(new CityWeatherAdapter("home", page));
        assertEquals(Integer.valueOf(6), rows.get(rows.size() - 1));
        // Turning the news switch off removes type 6 even though the app id is still set.
        SharedPrefs.putBoolean(SwitchConfig.KEY_BAIDU_AD, false);
        assertFalse(rowsOf(new CityWeatherAdapter("home", page)).contains(6));
        // The app id lives on a shared instance, so it is cleared before the next test runs.
        ActivationService.getInstance().setBaiduAppId(null);

        // no page data keeps the rows laid out before
        CityWeatherAdapter adapter = new CityWeatherAdapter("home", page);
        // Nine rows are laid out under the switches set above.
        rowsOf(adapter);
        // With null page data, the nine rows already laid out are kept instead of being cleared.
        adapter.setPageData(null, null, "page1", "Ningbo", 1);
        assertEquals(9, adapter.getItemCount());
    }

    @Test
    public void cityListShowsThePageInItsRowsAndFreesItsAdRows() {
        channel("store");
        // Both the channel and the app id are set, so the full list plus the news row is built.
        ActivationService.getInstance().setBaiduAppId("baidu-app");
        CityWeatherAdapter adapter = new CityWeatherAdapter("home", page);
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        // A content view 40000 px tall leaves room for every row, so none is recycled before it is
        // checked.
        page.setContentView(list, new FrameLayout.LayoutParams(1080, 40000));
        // This time a real fragment manager is passed, because the rows here are actually bound.
        adapter.setPageData(page.getSupportFragmentManager(), pageData(), "page0", "Hangzhou", 0);
        // the list's message and the picked day share the hidden key "": a day is picked before the rows show
        EventBus3.post("", 1);
        // Measure and layout are run by hand, so the rows bind now without waiting for a frame,
        // and idling then runs what the rows posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        shadowOf(Looper.getMainLooper()).idle();
        // Fourteen children: the thirteen full-mode rows plus the news row.
        assertEquals(14, list.getChildCount());

        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof New2WeatherHeaderHolder);
        View header = list.getChildAt(0);
        assertEquals("21°", text(header, R.id.tv_temperature));
        assertEquals("Hangzhou", text(header, R.id.tv_city_name));
        assertEquals("Rain after noon", text(header, R.id.tv_keypoint));
        // Today's range comes from day 1 (min 1, max 11).
        assertEquals("1° / 11°", text(header, R.id.tv_today_range));
        // The empty warnings list hides the warning text.
        assertEquals(View.GONE, header.findViewById(R.id.tv_warning).getVisibility());
        assertEquals("Rain after noon", text(list.getChildAt(1), R.id.tv_rain_desc));
        assertEquals("Take an umbrella", text(list.getChildAt(2), R.id.tv_reminder));
        // Tomorrow's range comes from day 2 (min 2, max 12).
        assertEquals("2° / 12°", text(list.getChildAt(2), R.id.tv_tomorrow_temperature));
        // One cell per hour in pageData, so four cells.
        assertEquals(4, ((LinearLayout) list.getChildAt(4).findViewById(R.id.ll_hours)).getChildCount());
        assertEquals("25%", text(list.getChildAt(6), R.id.tv_probability));
        // One cell per forecast day, so five cells.
        assertEquals(5, ((LinearLayout) list.getChildAt(7).findViewById(R.id.ll_days)).getChildCount());
        assertEquals("Hangzhou", text(list.getChildAt(9), R.id.tv_city_name));
        // The first life index shown is today's (day 1) car-washing entry.
        assertEquals("wash 1", text(list.getChildAt(10), R.id.tv_value));
        // The day length is sunset minus sunrise: 17:05 − 06:50 = 10h 15m.
        assertEquals("10h 15m", text(list.getChildAt(12), R.id.tv_day_length));
        MurphyNewsHolder news = (MurphyNewsHolder) list.findViewHolderForAdapterPosition(13);
        assertEquals(2, news.newsView.getChildCount());

        // the ad rows (hidden position codes) get no ad and stay flat; releasing frees them
        HomeInsertADHolder adRow = (HomeInsertADHolder) list.findViewHolderForAdapterPosition(3);
        // The adapter tracks four insert-ad holders, and these are what refresh and release act
        // on.
        assertEquals(4, adapter.insertAdHolders.size());
        // The row gets no ad, so it stays at zero height.
        assertEquals(0, adRow.itemView.getHeight());
        adapter.refreshInsertAds();
        adapter.releaseInsertAds();
        // After the ads are released, the row's ad container holds no views.
        assertEquals(0, adRow.adContainer.getChildCount());
        ActivationService.getInstance().setBaiduAppId(null);
    }

    /**
     * Casts the found view to TextView, so the id must point at a TextView in that row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Day i gets a min of i, a max of 10 + i, an aqi of 40·i, the sky CLEAR_DAY and descriptions
     * labelled with i. Day 1, for example, has min 1, max 11, aqi 40 and "wash 1".
     */
    static List<Forecast15DayBean> days(int count) {
        List<Forecast15DayBean> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Forecast15DayBean day = new Forecast15DayBean();
            day.date = "2026-12-" + (14 + i);
            day.skyconValue = "CLEAR_DAY";
            day.skyconDesc = "clear " + i;
            day.temperature = new Forecast15DayBean.TemperatureBean();
            day.temperature.min = i;
            day.temperature.max = 10 + i;
            day.aqi = new Forecast15DayBean.AqiBean();
            day.aqi.avg = 40 * i;
            // Five life indexes per day, in this order: car washing, cold risk, comfort, dressing
            // and ultraviolet.
            day.carWashing = index("wash " + i);
            day.coldRisk = index("cold " + i);
            day.comfort = index("comfort " + i);
            day.dressing = index("dress " + i);
            day.ultraviolet = index("uv " + i);
            days.add(day);
        }
        return days;
    }

    private static Forecast15DayBean.LifeIndexBean index(String desc) {
        Forecast15DayBean.LifeIndexBean bean = new Forecast15DayBean.LifeIndexBean();
        bean.desc = desc;
        return bean;
    }

    private static void idle() {
        // Runs everything queued on the main looper, including posts made while binding.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weatherTabCityPageShowsTheWeatherNowTheHoursAndTodaysAir() {
        WPageDataBean data = pageData();
        // The great-weather adapter takes the same page in a different shape, with the fifteen
        // days as a flat list.
        WeatherPageDataBean great = new WeatherPageDataBean();
        great.realTimeWeather = data.realTimeWeather;
        great.forecast24HourWeather = data.forecast24HourWeather;
        great.forecast15DayWeathers = data.forecast15DayWeathers.forecast15DayWeathers;
        GreatCityWeatherAdapter adapter = new GreatCityWeatherAdapter("home", page, 0);
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list, new FrameLayout.LayoutParams(1080, 20000));
        // The city name and code are passed along with the data. The manual measure and layout
        // below bind the rows synchronously.
        adapter.setData(page.getSupportFragmentManager(), great, "Hangzhou", "330100", 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        assertEquals("Hangzhou", text(list.getChildAt(0), R.id.tv_city_name));
        assertEquals("21°", text(list.getChildAt(0), R.id.tv_temperature));
        // The first hour cell shows the first hour's temperature, 15 + 0.
        assertEquals("15°", text(((LinearLayout) list.getChildAt(1).findViewById(R.id.ll_hours)).getChildAt(0), R.id.tv_hour_temperature));
        // The air row reads today's (day 1) aqi of 40, which is labelled Excellent.
        assertEquals("Excellent 40", text(list.getChildAt(3), R.id.tv_title_text_right));
    }

    @Test
    public void airQualityCardShowsTodaysAqiAndMoreOpensTheAirQualityPage() {
        // The card is inflated against host without being attached, so it is bound and read
        // directly rather than through a list.
        AirQualityDay15Holder card = new AirQualityDay15Holder(LayoutInflater.from(page).inflate(R.layout.weather_air_quality_item_day15_holder, host, false));
        WPageDataBean.Forecast15DayWeathersBean forecast = new WPageDataBean.Forecast15DayWeathersBean();
        forecast.forecast15DayWeathers = days(5);
        card.setForecast15Days(forecast, "");
        // The seek bar runs to 400 and shows today's aqi of 40, which also picks the level-1 icon.
        assertEquals(400, card.seekBar.getMax());
        assertEquals(40, card.seekBar.getProgress());
        assertEquals("Excellent 40", card.titleText.getText().toString());
        assertEquals(R.drawable.aqi_icon_level1, shadowOf(card.airQualityIcon.getDrawable()).getCreatedFromResId());
        // One day cell for each of the five days.
        assertEquals(5, card.daysLayout.getChildCount());

        card.moreLayout.performClick();
        // The click starts GreatAirQualityActivity; the shadow records the started intent without
        // launching it.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GreatAirQualityActivity.class.getName(), next.getComponent().getClassName());
        // Building that activity from the recorded intent shows that it hosts AirQualityFragment
        // in its container.
        GreatAirQualityActivity airQuality = Robolectric.buildActivity(GreatAirQualityActivity.class, next).setup().get();
        assertTrue(airQuality.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AirQualityFragment);
    }

    @Test
    public void insertAdRowKeepsNoHeightUntilItsAdShowsAndFreesIt() {
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        host.addView(list);
        // The holder is built against the list, and the one-item adapter returns this same holder,
        // so the row it attaches is the one tested.
        HomeInsertADHolder holder = HomeInsertADHolder.create(list);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) { return holder; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int position) { }
            @Override public int getItemCount() { return 1; }
        });
        // Idling lets the list attach the row before the ad is bound.
        idle();
        ADModuleBean bean = new ADModuleBean();
        // A non-empty ad position makes the holder ask for an ad.
        bean.adPosition = "1001";
        holder.bindAd(bean, "home");
        holder.loadAd("page0");
        // Until the ad is loaded, the row is held at zero height.
        assertEquals(0, holder.itemView.getLayoutParams().height);

        idle();
        // Once the ad has loaded, the row switches to wrap_content and holds one ad view.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
        assertEquals(1, holder.adContainer.getChildCount());

        holder.destroyAd();
        // destroyAd puts the height back to zero and empties the container.
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(0, holder.adContainer.getChildCount());

        // a row whose position code is hidden ("") asks for no ad and stays flat
        HomeInsertADHolder hidden = HomeInsertADHolder.create(host);
        // A default ADModuleBean carries no ad position.
        hidden.bindAd(new ADModuleBean(), "home");
        hidden.loadAd("page0");
        idle();
        // No ad worker is created, and the row stays at zero height.
        assertNull(hidden.adWorker);
        assertEquals(0, hidden.itemView.getLayoutParams().height);
    }

    @Test
    public void lifeIndexGridShowsTodayInThreeColumnsAndFollowsTheTappedDay() {
        LayoutInflater inflater = LayoutInflater.from(page);
        LinearLayout list = new LinearLayout(page);
        list.setOrientation(LinearLayout.VERTICAL);
        host.addView(list);
        // The days row and the life-index row sit in the same parent, so a tap on a day can reach
        // the grid.
        Weather15DayHolder daysRow = new Weather15DayHolder(inflater.inflate(R.layout.weather_15day_holder_layout, list, false));
        WeatherLivingMjHolder livingRow = new WeatherLivingMjHolder(inflater.inflate(R.layout.weather_living_holder_layout_mj, list, false));
        list.addView(daysRow.itemView);
        list.addView(livingRow.itemView);
        List<Forecast15DayBean> days = days(4);
        daysRow.setForecast15Days(days, "page0", "Hangzhou");
        livingRow.setCityInfo("Hangzhou", "page0");
        // setLivingData is given the four days and starts on today's (day 1) indexes.
        livingRow.setLivingData(days, null);
        idle();

        RecyclerView grid = livingRow.itemView.findViewById(R.id.content_recycler_view);
        // Three columns over five index cells, one cell for each index of a day.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("wash 1", valueAt(grid, 0));

        // the grid spaces its three columns: the first keeps a gap on its right, the last on its left
        int gap = (int) page.getResources().getDimension(R.dimen.base_dp_7);
        // The first column has a gap only on its right, the middle one has no offsets, and the
        // last has a gap only on its left.
        assertEquals(new Rect(0, 0, gap, 0), offsetsAt(grid, 0));
        assertEquals(new Rect(), offsetsAt(grid, 1));
        assertEquals(new Rect(gap, 0, 0, 0), offsetsAt(grid, 2));

        LinearLayout rows = daysRow.itemView.findViewById(R.id.ll_days);
        TextView row3Desc = rows.getChildAt(3).findViewById(R.id.tv_skyconDesc);
        // The day rows follow the list order, so row 3 is day 3.
        assertEquals("clear 3", row3Desc.getText().toString());
        // Tapping day 3 moves the grid to day 3: its first cell is car washing and its fifth is
        // ultraviolet.
        rows.getChildAt(3).performClick();
        idle();
        assertEquals("wash 3", valueAt(grid, 0));
        assertEquals("uv 3", valueAt(grid, 4));
    }

    private static String valueAt(RecyclerView grid, int position) {
        // The grid is laid out by hand, 900 px wide and at most 2000 px tall, because
        // findViewByPosition only finds cells that a layout pass has produced.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 900, grid.getMeasuredHeight());
        View cell = grid.getLayoutManager().findViewByPosition(position);
        return ((TextView) cell.findViewById(R.id.tv_value)).getText().toString();
    }

    private static Rect offsetsAt(RecyclerView grid, int position) {
        Rect rect = new Rect();
        // Reads only the first decoration's offsets for the cell at that position, using a fresh
        // State.
        grid.getItemDecorationAt(0).getItemOffsets(rect, grid.getLayoutManager().findViewByPosition(position), grid, new RecyclerView.State());
        return rect;
    }

    @Test
    public void viewBindingsBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(page);
        TabItemBinding tab = TabItemBinding.inflate(inflater, host, false);
        // This layout's root view is itself the container field.
        assertSame(tab.getRoot(), tab.container);
        assertTrue(tab.tvDay.getId() == R.id.tv_Day && tab.tvWeek.getId() == R.id.tv_Week);

        // Inflating with attach set to true adds the root to host. host is empty in this test, so
        // the root becomes child 0.
        GreatWeatherRealtimeHolderLayoutBinding realtime = GreatWeatherRealtimeHolderLayoutBinding.inflate(inflater, host, true);
        assertSame(host.getChildAt(0), realtime.getRoot());
        assertEquals(R.id.tv_temperature, realtime.tvTemperature.getId());

        SpringGreatHomeHolderInsertAdBinding ad = SpringGreatHomeHolderInsertAdBinding.inflate(inflater, host, false);
        // The ad binding's layout has an ad container somewhere below its root.
        assertTrue(ad.getRoot().findViewById(R.id.ad_container) != null);
    }
}
