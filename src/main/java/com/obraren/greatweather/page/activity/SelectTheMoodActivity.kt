/*
 * Lets the user pick a mood from a circular menu of twelve expression items, then opens
 * RecommendWallpaperActivity with the chosen mood and an image path from the launching intent.
 * onCreate reads the path, builds the items and binds them to CircleMenuLayout. The click listener
 * writes the chosen item's text into mood, which the set-wallpaper button reads. onResume reloads
 * the background from WeatherState.imageKey each time the screen comes back to the front.
 */
package com.obraren.greatweather.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R
import com.obraren.greatweather.page.Item
import com.obraren.greatweather.page.view.CircleMenuLayout
import com.obraren.tools.activity.BaseLoadingActivity
import unnamed.DrawableResolver
import unnamed.ImageLoader
import unnamed.StringResolver
import unnamed.WeatherState

/**
 * 选择心情
 */
class SelectTheMoodActivity : BaseLoadingActivity() {

    /**
     * Stays empty until a menu item is clicked, so tapping set-wallpaper first sends an empty
     * mood.
     */
    private var mood = ""
    private var items: ArrayList<Item> = arrayListOf()

    private var imagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_the_mood)
        ARouter.getInstance().inject(this)

        // The string template turns a missing extra into the text "null" rather than a null value.
        imagePath = "${intent.getStringExtra(StringResolver.decode(""))}"
        initItems()
        initCircleMenu()
    }

    override fun onResume() {
        super.onResume()
        // The background is loaded only when the shared image key is non-empty. DrawableResolver
        // turns the key into a drawable, which ImageLoader puts into iv_bg.
        if (WeatherState.imageKey.isNotEmpty() && WeatherState.imageKey.isNotEmpty()) {
            ImageLoader.load(this, DrawableResolver.resolve(WeatherState.imageKey), findViewById<ImageView>(R.id.iv_bg))
        }
    }

    private fun initItems() {
        // Clearing first keeps the list at twelve entries if this runs again.
        items.clear()
        // The order matters because the position reported on click indexes this list. Position 0
        // is the lonely expression, and positions 5 and 11 both use ic_expression_happy.
        Item().let {
            it.imageRes = R.drawable.ic_expression_loney
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_question
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_angry
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_disappoint
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_naughty
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_happy
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_anxious
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_scard2
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_quiet
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_scard
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_cry
            it.text = StringResolver.decode("")
            items.add(it)
        }
        Item().let {
            it.imageRes = R.drawable.ic_expression_happy
            it.text = StringResolver.decode("")
            items.add(it)
        }
    }

    private fun initCircleMenu() {
        findViewById<CircleMenuLayout>(R.id.circleMenuLayout)
            .setAdapter(items)
        findViewById<CircleMenuLayout>(R.id.circleMenuLayout).setOnItemClickListener(object :
            CircleMenuLayout.ItemClickListener {
            override fun onItemClick(position: Int) {
                // For example, a click at position 3 stores the text of the disappoint item, and a
                // later click replaces it.
                mood = items[position].text
            }

        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_setWallpaper).setOnClickListener {
            // Passes the current imagePath and the mood from the most recent click.
            RecommendWallpaperActivity.startActivity(this, imagePath, mood)
        }
    }

    companion object {
        fun start(context: Context, imagePath: String) {
            val starter = Intent(context, SelectTheMoodActivity::class.java)
            starter.putExtra(StringResolver.decode(""), imagePath)
            context.startActivity(starter)
        }
    }
}
