/*
 * Shows two recommended wallpaper pages in a swipeable pager, one built from a style choice and
 * one from a category choice. Keys passed in the launch intent are matched against parallel arrays
 * to pick an index into the name and description arrays. Paging updates selectedTab and a row of
 * dot indicators. The set-wallpaper button opens NewLazyWallpaperActivity with the name behind the
 * visible page.
 */
package com.obraren.greatweather.page.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.wallpaper.utils.MMVK
import com.obraren.greatweather.R
import com.obraren.greatweather.page.adatper.GalleryTransformer
import com.obraren.greatweather.page.fragment.RecommendWallpaperItemFragment
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import unnamed.StringResolver

class RecommendWallpaperActivity : BaseLoadingActivity() {

    lateinit var pagerAdapter: MainSectionsPagerAdapter

    /**
     * Index into styleKeys, styleNames and styleDescriptions; it stays 0 when no style key
     * matches.
     */
    @JvmField
    var selectedStyleIndex = 0

    /**
     * Index into the eleven category arrays; it stays 0 when no category key matches.
     */
    @JvmField
    var selectedCategoryIndex = 0

    /**
     * Current pager page: 0 is the style page and 1 is the category page, in the order
     * setupViewPager adds them.
     */
    @JvmField
    var selectedTab = 0

    @JvmField
    var fragments: ArrayList<Fragment?> = ArrayList()

    /**
     * Parallel to styleNames and styleDescriptions, so all three must keep the same length and
     * order.
     */
    @JvmField
    val styleKeys: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    @JvmField
    val styleNames: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    @JvmField
    val styleDescriptions: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    /**
     * Parallel to categoryNames and categoryTitles; readIntentExtras scans exactly indices 0 to
     * 10.
     */
    @JvmField
    val categoryKeys: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    @JvmField
    val categoryNames: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    @JvmField
    val categoryTitles: Array<String> = arrayOf(
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
        StringResolver.decode(""),
    )

    @JvmField
    var styleKey = ""

    @JvmField
    var categoryKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_wallpaper)
        ARouter.getInstance().inject(this)

        // Must run before setupViewPager, which reads the selected indices to fill both pages.
        readIntentExtras()
        setupViewPager()
        bindClickListeners()
    }

    fun readIntentExtras() {
        // A missing extra gives a null String?, and toString turns it into the text "null" rather
        // than throwing.
        styleKey = intent.getStringExtra(StringResolver.decode("")).toString()
        categoryKey = intent.getStringExtra(StringResolver.decode("")).toString()

        // The range matches the six style entries. If keys repeat, the last match wins.
        for (i in 0..5) {
            if (styleKeys[i] == styleKey) {
                selectedStyleIndex = i
            }
        }

        for (i in 0..10) {
            if (categoryKeys[i] == categoryKey) {
                selectedCategoryIndex = i
            }
        }
    }

    fun bindClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v: View? ->
            finish()
        }

        // The click handler picks its name from selectedTab at click time, so it follows whichever
        // page is showing.
        findViewById<TextView>(R.id.tv_setWallpaper).setOnClickListener { v: View? ->
            MMVK.putBoolean(StringResolver.decode(""), true)
            // A true flag is stored through MMVK before the next screen opens.
            if (selectedTab == 0) {
                NewLazyWallpaperActivity.startActivity(
                    this@RecommendWallpaperActivity,
                    styleNames[selectedStyleIndex]
                )
            } else {
                NewLazyWallpaperActivity.startActivity(
                    this@RecommendWallpaperActivity,
                    categoryNames[selectedCategoryIndex]
                )
            }
        }
    }

    fun setupViewPager() {
        // Clearing first keeps a second call from leaving stale pages in the list passed to the
        // adapter.
        fragments.clear()

        val wallpaperFragment = RecommendWallpaperItemFragment()
        wallpaperFragment.setWallpaperInfo(
            StringResolver.decode(""),
            styleNames[selectedStyleIndex],
            styleDescriptions[selectedStyleIndex]
        )
        // The style page is added first, so it is page 0, matching the selectedTab == 0 branch of
        // the button.
        fragments.add(wallpaperFragment)

        val categoryFragment = RecommendWallpaperItemFragment()
        categoryFragment.setWallpaperInfo(
            StringResolver.decode(""),
            categoryNames[selectedCategoryIndex],
            categoryTitles[selectedCategoryIndex]
        )
        fragments.add(categoryFragment)

        pagerAdapter = MainSectionsPagerAdapter(supportFragmentManager)
        pagerAdapter.setFragments(fragments)
        findViewById<ViewPager>(R.id.fragment_container_viewpager).setAdapter(pagerAdapter)
        // Page 0 is also selectedTab's default value, so the button is right before any swipe
        // fires onPageSelected.
        findViewById<ViewPager>(R.id.fragment_container_viewpager).setCurrentItem(0)

        // Two pages give two dots, with the first one marked.
        rebuildIndicators(fragments.size, 0)

        findViewById<ViewPager>(R.id.fragment_container_viewpager).setPageTransformer(
            true,
            GalleryTransformer()
        )
        findViewById<ViewPager>(R.id.fragment_container_viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(i: Int) {
                selectedTab = i
                updateIndicatorSelection(i)
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        })
    }

    fun rebuildIndicators(count: Int, currentPosition: Int) {
        val indicatorList = findViewById<LinearLayout>(R.id.ll_indicator)
        indicatorList.removeAllViews()
        // A single page needs no indicator
        if (count <= 1) {
            return
        }

        val indicatorWidth = resources.getDimensionPixelSize(R.dimen.cpt_5dp)
        val params = LinearLayout.LayoutParams(indicatorWidth, indicatorWidth)
        // The gap is 1.6 times the dot size, so a 10 px dot gets a 16 px right margin.
        params.rightMargin = (indicatorWidth * 1.6).toInt()
        for (i in 0..<count) {
            val v = View(this)
            // Only the dot at currentPosition gets the selected background; every other dot gets
            // the unchecked one.
            v.setBackgroundResource(if (i == currentPosition) R.drawable.get_wallpaper_text_bg else R.drawable.indicator_uncheck)
            findViewById<LinearLayout>(R.id.ll_indicator).addView(v, params)
        }
    }

    fun updateIndicatorSelection(position: Int) {
        val indicatorList = findViewById<LinearLayout>(R.id.ll_indicator)
        val childCount = indicatorList.childCount
        // When the position has no dot yet, the row is rebuilt with position + 1 dots. For
        // example, position 2 with two dots rebuilds three dots and marks the third.
        if (position >= childCount) {
            rebuildIndicators(position + 1, position)
            return
        }
        // Otherwise existing dots are restyled in place, which avoids recreating views on every
        // swipe.
        for (index in 0..<childCount) {
            indicatorList.getChildAt(index).setBackgroundResource(if (index == position) R.drawable.get_wallpaper_text_bg else R.drawable.indicator_uncheck)
        }
    }

    companion object {
        /**
         * The style key and category key go into the intent as extras, and readIntentExtras turns
         * them into page indices when the activity is created.
         */
        fun startActivity(context: Context, styleKey: String, categoryKey: String) {
            val intent = Intent(context, RecommendWallpaperActivity::class.java)
            intent.putExtra(StringResolver.decode(""), styleKey)
            intent.putExtra(StringResolver.decode(""), categoryKey)
            context.startActivity(intent)
        }
    }
}
