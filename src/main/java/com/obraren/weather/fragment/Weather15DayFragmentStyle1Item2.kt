/*
 * Shows a vertical list of day-weather entries for the stored default city in a lazily loaded
 * page, and pauses or resumes the list adapter as the page's visibility changes. onCreate copies
 * city, area and ad-path values from the arguments and registers with the default EventBus.
 * lazyFetchData then replaces city and area with DefaultLocation values and builds the refresh
 * layout, the recycler view and the adapter. Visibility hints, onPause, a broadcast observed
 * through EventBus3 and PositionEvent messages all push state into the adapter, so they have no
 * effect until initView has created it.
 */
package com.obraren.weather.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.Weather15dayFragmentStyle1Item2Binding
import com.obraren.weather.fragment.adapter.DayWeatherAdapterStyle1
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DefaultLocation
import unnamed.EventBus3
import unnamed.PositionEvent
import unnamed.SceneAdRouter
import unnamed.StringDecoder

class Weather15DayFragmentStyle1Item2 : LayoutBaseFragment() {
    /**
     * Created only in initView, so every adapter?. call made before lazyFetchData has run does
     * nothing.
     */
    var adapter: DayWeatherAdapterStyle1? = null
    var cityName: String? = null
    var areaCode: String? = null
    var activityEntrance: String? = null
    var activitySource: String? = null
    /**
     * Kept one higher than the adapter's index: updateSelectedPosition passes selectedPosition - 1
     * to the adapter.
     */
    var selectedPosition = 0
    /**
     * Set in onCreate so that setUserVisibleHint skips the location refresh when a hint arrives
     * before the fragment exists.
     */
    var created = false
    /**
     * Holds the last visibility hint; onPause clears it, and the broadcast handler resumes the
     * adapter only while it is true.
     */
    var visibleToUser = false

    init {
        StringDecoder.decode("")
    }

    fun debugLog() {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun initData() {
        debugLog()
    }

    /**
     * Each call registers another broadcast observer and builds a new adapter that replaces the
     * previous one on the recycler view.
     */
    fun initView() {
        setupRefreshLayout()

        // The scene-ad route is opened only when activityEntrance is non-empty; both path values
        // go to the router through a SceneAdPath.
        if (!StringUtils.isEmpty(activityEntrance) && !StringUtils.isEmpty(activityEntrance)) {
            val path = SceneAdPath(activityEntrance, activitySource)
            SceneAdRouter.get(context).open(path.activityEntrance, path.activitySource)
        }
        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.let { recyclerView ->
            val manager: LinearLayoutManager
            manager = LinearLayoutManager(recyclerView!!.context)
            manager!!.orientation = RecyclerView.VERTICAL
            recyclerView.layoutManager = manager
            // The adapter gets the city and area code that lazyFetchData has just read from
            // DefaultLocation.
            adapter = DayWeatherAdapterStyle1(activityEntrance, activitySource, childFragmentManager,
                activity, cityName, areaCode, 2)
            // The loading dialog shown in lazyFetchData stays up until the adapter reports that it
            // has loaded.
            adapter?.setOnLoadedListener { hideLoadingDialog() }
            recyclerView.adapter = adapter
        }
    }

    /**
     * The stored location overrides any city or area passed in the arguments, so the list is
     * always built for DefaultLocation.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        showLoadingDialog()
        cityName = DefaultLocation.city()
        areaCode = DefaultLocation.areaCode()
        initView()
        initData()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun setupRefreshLayout() {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let { refreshLayout ->
            refreshLayout.setEnableLoadMore(false)
            // Load-more is off, so only the pull-down gesture triggers this listener.
            refreshLayout.setOnRefreshListener { debugLog() }
        }
        // Pause or resume the list depending on the broadcast value and visibility
        EventBus3.observe(StringDecoder.decode(""), this, { s: String? ->
            if (StringDecoder.decode("") == s && visibleToUser) {
                adapter?.resume()
            } else {
                // Any other broadcast value, or a broadcast that arrives while the page is hidden,
                // pauses the list.
                adapter?.pause()
            }
        })
    }

    override fun getLayoutId(): Int {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return R.layout.weather_15day_fragment_style1_item2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        created = true
        // Registration is needed for updateSelectedPosition to receive PositionEvent; it is
        // removed in onDestroyView.
        EventBus.getDefault().register(this)
        val arguments = arguments
        if (arguments != null) {
            // Each value is copied only when its key is present, so a missing key keeps the
            // field's current value.
            arguments.getString(CITY_NAME_KEY)?.let { cityName = it }
            arguments.getString(AREA_CODE_KEY)?.let { areaCode = it }
            arguments.getString(ACTIVITY_SOURCE_KEY)?.let { activitySource = it }
            arguments.getString(ACTIVITY_ENTRANCE_KEY)?.let { activityEntrance = it }
            arguments.getBoolean(FLAG_KEY)
            // getInt returns 0 when the key is absent.
            val position = arguments.getInt(SELECTED_POSITION_KEY)
            selectedPosition = position
            // Clearing the bundle means these values are read only once.
            setArguments(null)
        }
        for (i in 0..9) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing visibleToUser means the broadcast cannot resume the list until the next visible
        // hint.
        adapter?.pause()
        visibleToUser = false
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Weather15dayFragmentStyle1Item2Binding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            if (created) {
                // After creation, each visible hint re-reads the location. The adapter is updated
                // only when the city name differs, for example when the stored city changed while
                // the page was hidden. A change to the area code alone is saved here but not
                // passed to the adapter.
                val cacheCity = cityName
                cityName = DefaultLocation.city()
                areaCode = DefaultLocation.areaCode()
                if (cacheCity != cityName) {
                    adapter?.cityName = cityName
                    adapter?.areaCode = areaCode
                    debugLog()
                    adapter?.notifyDataSetChanged()
                }
            }
            // Resume runs on every visible hint, whether or not the city changed.
            adapter?.resume()
        } else {
            adapter?.pause()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Events are delivered on the main thread, so writing to the adapter here runs on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectedPosition(pb: PositionEvent) {
        // Code 1001 gives 2 and code 1002 gives 3, which the adapter receives as indexes 1 and 2.
        // Any other code leaves the earlier value, and that value is still pushed to the adapter.
        if (pb.getCode() == 1001) {
            selectedPosition = 2
        }
        if (pb.getCode() == 1002) {
            selectedPosition = 3
        }
        adapter?.selectedPosition = selectedPosition - 1
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    companion object {
        // Argument keys
        @JvmField
        val CITY_NAME_KEY = StringDecoder.decode("")
        @JvmField
        val AREA_CODE_KEY = StringDecoder.decode("")
        @JvmField
        val ACTIVITY_SOURCE_KEY = StringDecoder.decode("")
        @JvmField
        val ACTIVITY_ENTRANCE_KEY = StringDecoder.decode("")
        @JvmField
        val FLAG_KEY = StringDecoder.decode("")
        @JvmField
        val SELECTED_POSITION_KEY = StringDecoder.decode("")
    }
}
