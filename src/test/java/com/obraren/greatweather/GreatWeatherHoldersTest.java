package com.obraren.greatweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.obraren.weather.holder.HomeInsertADHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.Forecast15DayBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The great-weather holders as the city list's rows use them, and the first-commit view bindings. */
@RunWith(RobolectricTestRunner.class)
public class GreatWeatherHoldersTest {
    private AppCompatActivity page;
    private FrameLayout parent;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Utils.init(page.getApplication());
        parent = new FrameLayout(page);
        page.setContentView(parent);
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void insertAdRowKeepsNoHeightUntilItsAdShowsAndFreesIt() {
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        parent.addView(list);
        HomeInsertADHolder holder = HomeInsertADHolder.create(list);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) { return holder; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder h, int position) { }
            @Override public int getItemCount() { return 1; }
        });
        idle();
        ADModuleBean bean = new ADModuleBean();
        bean.adPosition = "1001";
        holder.bindAd(bean, "home");
        holder.loadAd("page0");
        assertEquals(0, holder.itemView.getLayoutParams().height);

        idle();
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, holder.itemView.getLayoutParams().height);
        assertEquals(1, holder.adContainer.getChildCount());

        holder.destroyAd();
        assertEquals(0, holder.itemView.getLayoutParams().height);
        assertEquals(0, holder.adContainer.getChildCount());

        // a row whose position code is hidden ("") asks for no ad and stays flat
        HomeInsertADHolder hidden = HomeInsertADHolder.create(parent);
        hidden.bindAd(new ADModuleBean(), "home");
        hidden.loadAd("page0");
        idle();
        assertNull(hidden.adWorker);
        assertEquals(0, hidden.itemView.getLayoutParams().height);
    }

    @Test
    public void lifeIndexGridShowsTodayInThreeColumnsAndFollowsTheTappedDay() {
        LayoutInflater inflater = LayoutInflater.from(page);
        LinearLayout list = new LinearLayout(page);
        list.setOrientation(LinearLayout.VERTICAL);
        parent.addView(list);
        Weather15DayHolder daysRow = new Weather15DayHolder(inflater.inflate(com.obraren.weather.R.layout.weather_15day_holder_layout, list, false));
        WeatherLivingMjHolder livingRow = new WeatherLivingMjHolder(inflater.inflate(com.obraren.weather.R.layout.weather_living_holder_layout_mj, list, false));
        list.addView(daysRow.itemView);
        list.addView(livingRow.itemView);
        List<Forecast15DayBean> days = days(4);
        daysRow.setForecast15Days(days, "page0", "Hangzhou");
        livingRow.setCityInfo("Hangzhou", "page0");
        livingRow.setLivingData(days, null);
        idle();

        RecyclerView grid = livingRow.itemView.findViewById(R.id.content_recycler_view);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("wash 1", valueAt(grid, 0));

        // the grid spaces its three columns: the first keeps a gap on its right, the last on its left
        int gap = (int) page.getResources().getDimension(R.dimen.base_dp_7);
        assertEquals(new Rect(0, 0, gap, 0), offsetsAt(grid, 0));
        assertEquals(new Rect(), offsetsAt(grid, 1));
        assertEquals(new Rect(gap, 0, 0, 0), offsetsAt(grid, 2));

        LinearLayout rows = daysRow.itemView.findViewById(R.id.ll_days);
        TextView row3Desc = rows.getChildAt(3).findViewById(R.id.tv_skyconDesc);
        assertEquals("clear 3", row3Desc.getText().toString());
        rows.getChildAt(3).performClick();
        idle();
        assertEquals("wash 3", valueAt(grid, 0));
        assertEquals("uv 3", valueAt(grid, 4));
    }

    private static String valueAt(RecyclerView grid, int position) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 900, grid.getMeasuredHeight());
        View cell = grid.getLayoutManager().findViewByPosition(position);
        return ((TextView) cell.findViewById(R.id.tv_value)).getText().toString();
    }

    private static Rect offsetsAt(RecyclerView grid, int position) {
        Rect rect = new Rect();
        grid.getItemDecorationAt(0).getItemOffsets(rect, grid.getLayoutManager().findViewByPosition(position), grid, new RecyclerView.State());
        return rect;
    }

    @Test
    public void viewBindingsBindTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(page);
        TabItemBinding tab = TabItemBinding.inflate(inflater, parent, false);
        assertSame(tab.getRoot(), tab.container);
        assertTrue(tab.tvDay.getId() == R.id.tv_Day && tab.tvWeek.getId() == R.id.tv_Week);

        GreatWeatherRealtimeHolderLayoutBinding realtime = GreatWeatherRealtimeHolderLayoutBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), realtime.getRoot());
        assertEquals(R.id.tv_temperature, realtime.tvTemperature.getId());

        SpringGreatHomeHolderInsertAdBinding ad = SpringGreatHomeHolderInsertAdBinding.inflate(inflater, parent, false);
        assertTrue(ad.getRoot().findViewById(R.id.ad_container) != null);
    }
}
