/*
 * Shows the weather for one city page, chosen by its position, in a pull-to-refresh list. When the
 * page is first fetched lazily, it builds the list, hooks the refresh gesture, subscribes to bus
 * channels and loads data. loadData checks the network, lets page 0 take its name and ad code from
 * the stored location, and then either re-binds cached data less than five minutes old or calls
 * requestWeather. A successful response fills the adapter, records the refresh time and keeps the
 * current conditions, which notifyParentWeather passes to the enclosing GreatWeatherFragment while
 * the page is visible. Visibility changes and bus messages switch the adapter between its shown
 * and hidden states.
 */
package com.obraren.greatweather.page.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DebugFlags;
import unnamed.LocationStore;
import unnamed.TextHelper;
import unnamed.NetworkHelper;
import unnamed.AppContextHolder;
import unnamed.LocationHelper;
import unnamed.CloseInsertScreenAdEvent;
import unnamed.AppState;
import unnamed.WeatherRefreshEvent;
import unnamed.EventBus3;
import unnamed.LiveDataBus;
import unnamed.TaskExecutor;
import unnamed.WeatherApi;

public class GreatCityWeatherFragment extends LayoutBaseFragment {
    public static final String cityWeatherKey = TextHelper.decode("");

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GreatCityWeatherAdapter adapter;
    public WeatherPageDataBean weatherData;
    public NewsLinearLayoutManager layoutManager;
    /**
     * Set only after a successful response. It starts at 0, so the first load always goes to the
     * network, because the current time minus 0 is far above five minutes.
     */
    public long lastRefreshTime;
    public String locationName = "";
    public String adCode = "";
    /**
     * Index of this page among the city pages. Page 0 follows the device location, and comparing
     * with GreatWeatherFragment.cityIndex tells whether this page is the current one.
     */
    public int position = 0;
    public boolean initialized = false; // 视图与数据是否已初始化

    /**
     * These three are filled from realTimeWeather on each successful response. An empty skyconType
     * keeps notifyParentWeather from reporting.
     */
    public String skyconType;
    public String skycon;
    public String temperature;

    public WeatherReceiver weatherReceiver;

    public class WeatherReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


    /**
     * Arguments read in onCreate overwrite this position whenever the fragment has arguments.
     */
    public static GreatCityWeatherFragment newInstance(int position) {
        GreatCityWeatherFragment fragment = new GreatCityWeatherFragment();
        fragment.position = position;
        return fragment;
    }

    /**
     * Delivered on the main thread because onCreate registers this fragment with the default
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseInsertScreenAD(CloseInsertScreenAdEvent message) {
        refreshUi();

    }

    public final void refreshUi() {
    }

    /**
     * Passes weatherData fields to the parent. skyconType is only set in onSuccess, right after
     * weatherData gets the same non-null data, so passing the guard at 99 also means weatherData
     * is non-null here.
     */
    public final void notifyParentWeather() {

        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(skyconType)) {
            return;
        }

        // Hidden pages do not report, so only the page on screen updates the parent.
        if (!isPageVisible()) {
            return;
        }

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GreatWeatherFragment) {
            GreatWeatherFragment mainFragment = (GreatWeatherFragment) parentFragment;
            mainFragment.updateWeatherView(position, locationName, adCode, weatherData.forecast24HourWeather, weatherData.realTimeWeather.skyconType);
        }
    }

    /**
     * A non-forced load, so data fetched less than five minutes ago is re-bound instead of
     * requested again.
     */
    public final void initData() {
        loadData(false);
    }

    /**
     * Reads views from rootView, so it must run after the layout from getLayoutId has been
     * inflated. loadData and requestWeather later use refreshLayout and adapter without null
     * checks.
     */
    public void initView() {

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.content_recycler_view);
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GreatCityWeatherAdapter(TextHelper.decode(""), getContext(), position);
        recyclerView.setAdapter(adapter);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TextHelper.decode(""));
        getActivity().registerReceiver(weatherReceiver, intentFilter);
    }

    /**
     * Order matters: the views must exist before the refresh listener and the observers touch
     * them. initialized is set last, so onVisible never notifies the parent before setup is done.
     */
    @Override
    public void lazyFetchData() {
        initView();
        setRefreshListener();
        observeData();
        initData();
        initialized = true;
    }

    public final void observeData() {
        // Location messages reload the first page; observed once here, as each load would add an observer
        if (position == 0) {
            EventBus3.observe(TextHelper.decode(""), this, location -> onLocationUpdated(location));
        }
        // The message string is compared with a fixed value. The adapter is shown only when the
        // value matches and this page is the current city; any other message hides it.
        EventBus3.observe(TextHelper.decode("") , this, new Observer<Object>() {
            @Override
            public void onChanged(Object msg) {
               updateAdapterSelection((String) msg);
            }

            private void updateAdapterSelection(String msg) {
                // 更新adapter数据
                if (adapter == null) {
                    return;
                }
                if(TextHelper.decode("").equals(msg)) {
                    if (GreatWeatherFragment.cityIndex == position) {
                        adapter.onPageShown();
                    } else {
                        adapter.onPageHidden();
                    }
                } else {
                    adapter.onPageHidden();
                }
            }
        });

        // Only the current page reacts, and with a non-forced load, so a message less than five
        // minutes after the last fetch just re-binds the cached data.
        LiveDataBus
                .getInstance()
                .getChannel(TextHelper.decode(""))
                .observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if( position == GreatWeatherFragment.cityIndex){
                    loadData(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.great_weather_city_fragment;
    }

    /**
     * Runs in three stages: a network check, a location lookup for page 0, then the cache window.
     * showDialog true skips the window. Example: if the last refresh was at 10:00:00, a non-forced
     * call at 10:03 gives 180000 < 300000 and uses the cache, while a call at 10:06 requests
     * again.
     */
    public void loadData(boolean showDialog) {
        if (!NetworkHelper.isNetworkAvailable()) {
            // Closing the dialog only stops the refresh animation. Retry calls loadData again,
            // which checks the network once more.
            NetworkFailedDialog dialog = new NetworkFailedDialog(getActivity());
            dialog.setOnActionListener(new NetworkFailedDialog.OnActionListener() {
                @Override
                public void onClose() {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                @Override
                public void onRetry() {
                    loadData(false);
                }
            });
            dialog.show();

            return;
        }

        showLoadingDialog();
        // The name falls back from the POI to the street to the district. When the store holds no
        // location, the name and code from onCreate or onLocationUpdated are kept.
        if (position == 0) {
            final LocationModel locationModel = LocationStore.Companion.getLocation();
            String json = TextHelper.decode("") + JSON.toJSONString(locationModel);
            if (locationModel != null) {
                double latitude = locationModel.getLatitude();
                double longitude = locationModel.getLongitude();
                adCode = locationModel.getAdCode();
                if (!TextUtils.isEmpty(locationModel.getPoiName())) {
                    locationName = locationModel.getPoiName();
                } else if (!TextUtils.isEmpty(locationModel.getStreet())) {
                    locationName = locationModel.getStreet();
                } else {
                    locationName = locationModel.getDistrict();
                }

                String tips = TextHelper.decode("") + locationModel.getProvince() + TextHelper.decode("") + locationModel.getCity() + TextHelper.decode("") + locationModel.getDistrict()
                        + TextHelper.decode("") + locationModel.getStreet() + TextHelper.decode("") + locationModel.getPoiName();

            } else {
                String tips = TextHelper.decode("");
            }
        }

        // 刷新间隔为5分钟
        if (System.currentTimeMillis() - lastRefreshTime < 5 * 60 * 1000 && !showDialog) {
            String api = TextHelper.decode("");
            // Cached data is re-bound with the current name and code, so a location change within
            // the window shows the new name with the old weather unless the load was forced.
            refreshLayout.finishRefresh();
            adapter.setData(getChildFragmentManager(), weatherData, locationName, adCode, position);
            hideLoadingDialog();
            return;
        }

        requestWeather();
    }

    /**
     * 收到定位消息后，按保存的位置强制刷新天气
     */
    private void onLocationUpdated(String msg) {
        // Does nothing when no location is saved. This runs only on page 0, so loadData then reads
        // LocationStore again and overwrites these two fields whenever the store holds a location.
        LocationModel locationModel = LocationHelper.getSavedLocation(requireContext());
        if (locationModel != null) {
            double latitude = locationModel.getLatitude();
            double longitude = locationModel.getLongitude();
            locationName = locationModel.getPoiName();
            adCode = locationModel.getAdCode();

            loadData(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setRefreshListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadData(false);
                EventBus.getDefault().post(new WeatherRefreshEvent());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is what lets CloseInsertScreenAD receive events.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            locationName = getArguments().getString(TextHelper.decode(""));
            adCode = getArguments().getString(TextHelper.decode(""));
            getArguments().getString(TextHelper.decode(""));
            getArguments().getString(TextHelper.decode(""));
            position = getArguments().getInt(TextHelper.decode(""));
        }

        // An empty or missing code falls back to a fixed default, so requestWeather always gets a
        // code.
        if (TextUtils.isEmpty(adCode)) {
            adCode = TextHelper.decode("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters when a receiver object exists and the activity is still attached.
        if (weatherReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(weatherReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(GreatCityWeatherFragment.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        TextHelper.decode("");
        String api = TextHelper.decode("") + locationName + TextHelper.decode("");
        // onPause can come before lazyFetchData has built the adapter, so the null check is
        // needed.
        if (adapter != null) {
            adapter.onPageHidden();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 初始化完成后，每次可见时通知主界面刷新天气
        if (initialized) {
            notifyParentWeather();
        }
    }

    /**
     * Always asks for page 1 of the weather for adCode. The result comes back through the callback
     * below.
     */
    public final void requestWeather() {
        String api = TextHelper.decode("") + adCode + TextHelper.decode("") + 1;
        WeatherApi.getInstance().requestWeatherPage(adCode, 1, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(final WeatherPageDataBean data) {
                hideLoadingDialog();
                // The loading dialog is hidden first in every case. After the fragment is
                // detached, views and the child fragment manager must not be touched.
                if (!isAdded()) {
                    // Fragment还没与Activity建立联系
                    return;
                }

                refreshLayout.finishRefresh();
                lastRefreshTime = System.currentTimeMillis();
                weatherData = data;

                adapter.setData(getChildFragmentManager(), weatherData, locationName, adCode, position);
                boolean isLimit = DebugFlags.isLimitedMode() || DebugFlags.isAuditMode();
                // Item type 6 triggers the scroll only when neither limited nor audit mode is on.
                if(adapter.getItemTypes().contains(6) && ! isLimit ){
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    // 先滚到底部，200ms后回到顶部
                    TaskExecutor.postDelayed(() -> scrollToTop(),200);
                }

                // With null data, the previous conditions stay and the parent is not notified.
                if (data != null) {
                    temperature = data.realTimeWeather.temperature + TextHelper.decode("");
                    skyconType = data.realTimeWeather.skyconType;
                    skycon = data.realTimeWeather.skycon;

                    notifyParentWeather();
                }
               // refreshUi is skipped while AppState.pending is set.
               if (!AppState.pending) {
                    refreshUi();
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                // weatherData and lastRefreshTime stay unchanged, so the old content remains and
                // the next load requests again.
                hideLoadingDialog();
                refreshLayout.finishRefresh();
                ToastUtils.showSingleToast(AppContextHolder.getInstance().getContext(), TextHelper.decode(""));
            }

            private void scrollToTop() {
                // Runs 200 ms later, so it first checks that the activity is still alive.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
                    recyclerView.scrollToPosition(0);
                }
            }

        })
        ;
    }

    /**
     * The system can call this before the view exists, hence the adapter check. A visible current
     * page does not show the adapter directly; it posts a message through EventBus3 and lets
     * observers decide.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        TextHelper.decode("");
        String api = TextHelper.decode("") + locationName + TextHelper.decode("") + isVisibleToUser + TextHelper.decode("") + position;
        if (adapter == null) {
            return;
        }
        if (isVisibleToUser && GreatWeatherFragment.cityIndex == position) {
            EventBus3.post(TextHelper.decode(""), TextHelper.decode(""));
        } else {
            adapter.onPageHidden();
        }
    }

}
