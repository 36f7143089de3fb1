/*
 * Fragment that fetches a weather trend for one city and shows it in a vertical list, with
 * pull-to-refresh and a titled action bar. City and ad path values come from the arguments bundle
 * in onCreate. City values are then replaced from DefaultLocation when data is first fetched, and
 * reread whenever the page becomes visible. Every request goes through loadTrend, whose success
 * and failure callbacks both end in onTrendLoaded. Visibility from setUserVisibleHint, onPause and
 * an observed event channel is forwarded to the adapter as onVisible or onInvisible.
 */
package com.obraren.weather.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.common.view.CommonActionBar
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.FragmentFortyDaysRainsWeatherBinding
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1
import com.obraren.weather.model.bean.WeatherTrend

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DefaultLocation
import unnamed.EventBus3
import unnamed.LocationHelper
import unnamed.PositionEvent
import unnamed.SceneAdRouter
import unnamed.TextHelper
import unnamed.WeatherApi

/**
 * 15日降雨天气fragment
 */
class WeatherRains15DayFragmentStyle1: LayoutBaseFragment() {

    /**
     * Assigned in onViewCreated, so any code that reads it, such as initView or onTrendLoaded,
     * must run after that callback.
     */
    private lateinit var binding: FragmentFortyDaysRainsWeatherBinding
    /**
     * Stays null until initView runs, so every earlier adapter call through ?. does nothing.
     */
    private var adapter: DayWeatherAdapterStyle1? = null

    /**
     * Filled from arguments in onCreate, then overwritten from DefaultLocation in lazyFetchData
     * and setUserVisibleHint.
     */
    private var cityName: String? = null
    private var cityCode: String? = null

    /**
     * Read from arguments and passed to SceneAdRouter and to the adapter.
     */
    private var adSource: String? = null
    private var adEntrance: String? = null

    /**
     * Gates event-driven onVisible calls; cleared in onPause.
     */
    private var userVisible = false

    /**
     * Set in onCreate; if the visible hint arrives before that, the city check is skipped.
     */
    private var initialized = false

    /**
     *  Fragment 回退的回调
     */
    private var backCallback: (() -> Unit)? = null

    var backListener:(() -> Unit)?
        get() = backCallback
        set(value) = run { backCallback = value }

    /**
     * Location is read before initView because the title and adapter take cityName and cityCode;
     * initData comes after initView so the loaded trend reaches an existing adapter.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        val location = DefaultLocation
        cityName = location.getCityName()
        cityCode = location.getCityCode()
        initView()
        initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forty_days_rains_weather
    }

    /**
     * 发起请求
     */
    fun initData() {
        // Hidden again in onTrendLoaded; pull-to-refresh reloads without showing it.
        showLoadingDialog()

        loadTrend()
    }

    fun initView() {
        initActionBar()
        bindListeners()

        // The ad path is registered only when adEntrance is non-empty.
        if (!StringUtils.isEmpty(adEntrance) && !StringUtils.isEmpty(adEntrance)) {
            val sceneAdPath = SceneAdPath(adEntrance, adSource)
            SceneAdRouter.getInstance(context)
                .setAdPath(sceneAdPath.activityEntrance, sceneAdPath.activitySource)
        }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Inside with(recyclerView), a bare adapter refers to the list's property, so the
            // qualified assignment also keeps the instance in the fragment's field.
            adapter = DayWeatherAdapterStyle1(adEntrance, adSource, childFragmentManager, activity, cityName, cityCode,3).apply {
                this@WeatherRains15DayFragmentStyle1.adapter = this
            }
        }
    }

    fun initActionBar() {
        (binding.actionBar as? CommonActionBar)?.run {
            initDefaultStyle()
            // The title is the city name, plus a space and the location text when the helper
            // returns a non-empty one.
            val locationTextString = LocationHelper.getLocationText(context, cityName)
            if (!TextUtils.isEmpty(locationTextString)) {
                setTitle(cityName + " " + locationTextString)
            } else {
                setTitle(cityName)
            }
            setUnderLineVisibility(View.GONE)
            setTitleColor(TextHelper.decode(""))
            setActionBarBackgroundColor(TextHelper.decode(""))
            backButton.setOnClickListener {
                onBackClick(it)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View?) {
        // With no callback set, only the click is tracked.
        backCallback?.invoke()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun bindListeners() {
        with(binding.refreshLayout) {
            // Only pull-down is enabled; its refresh animation is ended in onTrendLoaded.
            setEnableLoadMore(false)
            setOnRefreshListener {
                loadTrend()
            }
        }

        // 根据页面可见状态通知列表显示或隐藏
        EventBus3.observe(TextHelper.decode(""), this) { visibility: String ->
            if (TextHelper.decode("") == visibility && userVisible) {
                // Shown only when the event value matches and the page is visible; any other
                // value, or a match while hidden, hides the adapter.
                adapter?.onVisible()
            } else {
                adapter?.onInvisible()
            }
        }
    }

    /** 加载天气 */
    fun loadTrend() {
        WeatherApi.getInstance().getWeatherTrend(cityCode, object : IResponse<WeatherTrend> {
            override fun onSuccess(response: WeatherTrend?) {
                onTrendLoaded(response as WeatherTrend?)
            }

            // A failure becomes setTrend(null), so the dialog and refresh animation still close.
            override fun onFailure(code: String?, msg: String?) = run { onTrendLoaded(null) }
        })
    }

    fun onTrendLoaded(trend: WeatherTrend?) {
        // Runs for both outcomes, so neither the dialog nor the refresh indicator is left showing.
        hideLoadingDialog()
        binding.refreshLayout.finishRefresh()
        adapter?.setTrend(trend)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialized = true
        // Registration lets the @Subscribe method receive position events on the main thread.
        EventBus.getDefault().register(this)
        arguments?.run {
            getString(cityNameKey)?.let { cityName = it }
            getString(cityCodeKey)?.let { cityCode = it }
            getString(sourceKey)?.let { adSource = it }
            getString(entranceKey)?.let { adEntrance = it }
            getBoolean(flagKey)
            getInt(intKey)

            // The bundle is consumed once; later reads of arguments see null.
            arguments = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        adapter?.onInvisible()
        // Until setUserVisibleHint(true) sets this again, matching visibility events hide the list
        // instead of showing it.
        userVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before calling super, so it is ready by the time super.onViewCreated returns.
        binding = FragmentFortyDaysRainsWeatherBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        if (isVisibleToUser) {
            if(initialized) {
                // 更新City
                val cityNameRefer = cityName
                val location = DefaultLocation
                cityName = location.getCityName()
                cityCode = location.getCityCode()

                // Only the name is compared: if it was A and DefaultLocation now gives B, the
                // adapter gets the new city and the trend reloads; a new code with the same name
                // triggers nothing.
                if(cityNameRefer!=cityName){
                    //如果城市发生变化，刷新列表
                    adapter?.updateCityName(cityName)
                    adapter?.updateCityCode(cityCode)
                    loadTrend()
                    adapter?.notifyDataSetChanged()//RecyclerView.Adapter
                }
            }

            // Called on every visible hint, whether or not the city changed.
            adapter?.onVisible()
        } else {
            adapter?.onInvisible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectedPosition(pb: PositionEvent) {
        pb.getPosition()
        pb.getPosition()
    }

    companion object Factory {
        /**
         * 构造方法
         *
         * @return fragment
         */
        @JvmStatic
        fun newInstance(): WeatherRains15DayFragmentStyle1 = WeatherRains15DayFragmentStyle1()

        /**
         * Keys for the arguments bundle read in onCreate.
         */
        @JvmField
        val cityNameKey = TextHelper.decode("")
        @JvmField
        val cityCodeKey = TextHelper.decode("")
        @JvmField
        val sourceKey = TextHelper.decode("")
        @JvmField
        val entranceKey = TextHelper.decode("")

        @JvmField
        val flagKey = TextHelper.decode("")
        @JvmField
        val intKey = TextHelper.decode("")

    }
}
