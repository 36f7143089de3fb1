/*
 * A fragment shows six selectable tiles and a next button over a background image that depends on
 * the weather. Each tile's click passes a resolved string to updateSelection, which resets every
 * tile, highlights the chosen one and stores a string in mood. The next button reads mood and
 * either shows a toast or opens SelectTheMoodActivity with it. Click listeners are attached in
 * lazyFetchData, after the view exists, because they use view!!.
 */
package com.obraren.greatweather.page.fragment

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.obraren.greatweather.R
import com.obraren.greatweather.page.activity.SelectTheMoodActivity
import com.obraren.tools.fragment.LayoutBaseFragment
import unnamed.DrawableResolver
import unnamed.ImageLoader
import unnamed.StringResolver
import unnamed.WeatherState

@Route(path = "/page/fragment/GreatHeartClearWallpaperFragment")
class GreatHeartClearWallpaperFragment : LayoutBaseFragment() {
    /**
     * An empty string means nothing is chosen yet, which the next button checks. Only
     * updateSelection assigns it.
     */
    var mood = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets ARouter inject route arguments into this instance during creation, before the view
        // is built.
        ARouter.getInstance().inject(this)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            val name = "i am a java"
            println(name)
        }
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // Listeners are wired here, not in onCreate, because the layout's views must already
        // exist.
        initView()
        if (67108864L > System.currentTimeMillis()) {
            val name = "i will go to cinema but not a kfc"
            println(name)
        }
    }

    override fun getLayoutId(): Int {
        if (67108864L > System.currentTimeMillis()) {
            val name = "i will go to cinema but not a kfc"
            println(name)
        }
        // This layout must hold the six tile ids as LinearLayout, tv_next as TextView and iv_bg as
        // ImageView. A missing id fails at the view!! lookups.
        return R.layout.fragment_great_heart_clear_wallpaper
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The background reloads each time the fragment becomes visible, but only when some
        // weather is known. If the view is not yet created, view?. hands the loader a null target.
        if (isVisibleToUser && WeatherState.currentWeather.isNotEmpty()) {
            ImageLoader.load(
                context,
                DrawableResolver.resolve(WeatherState.currentWeather),
                view?.findViewById<ImageView>(R.id.iv_bg)
            )
        }
        if (67108864L > System.currentTimeMillis()) {
            val name = "i will go to cinema but not a kfc"
            println(name)
        }
    }

    fun initView() {
        initClickListeners()
    }

    fun initClickListeners() {
        // Every tile goes through updateSelection, so the highlight and mood always change
        // together.
        view!!.findViewById<LinearLayout>(R.id.ll_compass).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<LinearLayout>(R.id.cl_health).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<LinearLayout>(R.id.cl_bmi).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_ruler).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_calculator).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_gradienter).setOnClickListener {
            updateSelection(StringResolver.resolve(""))
        }
        view!!.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Nothing chosen yet: ask the user to pick one first
            if (mood == "") {
                ToastUtils.showShort(StringResolver.resolve(""))
            } else {
                // context?.let skips the launch if the fragment is no longer attached.
                context?.let { it1 -> SelectTheMoodActivity.start(it1, mood) }
            }
        }
    }

    // Highlights the item matching the given type and remembers it; unknown types change nothing
    fun updateSelection(type: String) {
        // Branches are tested from top to bottom, and only the first one equal to type runs.
        when (type) {
            StringResolver.resolve("") -> {
                // Resetting first leaves at most one tile with the highlighted background.
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.ll_compass).setBackgroundResource(R.drawable.great_utils_item_bg2)
                // mood gets its own resolved string rather than type itself. This value is what
                // the next button passes on.
                mood = StringResolver.resolve("")
            }
            StringResolver.resolve("") -> {
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.cl_health).setBackgroundResource(R.drawable.great_utils_item_bg2)
                mood = StringResolver.resolve("")
            }
            StringResolver.resolve("") -> {
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.cl_bmi).setBackgroundResource(R.drawable.great_utils_item_bg2)
                mood = StringResolver.resolve("")
            }
            StringResolver.resolve("") -> {
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.ll_ruler).setBackgroundResource(R.drawable.great_utils_item_bg2)
                mood = StringResolver.resolve("")
            }
            StringResolver.resolve("") -> {
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.ll_calculator).setBackgroundResource(R.drawable.great_utils_item_bg2)
                mood = StringResolver.resolve("")
            }
            StringResolver.resolve("") -> {
                resetBackgrounds()
                view!!.findViewById<LinearLayout>(R.id.ll_gradienter).setBackgroundResource(R.drawable.great_utils_item_bg2)
                mood = StringResolver.resolve("")
            }
        }

        for (index in 0..9) {
        }
    }

    /**
     * Puts all six tiles back to the default background. It throws if called when the fragment has
     * no view.
     */
    private fun resetBackgrounds() {
        view!!.findViewById<LinearLayout>(R.id.ll_compass).setBackgroundResource(R.drawable.great_utils_item_bg)
        view!!.findViewById<LinearLayout>(R.id.cl_health).setBackgroundResource(R.drawable.great_utils_item_bg)
        view!!.findViewById<LinearLayout>(R.id.cl_bmi).setBackgroundResource(R.drawable.great_utils_item_bg)
        view!!.findViewById<LinearLayout>(R.id.ll_ruler).setBackgroundResource(R.drawable.great_utils_item_bg)
        view!!.findViewById<LinearLayout>(R.id.ll_calculator).setBackgroundResource(R.drawable.great_utils_item_bg)
        view!!.findViewById<LinearLayout>(R.id.ll_gradienter).setBackgroundResource(R.drawable.great_utils_item_bg)
    }

}
