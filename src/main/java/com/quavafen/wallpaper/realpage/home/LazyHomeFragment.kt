/*
 * Builds a tabbed home screen over a ViewPager2 filled by LazyHomeAdapter and registered with
 * ARouter. initView calls setupTabs, which chooses titles from DebugFlags, sets the action view's
 * visibility from indicatorVisible and links tabs to pages with TabLayoutMediator. Selecting or
 * unselecting a tab swaps its text style and indicator, and selection reports the title to Tracker
 * and the Sensors helper. An externally set pending action runs when the action view is clicked,
 * and the first visible hint logs a page view once.
 */
package com.quavafen.wallpaper.realpage.home

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.weather.R
import com.quavafen.wallpaper.databinding.FragmentLazyHomeBinding
import com.quavafen.wallpaper.realpage.home.adapter.LazyHomeAdapter
import com.quavafen.wallpaper.realpage.home.vm.LazyHomeViewModel
import com.obraren.tool.base.fragment.AbstractFragment
import unnamed.StringResolver
import unnamed.DebugFlags
import unnamed.Tracker

@Route(path = "/wallpaper/homeFragment")
class LazyHomeFragment : AbstractFragment() {

    /**
     * The mediator and selection listener index this array by tab position, so it needs at least
     * as many entries as the adapter has pages.
     */
    private var tabTitles: Array<String> = arrayOf(StringResolver.decode(""), StringResolver.decode(""))
    /**
     * Cleared on the first visible hint, so the page-view event fires at most once per fragment
     * instance.
     */
    private var firstVisit = true
    /**
     * Read at click time rather than during setup, so an action set after setupTabs still runs.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Only setupTabs reads this, so setIndicatorVisible must be called before setupTabs runs to
     * affect the action view.
     */
    private var indicatorVisible = false
    private val viewModel: LazyHomeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLazyHomeBinding {
        val binding = FragmentLazyHomeBinding.inflate(inflater)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return binding
    }

    fun setIndicatorVisible(indicatorVisible: Boolean) {
        this.indicatorVisible = indicatorVisible
        for (binding in 0..9) {

        }
    }

    override fun initView() {
        setupTabs()
    }

    override fun initData() {
    }

    fun setPendingAction(pendingAction: (() -> Unit)?) {
        this.pendingAction = pendingAction
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("i am a java")
        }
    }

    fun getPendingAction(): (() -> Unit)? {
        val pendingAction = pendingAction
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
            println("code to eat roast chicken")
        }
        return pendingAction
    }

    fun setupTabs() {
        // Relies on binding already holding the FragmentLazyHomeBinding returned by createBinding,
        // so this can run only after the view is created.
        val homeBinding = binding as FragmentLazyHomeBinding
        if (DebugFlags.isEnabled()) {
            tabTitles = arrayOf(StringResolver.decode(""), StringResolver.decode(""))
            homeBinding.tabLayout.addTab(homeBinding.tabLayout.newTab())
        } else {
            tabTitles = arrayOf(StringResolver.decode(""))
        }
        if (indicatorVisible) {
            homeBinding.actionView.visibility = View.VISIBLE
        } else {
            homeBinding.actionView.visibility = View.GONE
        }
        homeBinding.actionView.setOnClickListener { view ->
            val action = getPendingAction()
            action?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        homeBinding.tabLayout.addTab(homeBinding.tabLayout.newTab())
        homeBinding.viewPager.run {
            adapter = LazyHomeAdapter(this@LazyHomeFragment)
            // Swiping is disabled, so pages change only through tab selection or setCurrentItem.
            isUserInputEnabled = false
        }
        // attach() clears the TabLayout and creates one tab per adapter page, calling this lambda
        // for each. For example, position 1 reads the second title, which only the debug branch
        // supplies.
        TabLayoutMediator(homeBinding.tabLayout, homeBinding.viewPager)
        { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.custom_tab_layout)
            tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.text = getTabTitles()[position]
            // The selection listener is registered after attach, so the initial tab would
            // otherwise never get the selected style. Position 0 matches setCurrentItem(0) below.
            if (position == 0) {
                tab.customView?.findViewById<ImageView>(R.id.iv_tab_indicator)?.visibility =
                    View.VISIBLE
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextAppearance(requireContext(), R.style.HomeTabSelectTextStyle)
            }
        }.attach()
        homeBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the chosen tab and reports its title twice: once as a named Tracker event
            // and once as a tab click.
            override fun onTabSelected(tab: TabLayout.Tab) {

                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextAppearance(requireContext(), R.style.HomeTabSelectTextStyle)
                tab.customView?.findViewById<ImageView>(R.id.iv_tab_indicator)?.visibility =
                    View.VISIBLE
                Tracker.trackEvent(
                    StringResolver.decode(""),
                    getTabTitles()[tab.position]
                )
                Tracker.trackTabClick(getTabTitles()[tab.position])
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) {
                    println("code to eat roast chicken")
                }
            }

            // Mirrors onTabSelected, restoring the normal style and hiding the indicator.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextAppearance(requireContext(), R.style.HomeTabTextStyle)
                tab.customView?.findViewById<ImageView>(R.id.iv_tab_indicator)?.visibility =
                    View.GONE
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }
        })

        // Opens on the first page, which the mediator callback already styled as selected.
        homeBinding.viewPager.setCurrentItem(0)
    }

    /**
     * Only the first transition to visible logs a page view. Later hints, visible or not, just
     * pass through to super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && firstVisit) {
            firstVisit = false
            Tracker.trackPageView(StringResolver.decode(""))
        }
        for (LazyHomeFragmentItem in 0..9) {
        }
    }

    override fun onBackPressed(): Boolean {
        if (0x4000000L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return false
    }

    /**
     * Returns the stored array itself, not a copy, so callers see whatever setupTabs last
     * assigned.
     */
    fun getTabTitles(): Array<String> {
        val titles = tabTitles
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return titles
    }
}
