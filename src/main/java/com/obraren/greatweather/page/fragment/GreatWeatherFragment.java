/*
 * Drives the home weather screen: a swipeable pager with one weather page per saved city, a row of
 * page dots, and a header with the location name, a short forecast line, a weather background and
 * a per-city family label and avatar. On the first lazy fetch it binds the views, subscribes to
 * the view model's city list and to several bus channels, then starts the location flow. The
 * location flow either gets a fix, asks the user to turn on location providers, or falls back to
 * loading the stored cities without a fix. Each non-empty city list rewrites its first entry from
 * the current location, requests weather and rebuilds every page. The static cityList and
 * cityIndex are shared by the page listener, the header, the family dialog and the bus handlers,
 * so any index read from them has to stay below the list size.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.tools.fragment.BaseFragment;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.viewmodel.WeatherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.CityDeletedEvent;
import unnamed.CityRepository;
import unnamed.DefaultLocation;
import unnamed.DrawableResolver;
import unnamed.EventBus3;
import unnamed.EventReporter;
import unnamed.EventTracker;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.LocationCallback;
import unnamed.LocationHelper;
import unnamed.LocationHolder;
import unnamed.LocationProvider;
import unnamed.PageNavigator;
import unnamed.ProcessHelper;
import unnamed.SceneAdListener;
import unnamed.SharedPrefs;
import unnamed.StatusBarHelper;
import unnamed.StringResolver;
import unnamed.TaskExecutor;
import unnamed.WeatherApi;
import unnamed.WeatherCache;
import unnamed.WeatherState;

/**
 * 首页-天气
 */
@Route(path = "/page/fragment/GreatWeatherFragment")
public class GreatWeatherFragment extends LayoutBaseFragment implements SceneAdListener {
    public static final String TAG = StringResolver.resolve("");

    /**
     * The last non-empty list emitted by the view model; entry 0 is the location slot, which the
     * list observer overwrites with the current fix. Being static, it is shared by every instance
     * of this fragment in the process.
     */
    public static List<CityInfoBean> cityList;
    /**
     * Page fragments keyed by city display name, in insertion order. A later city with the same
     * name replaces the earlier fragment but keeps the earlier position, so the page count equals
     * the number of distinct names.
     */
    public LinkedHashMap<String, Fragment> fragmentMap;
    public MainSectionsPagerAdapter pagerAdapter;
    public ViewPager pager;
    public WeatherViewModel weatherViewModel;
    /**
     * Index into cityList of the page on screen. It is written by onPageSelected, and it is forced
     * to the last entry after a switch to an unknown city. Readers check it against
     * cityList.size() before using it.
     */
    public static int cityIndex = 0;
    public StartLocationDialog startLocationDialog;

    public ImageView bgImage, avatarIcon, addLocationIcon, locationIcon, settingIcon;
    public TextView familyText, areaDescText, locationText, appIdText;
    public LinearLayout indicatorLayout;
    /**
     * True after the latest emitted list was empty, false after a non-empty one.
     */
    public boolean cityListEmpty;
    /**
     * Last pager item that was announced as visible. onPageSelected compares the pager's current
     * item against it so that each page change notifies the pages only once.
     */
    public int pageIndex = 0;
    /**
     * When true, an empty city list shows a toast and opens another route instead of leaving the
     * pager empty.
     */
    public boolean cityListRefreshFlag = false;
    /**
     * Set when a city-switch event names a citycode that is not in cityList. The next non-empty
     * list then jumps to its last entry and clears the flag.
     */
    public Boolean noCityFlag = false;

    /**
     * Set by the locate channel. The next non-empty list clears the weather cache, posts a signal
     * on the bus and resets the flag.
     */
    public boolean pendingLocate = false;
    /**
     * Number of retries the user has taken from the failure dialog. Failures only offer a retry
     * while it is below 1, so the user gets exactly one retry before the flow falls back to
     * refreshLocationData.
     */
    public int retryCount = 0;
    /**
     * False at start, so the first location attempt shows no progress dialog. A failure sets it
     * true so that the retry shows one; requestLocation clears it after showing the dialog.
     */
    public boolean showStartDialog = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribes deleteCityData to the default EventBus; onDestroyView removes the
        // subscription.
        EventBus.getDefault().register(this);

        StatusBarHelper.init(getActivity(), true);
        ARouter.getInstance().inject(this);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Subscribe(threadMode =  ThreadMode.MAIN)
    public void deleteCityData(CityDeletedEvent event) {

        // The reloaded list comes back through the cityList observer in observeViewModels, which
        // rebuilds the pages and the header.
        weatherViewModel.loadCities();

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();

        // The order matters: initView creates weatherViewModel and finds the pager, and both the
        // observers and the location flow dereference them.
        initView();

        observeViewModels();

        checkLocationPermission();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fragment_great_weather;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return layoutId;
    }

    public final WeatherViewModel obtainViewModel(FragmentActivity activity) {
        // The view model is scoped to the activity, so other fragments that ask for
        // WeatherViewModel from the same activity get this same instance and its city list.
        WeatherViewModel mainViewModel = ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(WeatherViewModel.class);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mainViewModel;
    }

    public final void initView() {

        // This must run before any observer or click handler, because all of them go through
        // weatherViewModel.
        weatherViewModel = obtainViewModel(requireActivity());

        pager = rootView.findViewById(R.id.fragment_container);
        ConstraintLayout title = rootView.findViewById(R.id.cl_title_layout);
        addLocationIcon = rootView.findViewById(R.id.iv_add_location);
        locationIcon = rootView.findViewById(R.id.iv_location_icon);
        locationText = rootView.findViewById(R.id.tv_location);
        areaDescText = rootView.findViewById(R.id.tv_area_desc);
        indicatorLayout = rootView.findViewById(R.id.ll_indicator);
        avatarIcon = rootView.findViewById(R.id.iv_avatar);
        familyText = rootView.findViewById(R.id.tv_family);
        settingIcon = rootView.findViewById(R.id.iv_setting);
        appIdText = rootView.findViewById(R.id.tv_AndroidId);
        bgImage = rootView.findViewById(R.id.iv_bg);

        // The pager must already be found, because the listener is attached to it; the call also
        // creates the initial fragmentMap.
        setupPageListener();

        locationText.requestFocus();
        // A TextView only runs a marquee while it is selected, so the long location name can
        // scroll.
        locationText.setSelected(true);


        String android_id = ProcessHelper.getAndroidId(getActivity());

        // The label is the app name with one substring removed, followed by the Android ID. A null
        // ID or one shorter than 8 characters is appended whole, and a null is appended as the
        // text "null". Longer IDs contribute only their last 8 characters; for example, a
        // 16-character ID contributes substring(8), which is characters 8 to 15.
        if (android_id==null || android_id.length()<8) {
            appIdText.setText(AppUtils.getAppName().replace(StringResolver.resolve(""),"") + android_id);
        } else {
            appIdText.setText(AppUtils.getAppName().replace(StringResolver.resolve(""), "") + android_id.substring(android_id.length() - 8));
        }

        // The three location views all open the city list, and the avatar and the family text both
        // open the family dialog.
        locationIcon.setOnClickListener(this::onLocationIconClick);
        addLocationIcon.setOnClickListener(this::onAddLocationClick);
        locationText.setOnClickListener(this::onLocationTextClick);
        avatarIcon.setOnClickListener(this::onAvatarClick);
        familyText.setOnClickListener(this::onFamilyClick);
        settingIcon.setOnClickListener(this::onSettingClick);

    }

    @SensorsDataInstrumented
    private void onLocationIconClick(View v) {
        navigateToCityList();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAddLocationClick(View v) {
        navigateToCityList();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLocationTextClick(View v) {
        navigateToCityList();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onAvatarClick(View v) {
        showFamilyDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFamilyClick(View v) {
        showFamilyDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSettingClick(View v) {
        //设置页面点击
        PageNavigator.open(StringResolver.resolve(""), getContext());
        ////设置页面点击
        EventReporter.report(StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void navigateToCityList() {
        // Opens the city list route through ARouter, then logs the click to two trackers.
        ARouter.getInstance().build(Uri.parse(StringResolver.resolve(""))).navigation();
        EventTracker.track(StringResolver.resolve(""));

        ////城市界面点击
        EventReporter.report(StringResolver.resolve(""),
                StringResolver.resolve(""),
                StringResolver.resolve(""));

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Does nothing unless cityIndex points into cityList. The stored value for the current city is
     * "text" + separator + "mode", as written by saveFamilyOption. It restores the dialog only
     * when the split gives exactly two parts; a non-numeric mode makes Integer.parseInt throw
     * NumberFormatException. The dialog is shown before its state is restored, and confirming it
     * saves through saveFamilyOption.
     */
    public final void showFamilyDialog() {

        if (cityList != null && cityList.size() > cityIndex) {
            String cityCode = cityList.get(cityIndex).getCitycode();

            String familyInfo = SharedPrefs.getString(StringResolver.resolve("") + cityCode);

            GreatFamilyDialog familyDialog = new GreatFamilyDialog(getContext());
            familyDialog.show();

            if (!TextUtils.isEmpty(familyInfo)) {
                String[] split = familyInfo.split(StringResolver.resolve(""));
                if (split.length == 2) {
                    familyDialog.restoreState(split[0], Integer.parseInt(split[1]));
                }
            }

            familyDialog.setOnConfirmListener((exclaimText, mode) -> {
                saveFamilyOption(exclaimText, mode);

            });
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Writes the pair back under the same per-citycode key that showFamilyDialog and
     * updateCityHeader read, then refreshes the header. If exclaimText itself contains the
     * separator, a later split yields more than two parts, and readers fall back to the default
     * header.
     */
    private void saveFamilyOption(String exclaimText, int mode) {
        if (cityList != null && cityList.size() > cityIndex) {

            String cityLabel = StringResolver.resolve("") + cityList.get(cityIndex).getNamecn()
                    + StringResolver.resolve("") + cityList.get(cityIndex).getCitycode();
            String cityCode = cityList.get(cityIndex).getCitycode();

            String key = StringResolver.resolve("") + cityCode;
            String value = exclaimText + StringResolver.resolve("") + mode;

            SharedPrefs.putString(key, value);

            updateCityHeader();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // 监听城市列表及相关事件
    public final void observeViewModels() {
        weatherViewModel.getCityList().observe(this, cities -> {
            // The observer is bound to this fragment's lifecycle; the isAdded check drops
            // emissions that arrive while the fragment is not attached.
            if (!isAdded()) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }

            StringResolver.resolve("");
            JSON.toJSONString(cities);
            if(cities!=null) {

                if (cities.size() > 0) {
                    // When a fix exists, entry 0 takes its adcode and a display name that prefers
                    // the POI, then the street, then the district. For example, an empty POI with
                    // a street value makes the street the name. The province and district are
                    // copied across as well.
                    LocationModel locationInfo = LocationHolder.INSTANCE.getLocation();

                    StringResolver.resolve("");
                    String locationHint = StringResolver.resolve("") + JSON.toJSONString(locationInfo);

                    if (locationInfo != null) {
                        cities.get(0).setCitycode(locationInfo.getAdCode());

                        String districtName = !TextUtils.isEmpty(locationInfo.getPoiName()) ? locationInfo.getPoiName() : !TextUtils.isEmpty(locationInfo.getStreet()) ? locationInfo.getStreet() : locationInfo.getDistrict();
                        cities.get(0).setNamecn(districtName);
                        cities.get(0).setProvince(locationInfo.getProvince());
                        cities.get(0).setDistrictcn(locationInfo.getDistrict());
                    } else {
                        // Without a fix, an empty model is built here so the request below can
                        // still be filled from the stored entry 0.
                        locationInfo = new LocationModel();
                    }

                    // The request model is filled back from entry 0: city becomes districtcn and
                    // district becomes namecn, whichever branch supplied them.
                    locationInfo.setProvince(cities.get(0).getProvince());
                    locationInfo.setCity(cities.get(0).getDistrictcn());
                    locationInfo.setDistrict(cities.get(0).getNamecn());


                    weatherViewModel.requestWeather(locationInfo, StringResolver.resolve(""), StringResolver.resolve(""));
                    cityListEmpty = false;

                    // cityList is assigned before setupCityPages, because setting the current item
                    // there can fire onPageSelected, which reads cityList.
                    cityList = cities;

                    // After a switch to an unknown citycode, the view lands on the last entry of
                    // the new list.
                    if (noCityFlag) {
                        cityIndex = cityList.size() - 1;
                        noCityFlag = false;
                    }
                    setupCityPages(cities);


                    // 定位完成后的处理
                    if (pendingLocate) {
                        WeatherCache.getInstance().clear();
                        pendingLocate = false;
                        LiveDataBus.getInstance().with(StringResolver.resolve("")).postValue(null);
                    }
                    // DefaultLocation is updated from cityList at cityIndex, so this relies on
                    // cityIndex being a valid index into the new list.
                    LiveDataBus.getInstance().with(StringResolver.resolve("")).postValue(null);
                    DefaultLocation.INSTANCE.update(cityList.get(cityIndex).getNamecn(), cityList.get(cityIndex).getCitycode());

                } else {
                    // 城市列表为空的业务处理
                    cityListEmpty = true;
                    if (cityListRefreshFlag) {
                        ToastUtils.showSingleToast(AppContextHolder.getInstance().getContext(), StringResolver.resolve(""));
                        ARouter.getInstance().build(Uri.parse(StringResolver.resolve(""))).navigation();
                    }
                }
                // This runs for empty lists too. There the bounds check in updateCityHeader fails,
                // because size is 0, and the default label and avatar are shown.
                updateCityHeader();
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });

        // 监听城市切换
        EventBus3.observe(StringResolver.resolve(""), this, (Observer<String>) cityCode -> {
            if (cityCode == null) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return;
            }
            int index = findCityIndex(cityCode);
            if (index != -1) {
                pager.setCurrentItem(index, false);
            } else {
                this.noCityFlag = true;
                weatherViewModel.loadCities();
            }
            for (int i = 0; i < 10; i++) {}
        });

        // This observer is owned by the activity's lifecycle rather than the fragment's, so it
        // stays active as long as the activity. It clears the pager's views and reloads the city
        // list.
        LiveDataBus.getInstance().with(StringResolver.resolve("")).observe(getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                pager.removeAllViews();
                weatherViewModel.loadCities();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        // 监听定位消息
        LiveDataBus.getInstance().with(StringResolver.resolve("")).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Marks the coming reload as the result of a new fix, which the list observer
                // handles by clearing WeatherCache.
                pendingLocate = true;
                pager.removeAllViews();
                weatherViewModel.loadCities();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        // The payload is passed through, but updateLocationText does not read it.
        EventBus3.observe(StringResolver.resolve(""), this, (Observer<String>) extraModel -> {
            updateLocationText(extraModel);
        });

    }

    /**
     * Shows the POI name of the last stored location and leaves the text unchanged when nothing is
     * stored.
     */
    private void updateLocationText(String extraModel) {
        LocationModel lastLocationInfo = LocationHelper.getLastLocation(requireContext());
        if (lastLocationInfo != null) {
            locationText.setText(lastLocationInfo.getPoiName());
        }
    }

    /**
     * Linear search by citycode where the first match wins; -1 means cityList is null, empty or
     * has no such code.
     */
    public final int findCityIndex(String cityKey) {
        if (cityList != null && cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCitycode().equals(cityKey)) {
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                    return i;
                }
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return -1;
    }

    /**
     * Returns what the adapter's getItem gives for the position, or null before setupCityPages has
     * created an adapter.
     */
    public final Fragment getPageFragment(int position) {
        MainSectionsPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            Fragment item = adapter.getItem(position);
            for (int i = 0; i < 10; i++) {}
            return item;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return null;
    }

    /**
     * Besides attaching the listener, this starts fragmentMap as an empty map, so onPageSelected's
     * null check passes before the first rebuild.
     */
    public final void setupPageListener() {
        fragmentMap = new LinkedHashMap<>();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (fragmentMap != null && !isDetached()) {
                    int currentItem = pager.getCurrentItem();
                    // Page-change work only runs when the pager's current item differs from
                    // pageIndex. For example, swiping from page 0 to page 2 tells page 0 it is
                    // invisible, records 2, tells page 2 it is visible, highlights dot 2 and
                    // refreshes the header.
                    if (currentItem != pageIndex) {

                        // 通知前一个页面离开
                        Fragment oldFragment = getPageFragment(pageIndex);
                        if (oldFragment instanceof BaseFragment) {
                            ((BaseFragment) oldFragment).onPageInvisible();
                        }

                        // 记录页面索引
                        pageIndex = currentItem;
                        cityIndex = position;

                        // 通知当前页面显示
                        Fragment newFragment = getPageFragment(pageIndex);
                        if (newFragment instanceof BaseFragment) {
                            ((BaseFragment) newFragment).onPageVisible();
                        }

                        updateIndicator(currentItem);

                        // Page 0 is the location slot, so its default location comes from the live
                        // fix as "city poi" and is left unchanged when there is no fix. Other
                        // pages use the stored city's name and code.
                        if (position == 0) {
                            LocationModel lastLocationInfo = LocationHolder.INSTANCE.getLocation();
                            if (lastLocationInfo != null) {
                                DefaultLocation.INSTANCE.update(lastLocationInfo.getCity() + " " + lastLocationInfo.getPoiName(), lastLocationInfo.getAdCode());
                            }
                        } else {
                            DefaultLocation.INSTANCE.update(cityList.get(cityIndex).getNamecn(), cityList.get(cityIndex).getCitycode());
                        }

                        updateCityHeader();
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    public void updateWeatherView(int position, String address, String currentCityKey, @Nullable Forecast24HourWeatherBean forecastKeypoint, @Nullable String weatherDesc) {
        // Updates only while the activity exists and is not finishing or destroyed. A forecast
        // loads the background chosen from weatherDesc, records that description in WeatherState
        // and shows its keypoint text (blank when empty). Without a forecast, the description line
        // is blanked. The address is written in both cases.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {

            if(forecastKeypoint != null){
                ImageLoader.load(getContext(), DrawableResolver.resolve(weatherDesc), bgImage);
                WeatherState.currentWeather = weatherDesc;
                if(TextUtils.isEmpty(forecastKeypoint.forecastKeypoint)){
                    areaDescText.setText("");
                }else{
                    areaDescText.setText(forecastKeypoint.forecastKeypoint);
                }


            }else {
                areaDescText.setText("");
            }
            locationText.setText(address);
            locationText.setSelected(true);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Builds one GreatCityWeatherFragment per city. Its arguments carry the name, code, latitude,
     * longitude and list index, and the fragment is also created with that index.
     */
    public final void setupCityPages(List<CityInfoBean> cities) {
        LinkedHashMap<String, Fragment> newFragmentMap = new LinkedHashMap<>();

        for (int i = 0; i < cities.size(); i++) {
            String cityName = cities.get(i).getNamecn();
            String cityKey = cities.get(i).getCitycode();
            String lat = cities.get(i).getLat();
            String lon = cities.get(i).getLng();

            Fragment fragment = GreatCityWeatherFragment.newInstance(i);
            Bundle bundle = new Bundle();
            bundle.putString(StringResolver.resolve(""), cityName);
            bundle.putString(StringResolver.resolve(""), cityKey);
            bundle.putString(StringResolver.resolve(""), lat);
            bundle.putString(StringResolver.resolve(""), lon);
            bundle.putInt(StringResolver.resolve(""), i);
            fragment.setArguments(bundle);

            newFragmentMap.put(cityName, fragment);
        }

        fragmentMap = newFragmentMap;
        List<Fragment> fragments = new ArrayList<>(fragmentMap.values());

        // A limit of size-1 keeps every page alive. With a single city the limit is 0, which
        // ViewPager raises to its minimum of 1.
        pager.setOffscreenPageLimit(fragmentMap.size() - 1);

        if (pagerAdapter != null) {
           pagerAdapter = null;
        }

        // Each rebuild uses a fresh adapter on the child fragment manager, filled with a copy of
        // the fragment list.
        pagerAdapter = new MainSectionsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(new ArrayList<>(fragments));
        pager.setAdapter(pagerAdapter);

        // 通知 adapter 数据变化
        pagerAdapter.notifyDataSetChanged();

        // Restores the saved index without animation and then rebuilds the dots so they match the
        // new page count.
        pager.setCurrentItem(cityIndex, false);
        buildIndicator(fragments.size(), cityIndex);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * If the selected item has no dot yet, the row is rebuilt with currentItem+1 dots. For
     * example, with 2 dots and item 3 it calls buildIndicator(4, 3). Otherwise every existing dot
     * is recolored, with only the selected one using the dark drawable.
     */
    public final void updateIndicator(int currentItem) {
        if (currentItem >= indicatorLayout.getChildCount()) {
            buildIndicator(currentItem + 1, currentItem);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View indicator = indicatorLayout.getChildAt(i);
            indicator.setBackgroundResource(i == currentItem ? R.drawable.corner_12_solid_ff6a7a93 : R.drawable.corner_12_solid_336a7a93);
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The row is always cleared first, so zero or one page, or a missing context, leaves no dots
     * at all.
     */
    public final void buildIndicator(int pageCount, int selectedIndex) {
        indicatorLayout.removeAllViews();
        if (pageCount <= 1) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        int indicatorSize = getResources().getDimensionPixelSize(com.obraren.weather.R.dimen.cpt_5dp);
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
        // The right margin is 1.6 times the dot size, truncated to an int. A 5px dot gets a margin
        // of 8px, and a 7px dot gets 11px because 11.2 is truncated.
        indicatorParams.rightMargin = (int) (indicatorSize * 1.6);

        Context context = getContext();
        if (context == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        for (int i = 0; i < pageCount; i++) {
            View indicator = new View(context);
            indicator.setBackgroundResource(i == selectedIndex ? R.drawable.corner_12_solid_ff6a7a93 : R.drawable.corner_12_solid_336a7a93);
            // The same LayoutParams object is reused for every dot, so all dots share one size and
            // margin.
            indicatorLayout.addView(indicator, indicatorParams);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void checkLocationPermission() {
        // With the permission granted, the flow goes on to check the providers. Without it, any
        // stored location is cleared and the cities load without a fix.
        if (PermissionUtils.isGranted(StringResolver.resolve(""))) {
            checkLocationAndRequest();
        } else {
            refreshLocationData();
        }
    }

    public final void refreshLocationData() {
        StringResolver.resolve("");
        // Clears the saved location before the reload, so the list emitted next is not paired with
        // an old stored fix.
        LocationHelper.saveLocation(requireContext(), null);

        weatherViewModel.loadCities();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the location settings that the ask dialog opened
        if (requestCode == 102) {
            checkLocationAndRequest();
        }
    }

    public final void checkLocationAndRequest() {
        // If neither provider is on, the ask dialog either opens settings for result 102 or, on
        // cancel, falls back to refreshLocationData.
        boolean locationEnabled = isLocationEnabled(requireActivity());
        String locationHint = StringResolver.resolve("") + locationEnabled;

        if (locationEnabled) {
            requestLocation();
        } else {
            AskLocationDialog askLocationDialog = new AskLocationDialog(requireActivity());
            askLocationDialog.setOnActionListener(new AskLocationDialog.OnActionListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(StringResolver.resolve(""));
                    startActivityForResult(intent, 102);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onCancel() {
                    refreshLocationData();
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            });
            askLocationDialog.show();
        }
    }

    public final void requestLocation() {
        // The progress dialog is shown at most once per arming, because showStartDialog is cleared
        // right after it is shown.
        if (showStartDialog) {
            startLocationDialog = new StartLocationDialog(requireActivity());
            startLocationDialog.setOnFailListener(this::showLocationFailedDialog);
            startLocationDialog.show();

            showStartDialog = false;
        }

        LocationProvider.with(requireActivity()).start(new LocationCallback() {
            @Override
            public void onFailure() {

                StringResolver.resolve("");
                StringResolver.resolve("");

                // 定位失败，显示失败弹窗
                dismissStartDialog();
                // This gives the retry sequence. The first attempt fails, the failure dialog
                // appears and its retry raises retryCount to 1 and shows the progress dialog. If
                // that attempt also fails, 1 < 1 is false, so the flow falls back to
                // refreshLocationData.
                if(retryCount < 1) {
                    showStartDialog = true;
                    showLocationFailedDialog();
                }else {
                    dismissStartDialog();
                    refreshLocationData();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onError(String errorInfo) {
                // 定位失败，显示失败弹窗

                dismissStartDialog();
                // Unlike onFailure, an error first requests weather with no location, then follows
                // the same retry rules.
                weatherViewModel.requestWeather(null, StringResolver.resolve(""), StringResolver.resolve(""));
                if(retryCount < 1) {
                    showStartDialog = true;
                    showLocationFailedDialog();
                }else {
                    dismissStartDialog();
                    StringResolver.resolve("");
                    String errorHint = StringResolver.resolve("") + errorInfo;
                    refreshLocationData();
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onSuccess(LocationModel locationInfo) {
                StringResolver.resolve("");
                String locationInfoHint = StringResolver.resolve("") + JSON.toJSONString(locationInfo);
                // 定位成功，关闭定位弹窗

                if (startLocationDialog != null) {
                    startLocationDialog.updateStatusText(StringResolver.resolve(""));

                    // The status text stays visible for 1.5 seconds before the progress dialog is
                    // dismissed.
                    TaskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissStartDialog();
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                    }, 1500L);
                }

                // The fix is saved before the reload, so the list observer can rewrite entry 0
                // from it.
                LocationHelper.saveLocation(requireContext(), locationInfo);

                weatherViewModel.loadCities();


                boolean isLocationFailed = LocationHelper.isLocationFailed(Utils.getApp());
                boolean queried = false;
                // The weather API is queried by adcode only when the location is not flagged as
                // failed, and the repository receives whether that query ran.
                if (!isLocationFailed) {
                    WeatherApi.getInstance().query(locationInfo.getAdCode(), null);
                    queried = true;
                }



                String locationName;
                if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
                    locationName = locationInfo.getPoiName();
                } else if (!TextUtils.isEmpty(locationInfo.getStreet())) {
                    locationName = locationInfo.getStreet();
                } else {
                    locationName = locationInfo.getDistrict();
                }
                // The title is the district, a space, then the POI, street or district, whichever
                // comes first non-empty. For example, with no POI and no street, the district
                // appears twice.
                String title = locationInfo.getDistrict() + " " + locationName;
                DefaultLocation.INSTANCE.update(title, locationInfo.getAdCode());


                CityRepository cityRepository = CityRepository.getInstance(AppContextHolder.getInstance().getContext());
                // Both repository callbacks leave the screen unchanged.
                cityRepository.saveLocationCity(locationInfo.getAdCode(), locationInfo.getProvince(), locationInfo.getCity(), locationName, queried, new CityRepository.Callback() {
                    @Override
                    public void onSuccess(CityInfo cityInfo) {
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });

                weatherViewModel.requestWeather(locationInfo, StringResolver.resolve(""), StringResolver.resolve(""));
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The retry button restarts the location flow through retryLocation; the same method is also
     * the progress dialog's failure listener.
     */
    public final void showLocationFailedDialog() {
        LocationFailedDialog failedDialog = new LocationFailedDialog(requireActivity());
        failedDialog.setOnRetryListener(this::retryLocation);
        failedDialog.show();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    private void retryLocation() {
        // The increment comes before the new request, so a failure of the retried attempt takes
        // the fallback branch.
        retryCount++;
        requestLocation();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void dismissStartDialog() {
        // Skips dismissing when the activity is gone or finishing. The dialog reference is kept,
        // so onSuccess can still update its status text later.
        if (startLocationDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            startLocationDialog.dismiss();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    public static boolean isLocationEnabled(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(StringResolver.resolve(""));
        boolean gpsEnabled = locationManager.isProviderEnabled(StringResolver.resolve(""));
        boolean networkEnabled = locationManager.isProviderEnabled(StringResolver.resolve(""));
        // Location counts as enabled when either of the two checked providers is on.
        boolean enabled = gpsEnabled || networkEnabled;
        for (int i = 0; i < 10; i++) {}
        return enabled;

    }

    public final void updateCityHeader(){
        if (cityList != null && cityList.size() > cityIndex) {
            String cityCode = cityList.get(cityIndex).getCitycode();

            String familyInfo = SharedPrefs.getString(StringResolver.resolve("") + cityCode);

            if (!TextUtils.isEmpty(familyInfo)) {
                String[] split = familyInfo.split(StringResolver.resolve(""));
                if (split.length == 2) {
                    familyText.setText(split[0]);
                    int imgId = 0;

                    // Modes 1 to 4 choose one of four avatars. Any other number leaves imgId at 0,
                    // and setImageResource(0) then clears the avatar. A non-numeric mode throws
                    // NumberFormatException. A missing entry, a split that does not give exactly
                    // two parts, or an index outside cityList shows the default label and avatar.
                    switch (Integer.parseInt(split[1])) {
                        case 1:
                            imgId = R.drawable.hp_men;
                            break;
                        case 2:
                            imgId = R.drawable.hp_women;
                            break;
                        case 3:
                            imgId = R.drawable.hp_boy;
                            break;
                        case 4:
                            imgId = R.drawable.hp_girl;
                            break;
                        default:
                            break;
                    }

                    avatarIcon.setImageResource(imgId);

                } else {
                    familyText.setText(StringResolver.resolve(""));
                    avatarIcon.setImageResource(R.drawable.icon_avatar);
                }
            } else {
                familyText.setText(StringResolver.resolve(""));
                avatarIcon.setImageResource(R.drawable.icon_avatar);
            }
        } else {
            familyText.setText(StringResolver.resolve(""));
            avatarIcon.setImageResource(R.drawable.icon_avatar);
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    public void onSceneAdResult(SceneAdPath scenePath, boolean succeed) {
        for (int i = 0; i < 10; i++) {}
    }
}
