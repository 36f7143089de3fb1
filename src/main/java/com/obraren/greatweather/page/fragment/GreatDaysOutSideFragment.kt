/*
 * Shows a multi-day forecast screen: a horizontal strip of day tabs over a swipe-locked pager with
 * one page per day, and a background image taken from the selected day's sky condition. The first
 * time the view is created, it fills in the city and address from location lookups or from
 * defaults, then initView builds the tab adapter and requests weather data. The reply goes to
 * showForecast, which fills the pager and the tab adapter from the same list. Taps on a tab flow
 * back through OnItemSelectedListener to switch the page and the background.
 */
package com.obraren.greatweather.page.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.TabItemBinding
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.WeatherPageDataBean
import kotlinx.android.synthetic.main.fragment_great_15_outsize.*
import unnamed.DateFormatter
import unnamed.DefaultLocation
import unnamed.DimensionHelper
import unnamed.DrawableResolver
import unnamed.ImageLoader
import unnamed.LocationHelper
import unnamed.StringResolver
import unnamed.WeatherApi

/**
 * The path is how this fragment is looked up through ARouter.
 */
@Route(path = "/page/fragment/GreatDaysOutSideFragment")
class GreatDaysOutSideFragment : LayoutBaseFragment() {
    lateinit var adapter: GreatDaysOutSideRVAdapter
    var showBack: Boolean = false

    @JvmField
    var cityName: String? = null

    @JvmField
    var address: String? = null

    var backAction: (() -> Unit)? = null
    /**
     * Set after the first successful initView, so later view recreations skip the location lookup,
     * and becoming visible triggers a fresh request.
     */
    var dataLoaded = false

    override fun getLayoutId(): Int = R.layout.fragment_great_15_outsize

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated, so routed values are applied before cityName
        // and address are read.
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!dataLoaded) {
            // Location values fill only fields that are still empty, so routed values take
            // precedence. Without the permission, both fields are always replaced by the defaults.
            if (PermissionUtils.isGranted(StringResolver.resolve(""))) {
                if (cityName.isNullOrEmpty()) {
                    cityName = LocationHelper.getCity(context)
                }
                if (address.isNullOrEmpty()) {
                    address = LocationHelper.getAddress(context)
                }
            } else {
                address = DefaultLocation.getAddress()
                cityName = DefaultLocation.getCity()
            }
            initView()
            dataLoaded = true
        }

        // showBack and backAction must be set before the view is created; the listener only calls
        // backAction if it is non-null at click time.
        if (showBack) {
            ivBack.visibility = View.VISIBLE
        } else {
            ivBack.visibility = View.GONE
        }


        ivBack.setOnClickListener {
            backAction?.invoke()
        }

    }

    /**
     * Each time the fragment becomes visible after its first load, it re-requests weather and
     * replaces the tab adapter.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (dataLoaded) {
                initView()
            }
        }
    }

    /**
     * Must run while the view exists, because it touches content_recycler_view. A new adapter
     * replaces any earlier one on every call, and showForecast uses whichever adapter the field
     * holds when the reply arrives.
     */
    fun initView() {
        WeatherApi.getInstance().requestWeather(
            cityName,
            2,
            object : IResponse<WeatherPageDataBean> {
                override fun onSuccess(bean: WeatherPageDataBean?) {
                    // Checks the view because the reply can arrive after the view is destroyed.
                    // Failures are ignored, so the screen keeps its previous content.
                    if (view != null) showForecast(bean)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {

                }
            })

        adapter = GreatDaysOutSideRVAdapter()
        content_recycler_view.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        content_recycler_view.adapter = adapter
    }

    /**
     * 绑定数据
     */
    private fun showForecast(page: WeatherPageDataBean?) {
        // Day index 1 is the default in three places: the background, the pager page and the tab
        // highlight. So any non-null list here needs at least two entries.
        val weathers = page?.forecast15DayWeathers
        if (weathers != null) {
            ImageLoader.load(context, DrawableResolver.resolve(weathers[1].skyconValue), iv_bg)
        }

        val ff = mutableListOf<Fragment>().apply {
            // One page per day, each told its index through its arguments; for example, 15 days
            // give pages with indexes 0 to 14.
            for (i in 0 until (weathers?.size ?: 0)) {
                this.add(GreatDaysFragment().apply {
                    this.arguments = Bundle().apply {
                        this.putInt(StringResolver.resolve(""), i)
                    }
                })
            }
        }
        viewPager.adapter = GreatDaysFrgAdapter(this@GreatDaysOutSideFragment, ff)
        // Swiping is disabled, so the page changes only when a tab is tapped.
        viewPager.isUserInputEnabled = false
        viewPager.setCurrentItem(1)
        if (weathers?.isNotEmpty() == true) {
            // The adapter keeps this same list object, so the isSelect flags it changes are also
            // seen through weathers.
            adapter.setData(weathers)
        }
        adapter.setItemListener(object : OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                viewPager.setCurrentItem(position)
                if (weathers != null) {
                    ImageLoader.load(context, DrawableResolver.resolve(weathers[position].skyconValue), iv_bg)
                }
            }
        })
    }

    fun showCityName(cityName: String, weathers: List<Forecast15DayBean>) {
        tv_cityName.setText(cityName)
    }

    class GreatDaysOutSideRVAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private lateinit var itemListener: OnItemSelectedListener

        fun setItemListener(itemListener: OnItemSelectedListener) {
            this.itemListener = itemListener
        }

        var forecastList: List<Forecast15DayBean> = mutableListOf()

        override fun getItemCount(): Int {
            return forecastList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemHolder(parent,viewType)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bindItem(holder as GreatDaysOutSideRVlItemHolder, position)
        }

        fun createItemHolder(parent: ViewGroup, viewType: Int): GreatDaysOutSideRVlItemHolder {
            val binding = TabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The holder takes the list size at creation time, and it uses that size to decide
            // which item counts as the last one.
            return GreatDaysOutSideRVlItemHolder(binding, forecastList.size)

        }

        /**
         * The click handler captures this bind's position. It clears every isSelect flag, then
         * sets one, and redraws everything so only one tab is highlighted.
         */
        fun bindItem(holder: GreatDaysOutSideRVlItemHolder, position: Int) {
            holder.bind(forecastList[position])
            holder.itemView.setOnClickListener { view ->
                itemListener.onItemSelected(position)
                for (bean in forecastList) {
                    bean.isSelect = false
                }
                forecastList[position].isSelect = true
                notifyDataSetChanged()
            }
        }

        fun setData(forecast15DayWeathers: List<Forecast15DayBean>) {
            forecastList = forecast15DayWeathers
            // Preselects index 1 to match the pager's starting page.
            if (forecastList.isNotEmpty()) forecastList[1].isSelect = true
            notifyDataSetChanged()
        }

    }

    class GreatDaysOutSideRVlItemHolder(val binding: TabItemBinding, val dataSize: Int) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * The dimension is converted to an Int, which drops any fractional part.
         */
        val itemMargin: Int = DimensionHelper.getDimension(R.dimen.base_dp_6, 0f).toInt()

        fun bind(bean: Forecast15DayBean) {
            binding.tvWeek.text = DateFormatter.formatWeek(bean.date)
            binding.tvDay.text = DateFormatter.formatDay(bean.date)
            if (bean.isSelect) {
                binding.container.setBackgroundResource(R.drawable.tab_item_bg)
                binding.tvWeek.setTextColor(Color.parseColor(StringResolver.resolve("")))
                binding.tvDay.setTextColor(Color.parseColor(StringResolver.resolve("")))
            } else {
                binding.container.setBackgroundResource(R.drawable.great_weather_24hour_item_bg)
                binding.tvWeek.setTextColor(Color.parseColor(StringResolver.resolve("")))
                binding.tvDay.setTextColor(Color.parseColor(StringResolver.resolve("")))
            }
            // The outer items get no outer margin. For example, with 15 items, position 0 has no
            // start margin and position 14 has no end margin, while the middle items get
            // itemMargin on both sides.
            val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
            if (adapterPosition == 0) {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = itemMargin
            } else if (adapterPosition == dataSize - 1) {
                layoutParams.marginStart = itemMargin
                layoutParams.marginEnd = 0
            } else {
                layoutParams.marginStart = itemMargin
                layoutParams.marginEnd = itemMargin
            }
            binding.container.layoutParams = layoutParams
        }

    }

    /**
     * Lets the adapter report a tapped tab position to the fragment, which then moves the pager
     * and updates the background.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

}
