/*
 * Shows a vertical list of utility items for one city and fills it with weather page data fetched
 * for the current area code. lazyFetchData picks the city name and area code, then builds the list
 * and starts the first load. Pull-to-refresh runs the same load again. The visible and dataLoaded
 * flags tie things together: setUserVisibleHint only rechecks the city after the first lazy load,
 * and the adapter's onResume/onDestroy follow visibility, pause and an event bus message. The
 * adapter must exist before a response arrives, or the safe call drops the data.
 */
package com.obraren.greatweather.page.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obraren.greatweather.R
import com.obraren.greatweather.page.adatper.GreatUtilsAdapter
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.model.bean.WeatherPageDataBean

import unnamed.DefaultLocation
import unnamed.DrawableResolver
import unnamed.EventBus3
import unnamed.ImageLoader
import unnamed.LocationHelper
import unnamed.StringResolver
import unnamed.WeatherApi
import unnamed.WeatherState

/**
 * 实用工具 Fragment
 */
@Route(path = "/page/fragment/GreatUtilsFragment")
class GreatUtilsFragment : LayoutBaseFragment() {

    /**
     * Created in initView and null until lazyFetchData runs, so earlier adapter calls do nothing.
     */
    private var adapter: GreatUtilsAdapter? = null

    /**
     * Sent as the key of every weather request, and compared with the cached location's area code
     * before its coordinates are used.
     */
    private var adCode: String? = null

    private var cityName: String? = null

    private val FLAG_NO_CITY = StringResolver.decode("")

    /**
     * Read from the arguments with default 0 and passed with each successful result to
     * setPageData.
     */
    private var pageIndex = 0
    /**
     * True between setUserVisibleHint(true) and the next onPause or hint false; the event bus
     * handler resumes the adapter only while it is true.
     */
    private var visible = false
    /**
     * Set by the first lazyFetchData and never reset here.
     */
    private var dataLoaded = false

    /**
     * Stays empty until a cached location with the same area code is found; once set, later loads
     * skip the lookup even if adCode changes.
     */
    private var latitude = ""
    private var longitude = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun initRefreshLayout() {
        // Observer tied to this fragment: a matching value while visible resumes the adapter, and
        // any other value, or any value while hidden, destroys it.
        EventBus3.observe(StringResolver.decode(""), this) {
            if (StringResolver.decode("") == it && visible) {
                adapter?.onResume()
            } else {
                adapter?.onDestroy()
            }
        }

        // Load-more is disabled; each refresh reloads, and both request callbacks end the refresh.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let { refreshLayout ->
            refreshLayout.setEnableLoadMore(false)

            refreshLayout.setOnRefreshListener {
                loadWeatherData()
            }
        }
    }

    fun initData() {
        // Both the success and failure callbacks hide this dialog.
        showLoadingDialog()
        loadWeatherData()
    }

    /**初始化View*/
    fun initView() {
        initRefreshLayout()
        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.apply {

            val recyclerLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            layoutManager = recyclerLayoutManager

            // The adapter gets the city name and area code as they are now; later changes reach it
            // only through the setters in setUserVisibleHint.
            this@GreatUtilsFragment.adapter = GreatUtilsAdapter(childFragmentManager, getActivity(), cityName, adCode)
            this.adapter = this@GreatUtilsFragment.adapter
        }
    }

    override fun getLayoutId(): Int {
        val layoutId = R.layout.fragment_great_utils
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return layoutId
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        dataLoaded = true
        // The !! throws when the fragment has no arguments; a missing key gives 0.
        pageIndex = arguments?.getInt(StringResolver.decode(""), 0)!!
        // With permission, only empty values are filled and existing ones are kept; without it,
        // both are replaced by the default location.
        if (PermissionUtils.isGranted(StringResolver.decode(""))) {
            if (adCode.isNullOrEmpty()) {
                adCode = LocationHelper.getAdCode(context)
            }
            if (cityName.isNullOrEmpty()) {
                cityName = LocationHelper.getCityName(context)
            }
        } else {
            cityName = DefaultLocation.getCityName()
            adCode = DefaultLocation.getAdCode()
        }

        // The view must be built before the data load so the adapter exists when the response
        // comes back.
        initView()
        initData()

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**加载天气信息*/
    fun loadWeatherData() {
        val tag = GreatUtilsFragment::class.java.simpleName + StringResolver.decode("") + adCode + StringResolver.decode("") + cityName
        if (TextUtils.isEmpty(latitude)) {
            val locationModel = LocationHelper.getLocation(requireContext())
            //缓存经纬度有效性判断
            if (locationModel != null && adCode.equals(locationModel.getAdCode())) {
                latitude = locationModel.getLatitude().toString()
                longitude = locationModel.getLongitude().toString()
            }
        }
        val tag2 = GreatUtilsFragment::class.java.simpleName + StringResolver.decode("") + adCode + StringResolver.decode("") + latitude + StringResolver.decode("") + longitude
        WeatherApi.getInstance().requestWeatherPageData(adCode, 2, object : IResponse<WeatherPageDataBean> {
            // A failure only ends the refresh and hides the dialog, so the list keeps whatever
            // data it had.
            override fun onFailure(code: String?, msg: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                hideLoadingDialog()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            override fun onSuccess(t: WeatherPageDataBean?) {
                showWeather(t)
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }

            fun showWeather(weatherBean: WeatherPageDataBean?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()

                hideLoadingDialog()

                // A null result still ends the refresh and hides the dialog, but leaves the
                // adapter unchanged.
                if (weatherBean != null) {
                    adapter?.let {
                        it.setPageData(weatherBean, pageIndex)
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onPause() {
        super.onPause()

        StringResolver.decode("")
        val sb = StringBuilder()
        sb.append(StringResolver.decode(""))
        sb.append(cityName)
        sb.append(StringResolver.decode(""))


        // After a pause the fragment counts as hidden, so later event bus messages destroy the
        // adapter instead of resuming it.
        adapter?.onDestroy()
        visible = false

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        StringResolver.decode("")
        val sb = StringBuilder()
        sb.append(StringResolver.decode(""))
        sb.append(cityName)
        sb.append(StringResolver.decode(""))
        sb.append(isVisibleToUser)
        sb.append(StringResolver.decode(""))
        visible = isVisibleToUser
        if (isVisibleToUser) {
            // The default location is read again each time the page is shown, and data reloads
            // only when the city name changed: "A" to "B" reloads, while the same name only
            // resumes the adapter.
            if (dataLoaded) {
                val lastCityName = cityName
                cityName = DefaultLocation.getCityName()
                adCode = DefaultLocation.getAdCode()

                if (lastCityName != cityName) {
                    adapter?.setLocationKey(cityName)
                    adapter?.setCityName(adCode)
                    loadWeatherData()
                }

                adapter?.onResume()
            }

            // The background is drawn from the shared key on every show, even before the first
            // lazy load.
            if (WeatherState.backgroundKey.isNotEmpty()) {
                ImageLoader.load(context, DrawableResolver.getDrawableId(WeatherState.backgroundKey), view?.findViewById<ImageView>(R.id.iv_bg))
            }
        } else {
            adapter?.onDestroy()
        }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
