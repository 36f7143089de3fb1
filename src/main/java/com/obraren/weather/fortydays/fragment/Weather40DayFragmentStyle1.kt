/*
 * Shows a scrolling 40-day weather forecast for the current default city inside a pull-to-refresh
 * list. onCreate reads the title, city code, source, scene code and back-button flag from the
 * arguments, then lazyFetchData replaces the title and city code with DefaultLocation values,
 * builds the views and requests data. The view model's forecastData result either fills the
 * adapter or shows a toast, and pulling to refresh requests it again. Visibility changes from
 * setUserVisibleHint, onPause and EventBus3 are passed on to the adapter as onPageVisible or
 * onPageInvisible.
 */
package com.obraren.weather.fortydays.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.base.common.ad.SceneAdPath
import com.xm.ark.base.utils.toast.ToastUtils
import com.obraren.common.view.CommonActionBar
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fortydays.adapter.FortyDayWeatherAdapterStyle1
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.AppContextHolder
import unnamed.AppState
import unnamed.DefaultLocation
import unnamed.EventBus3
import unnamed.EventReporter
import unnamed.SceneAdRouter
import unnamed.StringResolver

class Weather40DayFragmentStyle1 : LayoutBaseFragment() {

    /**
     * Created directly with the fragment rather than through a ViewModelProvider, so it lives and
     * dies with this fragment instance.
     */
    val weatherViewModel = AppCityWeatherViewModelV2()

    /**
     * 场景代码
     */
    private var sceneCode: String? = null

    /**
     * 标题栏标题
     */
    private var pageTitle: String? = null

    /**
     * 当前城市城市adcode
     */
    private var cityCode: String? = null
    /**
     * Written by setUserVisibleHint and onPause, and read by dispatchSceneEvent to decide whether
     * the adapter should treat the page as shown.
     */
    private var isVisibleToUser: Boolean = false // 是否显示在界面上
    /**
     * Set in onCreate so that setUserVisibleHint only refreshes the city once the fragment has
     * been created.
     */
    private var argumentsLoaded = false

    private var forecastAdapter: FortyDayWeatherAdapterStyle1? = null

    /**
     * 场景来源
     */
    private var sceneSource: String? = null

    /**
     * 是否显示左上角返回按钮
     */
    private var showBackButton = false

    /**
     * 返回按钮点击回调
     */
    var backClickListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.weather_40day_fragment_style1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argumentsLoaded = true

        arguments?.run {
            getString(titleArgKey)?.run {
                pageTitle = this
            }
            getString(cityCodeArgKey)?.run {
                cityCode = this
            }
            getString(sourceArgKey)?.run {
                sceneSource = this
            }
            getString(sceneArgKey)?.run {
                sceneCode = this
            }
            showBackButton = getBoolean(showBackArgKey)
            // Clearing the arguments after reading them means a later onCreate on this instance
            // keeps the values already stored in the fields.
            arguments = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun requestForecast() {
        // cityCode must be set before this runs, since the !! operator throws on null, so
        // lazyFetchData and setUserVisibleHint assign it first.
        weatherViewModel.fetchForecast(cityCode!!, showBackButton, 40)
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // Any title or city code passed in the arguments is overwritten here, so the list always
        // opens on the default location.
        pageTitle = DefaultLocation.getCityName()
        cityCode = DefaultLocation.getCityCode()

        initView()
        requestForecast()

        EventReporter.report(StringResolver.decode(""),
                StringResolver.decode(""), StringResolver.decode(""),
                StringResolver.decode(""), AppState.inAppLabel)
    }

    private fun setupActionBar() {
        (view?.findViewById<View?>(R.id.actionbar) as? CommonActionBar)?.run {
            hideAddressBtn()
            setTitle(pageTitle)
            setUnderLineVisibility(View.GONE)
            setTitleColor(StringResolver.decode(""))
            backButton?.run {
                if (showBackButton) {
                    setPadding(0, 0, 0, 0)
                    setImageResource(R.drawable.ic_arrow_white)
                    (layoutParams as? RelativeLayout.LayoutParams)?.apply {
                        // These margins are raw pixels, not dp, so the visible gap changes with
                        // screen density.
                        leftMargin = 10
                        bottomMargin = 10
                    }
                    layoutParams = layoutParams
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun initView() {
        setupActionBar()
        bindListeners()
        if (!StringUtils.isEmpty(sceneCode) && !StringUtils.isEmpty(sceneCode)) {
            val sceneAdPath = SceneAdPath(sceneCode, sceneSource)
            // The entrance is recorded only when a scene code was supplied in the arguments.
            SceneAdRouter.getInstance(context).recordEntrance(sceneAdPath.activityEntrance, sceneAdPath.activitySource)
        }

        view?.findViewById<RecyclerView?>(R.id.content_recycler_view)?.run {
            layoutManager = LinearLayoutManager(context).also { manager ->
                manager.orientation = RecyclerView.VERTICAL
            }
            forecastAdapter = FortyDayWeatherAdapterStyle1(sceneCode, sceneSource, childFragmentManager, activity, pageTitle, cityCode)
            adapter = forecastAdapter
        }


        // The observer is tied to the fragment's lifecycle, and the refresh spinner is stopped
        // whether the result is data or null.
        weatherViewModel.forecastData.observe(this, Observer<WForecast40DayWeathersBean?> { it ->
            //结束刷新

            (view?.findViewById<SmartRefreshLayout?>(R.id.refreshLayout))?.finishRefresh()

            // A null result means the fetch produced no forecast, so the user gets a toast and the
            // list keeps its old contents.
            if (it == null) {
                ToastUtils.showSingleToast(AppContextHolder.getInstance().context,
                        StringResolver.decode(""))
            } else {
                forecastAdapter?.setForecastData(it, 0)
            }
        })
    }

    private fun bindListeners() {
        (view?.findViewById<View?>(R.id.actionbar) as? CommonActionBar)?.run {
            if (showBackButton) {
                setBackButtonOnClickListener({
                    backClickListener?.invoke()
                })
            }
        }
        // Load-more is turned off, so pulling down only refetches the same 40-day range through
        // requestForecast.
        view?.apply {
            findViewById<SmartRefreshLayout?>(R.id.refreshLayout)?.run {
                setEnableLoadMore(false)
                setOnRefreshListener {
                    requestForecast()
                }
            }
        }
        // Scene events from the bus are routed to dispatchSceneEvent for as long as this
        // fragment's lifecycle is active.
        EventBus3.observe(StringResolver.decode(""), this, Observer<String> { dispatchSceneEvent(it) })
    }


    override fun onPause() {
        super.onPause()

        forecastAdapter?.onPageInvisible()
        isVisibleToUser = false

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            argumentsLoaded.takeIf { it }?.run {
                val tmpPageTitleStr = pageTitle
                // The return here leaves the whole method when the view is not built yet, which
                // also skips the onPageVisible call below.
                val actionBar = (view?.findViewById<View?>(R.id.actionbar) as? CommonActionBar) ?: return
                pageTitle = DefaultLocation.getCityName()
                cityCode = DefaultLocation.getCityCode()
                if (!TextUtils.isEmpty(pageTitle)) {
                    actionBar.setTitle(pageTitle)
                }
                // The city is compared by name. For example, if the title was "A" and the default
                // city is now "B", the adapter gets the new name and code and a fresh fetch
                // starts. If the name is unchanged, nothing is refetched.
                if (tmpPageTitleStr != pageTitle) {
                    forecastAdapter?.setCityName(pageTitle)
                    forecastAdapter?.setCityCode(cityCode)
                    requestForecast()
                    forecastAdapter?.notifyDataSetChanged()
                }
                EventReporter.report(StringResolver.decode(""), StringResolver.decode(""),
                        StringResolver.decode(""))
            }
            // This runs on every visible hint once the block above has finished, even when the
            // city did not change.
            forecastAdapter?.onPageVisible()
        } else {
            forecastAdapter?.onPageInvisible()
        }

    }


    /**
     * 分发场景事件
     */
    private fun dispatchSceneEvent(event: String?) {
        // Only the one matching event lets the stored visibility decide. Any other event,
        // including null, hides the page in the adapter.
        if (StringResolver.decode("") == event) {
            if (isVisibleToUser) {
                forecastAdapter?.onPageVisible()
            } else {
                forecastAdapter?.onPageInvisible()
            }
        } else {
            forecastAdapter?.onPageInvisible()
        }
    }

    companion object {
        /**
         * These keys name the argument entries that onCreate reads. Callers building the arguments
         * Bundle must use the same fields.
         */
        @JvmField
        val titleArgKey: String = StringResolver.decode("")
        @JvmField
        val cityCodeArgKey: String = StringResolver.decode("")
        @JvmField
        val sourceArgKey: String = StringResolver.decode("")
        @JvmField
        val sceneArgKey: String = StringResolver.decode("")
        @JvmField
        val showBackArgKey: String = StringResolver.decode("")

    }
}
