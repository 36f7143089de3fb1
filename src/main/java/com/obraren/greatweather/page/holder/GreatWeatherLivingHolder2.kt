/*
 * Shows five life-index entries for one day of a 15-day forecast in a three-column grid, and opens
 * another screen when the card is tapped. The constructor finds the views, sets up the grid
 * adapter and spacing, then attaches the click listener. setWeatherDatas shows the day at
 * currentItem and also hands EventBus3 an observer whose Int values pick another day from the same
 * list. Both paths go through setForecast, which turns one Forecast15DayBean into LifeIndicesBean
 * entries for the adapter.
 */
package com.obraren.greatweather.page.holder

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.LifeIndicesBean
import java.util.Observable
import kotlin.NotImplementedError
import unnamed.ActivityNavigator
import unnamed.EventBus3
import unnamed.EventTracker
import unnamed.StringResolver

/**
 * 天气生活指数
 *
 */
class GreatWeatherLivingHolder2(view: View?, val activityEntrance: String, val activityId: String?, val is15Day: Boolean) : RecyclerView.ViewHolder(view!!) {
    private var adapter: GreatWeatherLivingAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var container: RelativeLayout? = null
    private lateinit var livingLayout: LinearLayout
    /**
     * initView must run before bindClick, because bindClick reads container, which stays null
     * until initView assigns it.
     */
    init {
        initView()
        bindClick()
    }

    /**
     * The item layout must hold content_recycler_view, rl_container and ll_living with these view
     * types, or the lookups and casts throw here.
     */
    fun initView() {
        recyclerView = itemView.findViewById<View>(R.id.content_recycler_view) as RecyclerView
        container = itemView.findViewById<View>(R.id.rl_container) as RelativeLayout
        livingLayout = itemView.findViewById(R.id.ll_living)
        recyclerView!!.layoutManager = GridLayoutManager(itemView.context, 3)
        adapter = GreatWeatherLivingAdapter(activityEntrance, activityId)
        recyclerView!!.adapter = adapter
        // Spaces the outer columns away from the middle one: adapter position modulo 3 gives the
        // column, so position 5 is column 2 and gets a left inset of base_dp_7, position 3 is
        // column 0 and gets the same size as a right inset, and column 1 keeps zero offsets.
        recyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val column = parent.getChildAdapterPosition(view) % 3
                if (column == 0) {
                    outRect.right = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                } else if (column == 2) {
                    outRect.left = view.resources.getDimension(R.dimen.base_dp_7).toInt()
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        })
        // Passing 0 removes any background, so only 15-day cards show great_15day_item_bg.
        if (is15Day) livingLayout.setBackgroundResource(R.drawable.great_15day_item_bg) else livingLayout.setBackgroundResource(0)
    }

    /**
     * currentItem must be a valid index whenever the list is non-empty, and the item's context
     * must be an AppCompatActivity or the cast throws.
     */
    fun setWeatherDatas(weatherBeans: MutableList<Forecast15DayBean>, currentItem: Int) {
        EventBus3.observeInt(StringResolver.resolve(""), itemView.context as AppCompatActivity, object : java.util.Observer, Observer<Int> {
            // Later Int values pick a day from the list captured here; a value at or past its size
            // is ignored and the grid keeps its current entries.
            override fun onChanged(t: Int) {
                if (t < weatherBeans.size) {
                    setForecast(weatherBeans[t])
                }
                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }

            override fun update(o: Observable?, arg: Any?) {
                val reason = StringResolver.resolve("")
                val error = NotImplementedError(StringResolver.resolve("") + reason)
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                throw error
            }
        })
        // Shows the starting day at once instead of waiting for an event; an empty list leaves the
        // grid untouched.
        if (weatherBeans.isNotEmpty()) setForecast(weatherBeans[currentItem])
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * A null forecast returns early, so the adapter keeps the entries it already had.
     */
    fun setForecast(it: Forecast15DayBean?) {
        if (it == null) {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return
        }
        // Entries go in a fixed order (car washing, cold risk, comfort, dressing, ultraviolet),
        // each with its own lifeType code; in three columns they fill one full row and a second
        // row of two.
        val lifeIndicesList = mutableListOf<LifeIndicesBean>()
        val lifeIndices = LifeIndicesBean()
        lifeIndices.index = StringResolver.resolve("")
        lifeIndices.value = it.carWashing.desc
        lifeIndices.lifeType = 4
        lifeIndicesList.add(lifeIndices)

        val lifeIndices1 = LifeIndicesBean()
        lifeIndices1.index = StringResolver.resolve("")
        lifeIndices1.value = it.coldRisk.desc
        lifeIndices1.lifeType = 2
        lifeIndicesList.add(lifeIndices1)

        val lifeIndices2 = LifeIndicesBean()
        lifeIndices2.index = StringResolver.resolve("")
        lifeIndices2.value = it.comfort.desc
        lifeIndices2.lifeType = 5
        lifeIndicesList.add(lifeIndices2)

        val lifeIndices3 = LifeIndicesBean()
        lifeIndices3.index = StringResolver.resolve("")
        lifeIndices3.value = it.dressing.desc
        lifeIndices3.lifeType = 1
        lifeIndicesList.add(lifeIndices3)

        val lifeIndices4 = LifeIndicesBean()
        lifeIndices4.index = StringResolver.resolve("")
        lifeIndices4.value = it.ultraviolet.desc
        lifeIndices4.lifeType = 3
        lifeIndicesList.add(lifeIndices4)
        setLifeIndices(lifeIndicesList)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun setLifeIndices(weather: List<LifeIndicesBean>?) {
        adapter!!.setData(weather)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun bindClick() {
        // A tap builds a SceneAdPath from activityEntrance, passes its activityEntrance and
        // activitySource with the item's context to ActivityNavigator.navigate, then records the
        // tap through EventTracker.track.
        container!!.setOnClickListener {
            val sceneAdPath = SceneAdPath(activityEntrance, StringResolver.resolve(""))
            ActivityNavigator.navigate(StringResolver.resolve(""), sceneAdPath.activityEntrance, sceneAdPath.activitySource, itemView.context)
            EventTracker.track(StringResolver.resolve(""))
        }
    }
}
