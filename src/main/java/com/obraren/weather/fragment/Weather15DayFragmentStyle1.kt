/*
 * Shows a 15-day forecast screen: a city title, a ViewPager holding one child day fragment, two
 * tabs whose selection follows the pager page, and an optional header whose click runs
 * refreshCallback. onCreate reads the arguments written by create and then clears them.
 * lazyFetchData replaces the city with DefaultLocation values, builds the title, listeners and
 * pager, and reports an event. binding is assigned in onViewCreated before the base class runs,
 * and setUserVisibleHint refreshes the title once onCreate has set dataReady.
 */
package com.obraren.weather.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.databinding.Weather15dayFragmentStyle1Binding
import unnamed.AppState
import unnamed.DefaultLocation
import unnamed.EventReporter
import unnamed.HeaderHelper
import unnamed.LocationHelper
import unnamed.SceneAdRouter
import unnamed.StringResolver

/**
 * Registers this fragment under the route path so the router can create it by that string.
 */
@Route(path = "/weather/fragment/Weather15DayFragmentStyle1")
class Weather15DayFragmentStyle1 : LayoutBaseFragment() {

    /**
     * lateinit, so any access before onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: Weather15dayFragmentStyle1Binding
    private var pagerAdapter: MainSectionsPagerAdapter? = null

    /**
     * Handed to the adapter as its page list; initData clears it first so repeated fetches do not
     * pile up pages.
     */
    private var fragments = ArrayList<Fragment>()

    private var dayFragment: Weather15DayFragmentStyle1Item1? = null

    /**
     * These four fields are filled from the arguments in onCreate, and lazyFetchData then
     * overwrites the city name and id from DefaultLocation.
     */
    private var cityName: String? = null
    private var cityId: String? = null
    private var adSource: String? = null
    private var adScene: String? = null

    private var showHeader: Boolean = false
    private var initialIndex: Int = 0

    /**
     * Set in onCreate; until then setUserVisibleHint leaves the title alone.
     */
    private var dataReady: Boolean = false
    /**
     * Run by a header click; if it is null the click does nothing.
     */
    var refreshCallback: (() -> Unit)? = null



    companion object {
        /**
         * JvmOverloads gives Java callers overloads for the trailing defaults. For example,
         * create("A", "1") stores null ad values, showHeader false and initialIndex -1.
         */
        @JvmOverloads
        @JvmStatic
        fun create(
            cityName: String,
            cityId: String,
            adSource: String? = null,
            adScene: String? = null,
            showHeader: Boolean = false,
            initialIndex : Int = -1
        ): Weather15DayFragmentStyle1 {
            val fragment = Weather15DayFragmentStyle1()
            fragment.arguments = Bundle().apply {
                putString(KEY_CITY_NAME, cityName)
                putString(KEY_CITY_ID, cityId)
                putString(KEY_AD_SOURCE, adSource)
                putString(KEY_AD_SCENE, adScene)
                putBoolean(KEY_SHOW_HEADER,showHeader)
                putInt(KEY_INITIAL_INDEX,initialIndex)
            }
            return fragment
        }

        private val KEY_CITY_NAME = StringResolver.resolve("")
        private val KEY_CITY_ID = StringResolver.resolve("")
        private val KEY_AD_SOURCE = StringResolver.resolve("")
        private val KEY_AD_SCENE = StringResolver.resolve("")
        private val KEY_SHOW_HEADER = StringResolver.resolve("")
        private val KEY_INITIAL_INDEX  = StringResolver.resolve("")
    }

    override fun getLayoutId(): Int {
        return R.layout.weather_15day_fragment_style1
    }

    /**
     * Sets the title, wires the listeners, then routes to the scene ad entrance when adScene is
     * non-empty.
     */
    private fun initView() {
        updateTitle()
        initListener()

        if (!StringUtils.isEmpty(adScene) && !StringUtils.isEmpty(adScene)) {
            val sceneAdPath = SceneAdPath(adScene, adSource)
            SceneAdRouter.instance(context)
                .route(sceneAdPath.activityEntrance, sceneAdPath.getActivitySource())
        }
    }

    @SuppressLint("")
    private fun updateTitle() {

        // A non-empty district is appended after a space, so city "A" with district "B" shows "A
        // B"; otherwise only the city is shown.
        val district = LocationHelper.districtName(context, cityName)
        if (!TextUtils.isEmpty(district)) {
            binding.cityNameView.text = "$cityName $district"
        } else {
            binding.cityNameView.text = cityName
        }
    }

    /**
     * Needs non-null cityName and cityId, since the !! calls throw otherwise; lazyFetchData
     * assigns both before calling this.
     */
    private fun initData() {
        fragments.clear()
        dayFragment = Weather15DayFragmentStyle1Item1.create(
            cityName!!,
            cityId!!,
            adSource,
            adScene,
            showHeader,
            initialIndex
        )
        fragments.add(dayFragment!!)

        // Uses childFragmentManager so the day fragment is owned by this fragment rather than the
        // activity.
        pagerAdapter = MainSectionsPagerAdapter(childFragmentManager)
        pagerAdapter?.setFragments(fragments)

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0

    }

    private fun initListener() {
        if (showHeader) {
            HeaderHelper.prepare(binding.headerView)
            HeaderHelper.bindClick(
                binding.headerView
            ) { refreshCallback?.invoke()}
        }

        // The second tab starts selected.
        binding.secondTab.isSelected = true
        binding.secondTab.setOnClickListener {
            binding.secondTab.isSelected = true
            binding.firstTab.isSelected = false
            // Tab clicks set the pager page; onPageSelected then applies the same tab selection
            // again.
            binding.viewPager.currentItem = 1
        }

        binding.firstTab.setOnClickListener {
            binding.secondTab.isSelected = false
            binding.firstTab.isSelected = true
            binding.viewPager.currentItem = 0
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 selects the first tab and any other page selects the second, so the tabs stay
            // in step with swipes.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.secondTab.isSelected = false
                    binding.firstTab.isSelected = true
                } else {
                    binding.secondTab.isSelected = true
                    binding.firstTab.isSelected = false
                }
            }

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataReady = true
        arguments?.let { bundle ->
            bundle.getString(KEY_CITY_NAME)?.let { cityName = it }
            bundle.getString(KEY_CITY_ID)?.let { cityId = it }
            bundle.getString(KEY_AD_SOURCE)?.let { adSource = it }
            bundle.getString(KEY_AD_SCENE)?.let { adScene = it }
            showHeader = bundle.getBoolean(KEY_SHOW_HEADER)
            initialIndex = bundle.getInt(KEY_INITIAL_INDEX)

            // The arguments are read once and then cleared, so later reads of arguments return
            // null.
            arguments = null
        }
    }

    /**
     * The city from DefaultLocation replaces the arguments' city before initView, because initData
     * asserts both values are non-null.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        DefaultLocation.let {
            cityName = it.cityName
            cityId = it.cityId
            initView()
            initData()
        }
        // Reports an event with four resolved labels plus the current AppState.inAppLabel.
        EventReporter.report(
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            StringResolver.resolve(""),
            AppState.inAppLabel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding happens before super so that binding already exists when the base class's
        // onViewCreated runs.
        binding = Weather15dayFragmentStyle1Binding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Runs only once the fragment is visible and onCreate has run; it then updates just the
        // title text from DefaultLocation, not the pager.
        if (isVisibleToUser && dataReady) {
            DefaultLocation.let {
                cityName = it.cityName
                cityId = it.cityId
                binding.cityNameView.setText(cityName)
            }
        }
    }
}
