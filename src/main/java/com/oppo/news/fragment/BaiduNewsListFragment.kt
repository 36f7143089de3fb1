/*
 * Builds a channel screen in which each channel id gets its own content fragment, hosted in a
 * ViewPager2 whose swiping is turned off, with an optional TabLayout linked to it through
 * TabLayoutMediator. The work starts in lazyFetchData and runs in a fixed order: the status-bar
 * margin is scheduled, the pages are created, then the pager gets its adapter, and only then are
 * the tabs attached. When a page is selected, the pager callback records the position and
 * recolours the tab TextViews. newInstance stores the channel name and the status-bar flag, and a
 * non-empty channel name also sends an analytics event.
 */
package com.oppo.news.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oppo.news.R
import com.oppo.news.adapter.ChannelPagerAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.obraren.tools.fragment.LayoutBaseFragment
import org.json.JSONObject
import unnamed.AppState
import unnamed.StringResolver

/**
 * 百度新闻列表Fragment
 * 包含频道TabLayout和ViewPager2
 */
class BaiduNewsListFragment : LayoutBaseFragment() {

    // 频道标签
    private val tabTitles = arrayListOf<String>().apply {
        // tabTitles and channelIds are read by pager position: createFragments builds one page per
        // channelIds entry, and configureTab reads tabTitles[position] for the tab at that same
        // index.
        add(StringResolver.resolve(""))
    }
    private val channelIds = arrayListOf<String>().apply {
        add(StringResolver.resolve(""))
    }

    /**
     * This list is filled once by createFragments, in channelIds order; the adapter and the
     * offscreen page limit are both taken from it.
     */
    private var contentFragments = mutableListOf<BaiduNewsContentFragment>()
    private var selectedPosition = 0

    // 适配器
    private lateinit var pagerAdapter: ChannelPagerAdapter
    /**
     * Only setupTabLayout assigns this, and only when there is more than one title, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mediator: TabLayoutMediator
    private var tabViews: ArrayList<TextView> = arrayListOf()

    // 颜色配置
    private val selectedColor = Color.parseColor(StringResolver.resolve(""))
    /**
     * Both colours are parsed when the fragment is constructed, so a string that Color.parseColor
     * rejects throws at that point, not when a tab is drawn.
     */
    private val unselectedColor = Color.parseColor(StringResolver.resolve(""))

    // 状态栏相关参数，默认开启
    private var statusBarPadding = true

    // 频道名称参数
    private var channelName = ""

    /**
     * statusBarPadding defaults to true, so a caller that passes only a channel name gets the top
     * margin on this screen and on every content page.
     */
    companion object {
        /**
         * 创建带状态栏参数的实例
         */
        @JvmStatic
        fun newInstance(
            channelName: String, statusBarPadding: Boolean = true
        ): BaiduNewsListFragment {
            val fragment = BaiduNewsListFragment()
            fragment.channelName = channelName
            fragment.statusBarPadding = statusBarPadding
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_baidu_news_list
    }

    /**
     * The pager must have its adapter before setupTabLayout attaches the mediator, because attach
     * builds the tabs from the adapter's item count.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()

        scheduleStatusBarMargin()
        createFragments()
        setupViewPager()
        setupTabLayout()

        // 埋点上报
        if (!TextUtils.isEmpty(channelName)) {
            // The event is sent only for a non-empty channelName and carries that name together
            // with AppState.inAppLabel.
            val  pJson = JSONObject()
            pJson.put(StringResolver.resolve(""), channelName)
            pJson.put(StringResolver.resolve(""), AppState.inAppLabel)
            SensorsDataAPI.sharedInstance().track(StringResolver.resolve(""), pJson)
        }

    }

    private fun scheduleStatusBarMargin() {
        if (!statusBarPadding) return
        // post queues the margin change on the view's message queue, so it runs after the current
        // work; the !! throws if the fragment has no view yet.
        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout)!!
        tabLayout.post {
            applyStatusBarMargin()
        }
    }

    private fun applyStatusBarMargin() {
        // The top margin is set to the status bar height so the tabs sit just below it.
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val tabLayout = view?.findViewById<TabLayout>(R.id.tab_layout)!!
        val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        tabLayout.layoutParams = layoutParams
    }

    // 创建内容Fragment
    private fun createFragments() {
        // Each page is built with refresh disabled and receives the same statusBarPadding flag as
        // this fragment.
        channelIds.forEach { channelId ->
            val fragment = BaiduNewsContentFragment.newInstance(
                channelId.toString(),
                isRefreshEnabled = false,
                statusBarPadding = statusBarPadding
            )
            contentFragments.add(fragment)
        }
    }

    private fun setupViewPager() {
        // If the fragment is not attached to an activity, the method returns here and no adapter
        // is set.
        val context = activity ?: return
        pagerAdapter = ChannelPagerAdapter(contentFragments, context)
        // With user input disabled, pages change only through code or through the tabs.
        view?.findViewById<ViewPager2>(R.id.viewPager)!!.isUserInputEnabled = false
        view?.findViewById<ViewPager2>(R.id.viewPager)?.let { viewPager ->
            try {
                // ViewPager2's first child is its internal RecyclerView; turning off clipping
                // there lets page content draw outside its bounds, and any exception is ignored.
                val recyclerView = viewPager.getChildAt(0)
                if (recyclerView is RecyclerView) {
                    recyclerView.clipChildren = false
                    recyclerView.clipToPadding = false
                }
            } catch (e: Exception) {
            }

            // A limit equal to the page count keeps every channel page alive; for example, 3
            // channels give a limit of 3, so switching pages never recreates them.
            viewPager.offscreenPageLimit = contentFragments.size
            viewPager.adapter = pagerAdapter
            viewPager.clipChildren = false
            viewPager.clipToPadding = false

            // 设置页面切换监听
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectedPosition = position
                    updateTabStates(position)
                }
            })
        }
    }

    // 更新Tab状态
    private fun updateTabStates(selectedPosition: Int) {
        // 重置所有Tab颜色
        tabViews.forEach { textView ->
            textView.setTextColor(Color.parseColor(StringResolver.resolve("")))
        }

        // 设置选中Tab颜色
        tabViews.getOrNull(selectedPosition)?.setTextColor(Color.parseColor(StringResolver.resolve("")))
    }

    private fun setupTabLayout() {
        // With a single title, as in the default list, the method returns here, so no mediator is
        // created.
        if (tabTitles.size <= 1) return // 只有1个标签不需要TabLayout

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

        mediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }
        // 指示器宽度不铺满整个Tab
        requireView().findViewById<TabLayout>(R.id.tab_layout).isTabIndicatorFullWidth = false
        // attach calls configureTab once for each adapter position.
        mediator.attach()
        requireView().findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
    }

    // 配置Tab样式
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val customView = TextView(context)
        // ColorStateList uses the first state set that matches, and the empty set matches
        // everything, so it must come last or selected tabs would show the unselected colour.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), // 选中状态
            intArrayOf() // 正常状态
        )
        val colors = intArrayOf(selectedColor, unselectedColor)
        val colorStateList = ColorStateList(states, colors)

        customView.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            text = tabTitles[position]
            textSize = 14f
            setTextColor(colorStateList)
        }

        tab.customView = customView
    }
}
