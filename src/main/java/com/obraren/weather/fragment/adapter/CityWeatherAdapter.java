/*
 * Adapter for one city's weather page in a RecyclerView, where each row is a module chosen by an
 * integer view type. setPageData stores the page data and city identifiers, then rebuilds the
 * ordered itemTypes list from mode flags, the channel key and the ad switch, and calls
 * notifyDataSetChanged. RecyclerView then asks getItemViewType for each position,
 * onCreateViewHolder turns that type into a holder class whose variant depends on channelKey, and
 * onBindViewHolder picks the holder's setters by its runtime class and feeds it pageData,
 * cityName, pageKey and pageIndex. Insert-ad holders are kept in insertAdHolders while attached,
 * so refreshInsertAds and releaseInsertAds can reach every visible ad. setPageData must run with
 * non-null data before any row is bound, because binding reads pageData without null checks.
 */
package com.obraren.weather.fragment.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceHolder;
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceStyle1Holder;
import com.obraren.weather.fragment.holder.CityLocationHolder;
import com.obraren.weather.fragment.holder.TwodayWeatherHolder;
import com.obraren.weather.holder.AirQualityDay15Holder;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.GreatSunHolder;
import com.obraren.weather.holder.HomeInsertADHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.holder.MurphyNewsHolder2;
import com.obraren.weather.holder.WeatherHeaderHolder;
import com.obraren.weather.holder._15days.Weather15DayHelloWeatherHolder;
import com.obraren.weather.holder._15days.Weather15DayHolder;
import com.obraren.weather.holder._24hours.Weather24HourHelloWeatherHolder;
import com.obraren.weather.holder._24hours.Weather24HourHolder;
import com.obraren.weather.holder._40days.Weather40DaySeeNowWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHelloWeatherHolder;
import com.obraren.weather.holder.lifeindex.WeatherLivingMjHolder;
import com.obraren.weather.holder.moon.SunMoonHelloWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonHolder;
import com.obraren.weather.holder.moon.SunMoonOftenWeatherHolder;
import com.obraren.weather.holder.moon.SunMoonSeeNowWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHelloWeatherHolder;
import com.obraren.weather.holder.rainmap.RainMapHolder;
import com.obraren.weather.holder.rainmap.RainMapSeeNowWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHelloWeatherHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilityHolder;
import com.obraren.weather.holder.rainprobability.RainProbabilitySeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.FoisonHuaweiRealtimeHolder;
import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;
import com.obraren.weather.holder.realtime.RealtimeHelloWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSnowWeatherHolder;
import com.obraren.weather.model.bean.ADModuleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugFlags;
import unnamed.StringResolver;
import unnamed.SwitchConfig;
import unnamed.ActivationService;
import unnamed.AdManager;
import unnamed.EventTracker;
import unnamed.EventBus3;
import unnamed.EventReporter;

/**
 * 首页适配器
 */
public class CityWeatherAdapter extends RecyclerView.Adapter {

    /**
     * Passed into the constructors of the realtime header holders that take a Context (the snow,
     * see-now, hello and New2 variants); it is not used for inflation, which takes the parent's
     * context instead.
     */
    public Context context;
    /**
     * Null until setPageData receives non-null data; a later null call keeps the previous value,
     * so bound rows keep showing the last good page.
     */
    public WPageDataBean pageData;
    /**
     * Ordered list where the entry at index i is the view type of row i; its size is the item
     * count, so it must only change together with a notify call or RecyclerView will see a count
     * that disagrees with what it last laid out.
     */
    public List<Integer> itemTypes = new ArrayList<>();
    /**
     * Given to some holders at creation and again at bind time for the early-warning views;
     * setPageData assigns it before any rows exist, so holders created afterwards receive it.
     */
    public FragmentManager fragmentManager;
    /**
     * Passed unchanged to every insert-ad holder in bindAd.
     */
    public String adSource;
    /**
     * Insert-ad holders that are currently attached, keyed by their layout position at attach
     * time; a later attach at the same position replaces the earlier entry.
     */
    public final Map<Integer, HomeInsertADHolder> insertAdHolders = new HashMap<>();
    /**
     * Read once when the adapter is built, so a channel change afterwards does not alter which
     * layouts or row lists this adapter picks; setPageData's mode check is the one place that
     * reads the channel again from AdManager.
     */
    public final String channelKey = AdManager.getInstance().getChannel();

    /**
     * Identifier of the page handed to holders and used as the argument when insert ads are
     * loaded.
     */
    public String pageKey;
    public String cityName;
    /**
     * 当前页的页码
     */
    public int pageIndex;

    /**
     * Only stores the ad source and context; itemTypes starts empty, so the list shows no rows
     * until setPageData is called.
     */
    public CityWeatherAdapter(String adSource, Context context) {
        this.context = context;
        this.adSource = adSource;
    }

    /**
     * Row count is exactly the number of view types collected by setPageData, for example 13 in
     * the default channel branch with ads on.
     */
    @Override
    public int getItemCount() {
        int size = itemTypes.size();
        for (int i = 0; i < 10; i++) {}
        return size;
    }

    /**
     * With no rows it returns -1, which onCreateViewHolder sends to its default branch; otherwise
     * an index outside the list throws from List.get, so positions must come from the current
     * itemTypes.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = itemTypes.size() > 0 ? itemTypes.get(position) : -1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewType;
    }

    /**
     * Asks each attached insert-ad holder to load its ad again with the current pageKey, for
     * example after pageKey changes; null entries are skipped. Holders come from the map filled on
     * attach, so rows that are off screen are not reloaded.
     */
    public void refreshInsertAds() {
        for (Map.Entry<Integer, HomeInsertADHolder> entry : insertAdHolders.entrySet()) {
            BaseInsertADHolder holder = entry.getValue();
            if (holder != null) {
                holder.loadAd(pageKey);
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Rebuilds the module list for a page and refreshes the whole list. The fragment manager, page
     * key, city name and page index are stored before the null check, so a call with null data
     * still updates them but leaves itemTypes, pageData and the shown rows as they were and sends
     * no notify.
     */
    public void setPageData(FragmentManager manager, WPageDataBean pageData, String pageKey, String cityName, int pageIndex) {
        this.fragmentManager = manager;
        this.pageKey = pageKey;
        this.cityName = cityName;
        this.pageIndex = pageIndex;

        if (pageData == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        this.pageData = pageData;
        // The list is cleared and rebuilt in full on each call, so calling it twice never
        // duplicates rows.
        itemTypes.clear();
        // Kept as 1 or 0; when 1, insert-ad types 21, 25, 26 and 27 are placed between the weather
        // modules in the branches below, and when 0 they are left out.
        int showADModule = SwitchConfig.INSTANCE.isAdModuleEnabled() ? 1 : 0;
        // In simple or lite mode, and only when the channel read fresh from AdManager matches the
        // decoded value, the page gets five fixed modules in the order 0, 4, 8, 1, 9 and no
        // insert-ad rows, whatever the ad switch says.
        if ((DebugFlags.isSimpleMode() || DebugFlags.isLiteMode())
                && StringResolver.decode("").equals(AdManager.getInstance().getChannel())) {
            itemTypes.add(0);
            itemTypes.add(4);
            itemTypes.add(8);
            itemTypes.add(1);
            itemTypes.add(9);
        } else {
            // Channel groups are tested in order and the first match wins. This first group yields
            // 0, 31, 9, 1, 33, 32, 3, 12, 4, which is nine rows, plus the four ad rows when
            // enabled.
            if (channelKey.equals(StringResolver.decode("")) ||
                    channelKey.equals(StringResolver.decode("")) ||
                    channelKey.equals(StringResolver.decode(""))) {
                itemTypes.add(0);
                itemTypes.add(31);
                itemTypes.add(9);
                if (showADModule == 1) {
                    itemTypes.add(21);
                }
                itemTypes.add(1);
                if (showADModule == 1) {
                    itemTypes.add(25);
                }
                itemTypes.add(33);
                itemTypes.add(32);
                itemTypes.add(3);
                if (showADModule == 1) {
                    itemTypes.add(26);
                }
                itemTypes.add(12);
                itemTypes.add(4);
                if (showADModule == 1) {
                    itemTypes.add(27);
                }
            } else if (channelKey.equals(StringResolver.decode("")) ||
                    channelKey.equals(StringResolver.decode("")) ||
                    channelKey.equals(StringResolver.decode("")) ||
                    channelKey.equals(StringResolver.decode(""))) {
                itemTypes.add(0);
                itemTypes.add(31);
                if (showADModule == 1) {
                    itemTypes.add(21);
                }
                itemTypes.add(1);
                if (showADModule == 1) {
                    itemTypes.add(25);
                }
                itemTypes.add(33);
                itemTypes.add(32);
                itemTypes.add(3);
                if (showADModule == 1) {
                    itemTypes.add(26);
                }
                itemTypes.add(12);
                itemTypes.add(4);
                if (showADModule == 1) {
                    itemTypes.add(27);
                }
            } else if (channelKey.equals(StringResolver.decode(""))) {
                itemTypes.add(0);
                itemTypes.add(31);
                itemTypes.add(8);
                itemTypes.add(9);
                if (showADModule == 1) {
                    itemTypes.add(21);
                }
                itemTypes.add(1);
                if (showADModule == 1) {
                    itemTypes.add(25);
                }
                itemTypes.add(12);
                itemTypes.add(3);
                if (showADModule == 1) {
                    itemTypes.add(26);
                }
                itemTypes.add(32);
                itemTypes.add(4);
                if (showADModule == 1) {
                    itemTypes.add(27);
                }
            } else {
                itemTypes.add(0);
                itemTypes.add(31);
                itemTypes.add(9);
                if (showADModule == 1) {
                    itemTypes.add(21);
                }
                itemTypes.add(1);
                if (showADModule == 1) {
                    itemTypes.add(25);
                }
                itemTypes.add(33);
                itemTypes.add(3);
                if (showADModule == 1) {
                    itemTypes.add(26);
                }
                itemTypes.add(12);
                itemTypes.add(4);
                if (showADModule == 1) {
                    itemTypes.add(27);
                }
                itemTypes.add(32);
            }
        }


        //百度sdk 初始化才展示
        if (SwitchConfig.INSTANCE.isBaiduAdEnabled()
                && !TextUtils.isEmpty(ActivationService.getInstance().getBaiduAppId())) {
            // Type 6 is added last, after every branch, including simple mode, and only when the
            // ad switch is on and ActivationService returns a non-empty app id.
            itemTypes.add(6);
        }

        // Reports an event whose five arguments are all decoded strings; it runs after the list is
        // rebuilt and before the refresh.
        EventReporter.report(StringResolver.decode(""),
                StringResolver.decode(""), StringResolver.decode(""),
                StringResolver.decode(""), StringResolver.decode(""));
        // Must follow the rebuild: RecyclerView then asks getItemCount and getItemViewType again
        // and rebinds every row against the new list and the new pageData.
        notifyDataSetChanged();

        // Posts a decoded event and value after the list has been refreshed.
        EventBus3.post(StringResolver.decode(""),
                StringResolver.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type, so one branch serves
     * every layout that creates that class. Branches are tested in order and the first match wins,
     * so if one holder class extends another, the subclass test has to stay above its parent's.
     * Every data branch reads pageData fields directly, so pageData must be non-null by the time
     * rows are bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof CityLocationHolder) {
            CityLocationHolder cityLocationHolder = (CityLocationHolder) holder;
            cityLocationHolder.setCityInfo(cityName, pageKey);
        } else if (holder instanceof RainMapHolder) {
            RainMapHolder rainMapHolder = (RainMapHolder) holder;
            rainMapHolder.bindData(cityName, pageKey, pageIndex, pageData);
        }else if (holder instanceof RainMapSeeNowWeatherHolder) {
            RainMapSeeNowWeatherHolder rainMapHolder = (RainMapSeeNowWeatherHolder) holder;
            rainMapHolder.bindData(cityName, pageKey, pageIndex, pageData);
        }else if (holder instanceof RainMapHelloWeatherHolder) {
            RainMapHelloWeatherHolder rainMapHolder = (RainMapHelloWeatherHolder) holder;
            rainMapHolder.bindData(cityName, pageKey, pageIndex, pageData);
        }
        else if (holder instanceof New2WeatherHeaderHolder) {
            New2WeatherHeaderHolder headerHolder = (New2WeatherHeaderHolder) holder;
            headerHolder.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            headerHolder.setEarlyWarnings(fragmentManager, pageData.earlyWarningWeathers);
            headerHolder.refreshViews();
            headerHolder.bindData(cityName, pageKey, pageIndex, pageData);
        }else if (holder instanceof RealtimeSnowWeatherHolder) {
            RealtimeSnowWeatherHolder headerHolder = (RealtimeSnowWeatherHolder) holder;
            headerHolder.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            headerHolder.setEarlyWarnings(pageData.earlyWarningWeathers);
            headerHolder.refreshViews();
        }else if (holder instanceof RealtimeSeeNowWeatherHolder) {
            RealtimeSeeNowWeatherHolder headerHolder = (RealtimeSeeNowWeatherHolder) holder;
            headerHolder.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            // Receives the list taken from forecast15DayWeathers through its getter, so that
            // object must be present in pageData.
            headerHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        }else if (holder instanceof RealtimeHelloWeatherHolder) {
            RealtimeHelloWeatherHolder headerHolder = (RealtimeHelloWeatherHolder) holder;
            headerHolder.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            headerHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers());
        }  else if (holder instanceof FoisonHuaweiRealtimeHolder) {
            FoisonHuaweiRealtimeHolder foisonHuaweiRealtimeHolder = (FoisonHuaweiRealtimeHolder) holder;
            foisonHuaweiRealtimeHolder.setCityInfo(cityName, pageKey);
            foisonHuaweiRealtimeHolder.setRealTimeWeather(pageData.realTimeWeather);
        } else if (holder instanceof WeatherHeaderHolder) {
            WeatherHeaderHolder headerHolder = (WeatherHeaderHolder) holder;
            headerHolder.setForecast24Hour(pageData.forecast24HourWeather);
            headerHolder.setRealTimeWeather(pageData.realTimeWeather, pageKey, cityName);
            headerHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            headerHolder.setEarlyWarnings(fragmentManager, pageData.earlyWarningWeathers);
        } else if (holder instanceof Weather24HourHolder) {
            // Sunrise and sunset times are taken from the realtime weather and passed in beside
            // the hourly list, so both realtime weather and the 24-hour forecast must be present.
            Weather24HourHolder hourHolder = (Weather24HourHolder) holder;
            hourHolder.setForecast24Hour(cityName,pageData.forecast24HourWeather.getForecast24HourWeathers(),
                    pageData.realTimeWeather.getSunriseTime(),pageData.realTimeWeather.getSunsetTime());
            hourHolder.setRealTimeWeather(pageData.realTimeWeather,pageKey,cityName);
        } else if (holder instanceof Weather24HourHelloWeatherHolder) {
            // Reads the hourly list through the field forecast24HourWeathers, where the other
            // 24-hour holder reads it through its getter.
            Weather24HourHelloWeatherHolder hourHolder = (Weather24HourHelloWeatherHolder) holder;
            hourHolder.setForecast24Hour(cityName,pageData.forecast24HourWeather.forecast24HourWeathers,
                    pageData.realTimeWeather.getSunriseTime(),pageData.realTimeWeather.getSunsetTime());
        } else if (holder instanceof Weather15DayHolder) {
            Weather15DayHolder dayHolder = (Weather15DayHolder) holder;
            dayHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageKey,cityName);
        } else if (holder instanceof Weather15DayHelloWeatherHolder) {
            Weather15DayHelloWeatherHolder dayHolder = (Weather15DayHelloWeatherHolder) holder;
            dayHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageKey,cityName);
        } else if (holder instanceof WeatherLivingMjHolder) {
            WeatherLivingMjHolder livingMjHolder = (WeatherLivingMjHolder) holder;
            livingMjHolder.setCityInfo(cityName,pageKey);
            livingMjHolder.setLivingData(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageData.realTimeWeather);
        } else if (holder instanceof WeatherLivingMjHelloWeatherHolder) {
            WeatherLivingMjHelloWeatherHolder livingMjHolder = (WeatherLivingMjHelloWeatherHolder) holder;
            livingMjHolder.setCityInfo(cityName,pageKey);
            livingMjHolder.setLivingData(pageData.forecast15DayWeathers.getForecast15DayWeathers(),pageData.realTimeWeather);
        } else if (holder instanceof MurphyNewsHolder) {
            // Loads news each time the row is bound and records a tracking event each time, so a
            // row that scrolls back into view and is rebound is counted again.
            MurphyNewsHolder foisonMurphyNewsHolder = (MurphyNewsHolder) holder;
            foisonMurphyNewsHolder.loadNews();
            EventTracker.track(StringResolver.decode(""));
        }else if (holder instanceof MurphyNewsHolder2) {
            MurphyNewsHolder2 foisonMurphyNewsHolder = (MurphyNewsHolder2) holder;
            foisonMurphyNewsHolder.loadNews();
            EventTracker.track(StringResolver.decode(""));
        }else if (holder instanceof HomeInsertADHolder) {
            int itemViewType = getItemViewType(position);
            String positonCode = "";
            switch (itemViewType) {
                case 21:
                    //插屏1
                    positonCode = StringResolver.decode("");
                    break;
                case 22:
                    //插屏2
                    positonCode = StringResolver.decode("");
                    break;
                case 23:
                    //插屏3
                    positonCode = StringResolver.decode("");
                    break;
                case 24:
                    //插屏4
                    positonCode = StringResolver.decode("");
                    break;
                case 25:
                    //插屏5
                    positonCode = StringResolver.decode("");
                    break;
                case 26:
                    //插屏6
                    positonCode = StringResolver.decode("");
                    break;
                case 27:
                    //插屏7
                    positonCode = StringResolver.decode("");
                    break;
                case 28:
                    //插屏8
                    positonCode = StringResolver.decode("");
                    break;
            }

            // A new bean is built on every bind, holding the position code and a decoded activity
            // id, and is handed to the holder together with adSource.
            ADModuleBean bean = new ADModuleBean();
            bean.adPosition = positonCode;
            bean.activityId = StringResolver.decode("");
            ((HomeInsertADHolder) holder).bindAd(bean, adSource);
        } else if (holder instanceof AirQualityDay15Holder) {
            // Unlike the other forecast holders, this one receives the whole forecast15DayWeathers
            // object, with an empty string as its second argument.
            AirQualityDay15Holder airQualityHolder = (AirQualityDay15Holder) holder;
            airQualityHolder.setForecast15Days(pageData.forecast15DayWeathers,"");
        } else if (holder instanceof TwodayWeatherHolder) {
            // Gets the 15-day list and the reminders from pageData; its attach and detach hooks
            // are driven separately below.
            TwodayWeatherHolder dayWeatherHolder = (TwodayWeatherHolder) holder;
            dayWeatherHolder.setForecast15Days(pageData.forecast15DayWeathers.getForecast15DayWeathers());
            dayWeatherHolder.setWeatherReminders(pageData.weatherReminders);
        } else if (holder instanceof Weather40DayMainEntranceHolder) {
            ((Weather40DayMainEntranceHolder)holder).setCityInfo(pageKey,cityName);
        }else if (holder instanceof Weather40DayMainEntranceStyle1Holder) {
            ((Weather40DayMainEntranceStyle1Holder)holder).setCityInfo(pageKey,cityName);
        } else if (holder instanceof Weather40DaySeeNowWeatherHolder) {
            ((Weather40DaySeeNowWeatherHolder)holder).setCityInfo(pageKey,cityName);
        } else if (holder instanceof GreatSunHolder) {
            ((GreatSunHolder)holder).setRealTimeWeather(pageData.realTimeWeather);
        } else if (holder instanceof SunMoonHolder) {
            ((SunMoonHolder)holder).setRealTimeWeather(pageData.realTimeWeather,cityName);
        } else if (holder instanceof SunMoonSeeNowWeatherHolder) {
            ((SunMoonSeeNowWeatherHolder)holder).setRealTimeWeather(pageData.realTimeWeather,cityName);
        }else if (holder instanceof SunMoonHelloWeatherHolder) {
            ((SunMoonHelloWeatherHolder)holder).setRealTimeWeather(pageData.realTimeWeather,cityName);
        }
        else if (holder instanceof SunMoonOftenWeatherHolder) {
            ((SunMoonOftenWeatherHolder)holder).setRealTimeWeather(pageData.realTimeWeather,cityName);
        }
        else if (holder instanceof RainProbabilityHolder) {
            ((RainProbabilityHolder)holder).setCityInfo(pageKey,cityName);
            ((RainProbabilityHolder)holder).setForecast24Hour(pageData.forecast24HourWeather);
        }
        else if (holder instanceof RainProbabilitySeeNowWeatherHolder) {
            ((RainProbabilitySeeNowWeatherHolder)holder).setCityInfo(pageKey,cityName);
            ((RainProbabilitySeeNowWeatherHolder)holder).setForecast24Hour(pageData.forecast24HourWeather);
        }
        else if (holder instanceof RainProbabilityHelloWeatherHolder) {
            ((RainProbabilityHelloWeatherHolder)holder).setCityInfo(pageKey,cityName);
            ((RainProbabilityHelloWeatherHolder)holder).setForecast24Hour(pageData.forecast24HourWeather);
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Maps a view type to a new holder. For most module types channelKey picks one of several
     * holder classes and layouts. Every inflate call passes false for attachToRoot, because
     * RecyclerView adds the item view to the parent itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context, so item layouts are inflated with the list's theme and not
        // with the stored context field.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 11:
                holder = new CityLocationHolder(layoutInflater.inflate(R.layout.city_location_holder_layout, parent, false));
                break;
            // Rain map row: two channel pairs get their own holder classes and layouts, and any
            // other channel gets the plain RainMapHolder.
            case 31:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new RainMapSeeNowWeatherHolder(layoutInflater.inflate(R.layout.holder_rain_map_seenowweather, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new RainMapHelloWeatherHolder(layoutInflater.inflate(R.layout.holder_rain_map_helloweather, parent, false));
                } else  {
                    holder = new RainMapHolder(layoutInflater.inflate(R.layout.holder_rain_map, parent, false));
                }
                break;
            // Header row: channelKey is checked against four groups in turn, and any channel
            // outside them falls back to New2WeatherHeaderHolder, which needs both the fragment
            // manager and the context.
            case 0:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new FoisonHuaweiRealtimeHolder(layoutInflater.inflate(R.layout.foison_holder_realtime_weather, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new RealtimeSnowWeatherHolder(layoutInflater.inflate(R.layout.weather_realtime_header_holder_snowweather, parent, false), fragmentManager,context);
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new RealtimeSeeNowWeatherHolder(layoutInflater.inflate(R.layout.weather_realtime_header_holder_seenowweather, parent, false), context);
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode("")) ) {
                    holder = new RealtimeHelloWeatherHolder(layoutInflater.inflate(R.layout.weather_realtime_header_holder_helloweather, parent, false), context);
                } else {
                    holder = new New2WeatherHeaderHolder(layoutInflater.inflate(R.layout.weather_header_holder_layout_new2, parent, false), fragmentManager,context);
                }
                break;
            case 1:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new Weather24HourHelloWeatherHolder(layoutInflater.inflate(R.layout.weather_24hour_holder_layout_helloweather, parent, false));
                } else {
                    holder = new Weather24HourHolder(layoutInflater.inflate(R.layout.weather_24hour_holder_layout, parent, false));
                }

                break;
            case 3:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new Weather15DayHelloWeatherHolder(layoutInflater.inflate(R.layout.weather_15day_holder_layout_helloweather, parent, false));
                } else {
                    holder = new Weather15DayHolder(layoutInflater.inflate(R.layout.weather_15day_holder_layout, parent, false));
                }

                break;
            case 4:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new WeatherLivingMjHelloWeatherHolder(layoutInflater.inflate(R.layout.weather_living_holder_layout_mj_helloweather, parent, false));
                } else {
                    holder = new WeatherLivingMjHolder(layoutInflater.inflate(R.layout.weather_living_holder_layout_mj, parent, false));
                }
                break;
            case 6:
                holder = new MurphyNewsHolder(layoutInflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;
            case 61:
                holder = new MurphyNewsHolder2(layoutInflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;
            // Types 21 to 27 all share one ad holder built by its factory; which ad it shows is
            // decided later, in onBindViewHolder, from the view type at that position.
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                holder = HomeInsertADHolder.create(parent);
                break;
            case 8:
                holder = new AirQualityDay15Holder(layoutInflater.inflate(R.layout.weather_air_quality_item_day15_holder, parent, false));
                break;
            // The first two channel pairs both get Weather40DaySeeNowWeatherHolder, but with
            // different layouts, so the one bind branch for that class serves both.
            case 12:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new Weather40DaySeeNowWeatherHolder(layoutInflater.inflate(R.layout.weather_40day_holder_layout_seenowweather, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode("")) ) {
                    holder = new Weather40DaySeeNowWeatherHolder(layoutInflater.inflate(R.layout.weather_40day_holder_layout_helloweather, parent, false));
                } else {
                    holder = new Weather40DayMainEntranceStyle1Holder(layoutInflater.inflate(R.layout.weather_40day_style1_holder_layout, parent, false));
                }


                break;
            case 16:
                holder = new GreatSunHolder(layoutInflater.inflate(R.layout.great_weather_sun2, parent, false));
                break;
            // Sun and moon row: the first channel pair and the default both inflate
            // holder_sun_moon, but with different holder classes, so their bind branches differ.
            case 32:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new SunMoonSeeNowWeatherHolder(layoutInflater.inflate(R.layout.holder_sun_moon, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode("")) ) {
                    holder = new SunMoonHelloWeatherHolder(layoutInflater.inflate(R.layout.holder_sun_moon_helloweather, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))) {
                    holder = new SunMoonOftenWeatherHolder(layoutInflater.inflate(R.layout.holder_sun_moon_oftenweather, parent, false));
                } else {
                    holder = new SunMoonHolder(layoutInflater.inflate(R.layout.holder_sun_moon, parent, false));
                }

                break;
            case 33:
                if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode(""))) {
                    holder = new RainProbabilitySeeNowWeatherHolder(layoutInflater.inflate(R.layout.holder_rain_probability_seenowweather, parent, false));
                } else if (channelKey.equals(StringResolver.decode(""))|| channelKey.equals(StringResolver.decode("")) ) {
                    holder = new RainProbabilityHelloWeatherHolder(layoutInflater.inflate(R.layout.holder_rain_probability_helloweather, parent, false));
                } else {
                    holder = new RainProbabilityHolder(layoutInflater.inflate(R.layout.holder_rain_probability, parent, false));
                }

                break;
            case 9:
                holder = new TwodayWeatherHolder(layoutInflater.inflate(R.layout.weather_two_day, parent, false));
                break;
            // An unknown type, including the -1 from getItemViewType on an empty list, gets an
            // empty holder around a blank View.
            default:
                holder = new CommonEmptyHolder(new View(parent.getContext()));

                break;
        }
        // Second guard so a null is never returned, as the NonNull contract requires, even if a
        // branch ends without assigning a holder.
        if (holder == null) {
            holder = new CommonEmptyHolder(new View(parent.getContext()));
        }
        for (int i = 0; i < 10; i++) {}
        return holder;
    }

    /**
     * Ad rows load their ad each time they come on screen, not at bind time, and are recorded
     * under their current layout position so refreshInsertAds and releaseInsertAds can reach them.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //根据View是否显示处理广告销毁逻辑
        if (holder instanceof HomeInsertADHolder) {
            HomeInsertADHolder adHolder = (HomeInsertADHolder) holder;
            adHolder.loadAd(pageKey);
            insertAdHolders.put(holder.getLayoutPosition(), adHolder);
        }

        // Pairs with onDetached below, so the two-day holder learns exactly when it is visible.
        if (holder instanceof TwodayWeatherHolder) {
            TwodayWeatherHolder dayWeatherHolder = (TwodayWeatherHolder) holder;
            dayWeatherHolder.onAttached();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Mirrors the attach hook: the ad is destroyed when the row leaves the window, and its map
     * entry is removed under the layout position it has at this moment.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HomeInsertADHolder) {
            HomeInsertADHolder adHolder = (HomeInsertADHolder) holder;
            adHolder.destroyAd();
            insertAdHolders.remove(holder.getLayoutPosition());
        }

        if (holder instanceof TwodayWeatherHolder) {
            TwodayWeatherHolder dayWeatherHolder = (TwodayWeatherHolder) holder;
            dayWeatherHolder.onDetached();
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Destroys the ad in every holder still recorded as attached. The map itself is not cleared
     * here; entries leave it only through the detach hook.
     */
    public void releaseInsertAds() {
        for (Map.Entry<Integer, HomeInsertADHolder> entry : insertAdHolders.entrySet()) {
            BaseInsertADHolder holder = entry.getValue();
            if (holder != null) {
                holder.destroyAd();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

}
