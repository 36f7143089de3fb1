/*
 * Hosts the main tabs. Each tab's page fragment is added to main_container once and then shown or
 * hidden as tabs are picked, with pages keyed by route path. Tabs are first built from two string
 * arrays in resources. They are rebuilt when MainModel's loaded list arrives on the UI thread.
 * Each tab's tag carries its path, which links a selected tab back to its page.
 */
package com.quavafen.template.module.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.obraren.tools.bean.MainTabBean
import com.quavafen.template.R
import com.quavafen.template.module.main.model.MainModel
import com.quavafen.template.module.mine.MineFragment

/** The main screen: one page per tab, the tab list from MainModel. */
class AliasMainActivity : AppCompatActivity() {

    private lateinit var tabBar: TabLayout
    /**
     * Keyed by route path, in the order the tabs were added.
     */
    private val pages = LinkedHashMap<String, Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alias_main)
        tabBar = findViewById(R.id.main_tabs)
        tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.tag as String)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val names = resources.getStringArray(R.array.main_tab_names)
        val paths = resources.getStringArray(R.array.main_tab_paths)
        // The two arrays are paired by index, so main_tab_paths must be at least as long as
        // main_tab_names.
        applyTabs(names.indices.map { MainTabBean(names[it], paths[it]) })
        // The loaded list is applied on the UI thread; on failure, the tabs from resources stay.
        MainModel(this).loadMainTabs({ tabs -> runOnUiThread { applyTabs(tabs) } }, {})
    }

    /** Shows a tab for every page that the build holds, and the first of them. */
    fun applyTabs(tabs: List<MainTabBean>) {
        // A late answer that arrives after the activity began finishing is dropped.
        if (isFinishing) return
        val transaction = supportFragmentManager.beginTransaction()
        // Removes every fragment in main_container, restored ones included, before the new pages
        // go in.
        supportFragmentManager.fragments.filter { it.id == R.id.main_container }.forEach { transaction.remove(it) }
        pages.clear()
        tabBar.removeAllTabs()
        for (tab in tabs) {
            // A path that yields no page is skipped and gets no tab.
            val page = createPage(tab.path) ?: continue
            pages[tab.path] = page
            transaction.add(R.id.main_container, page).hide(page)
            // Passing false adds the tab without selecting it, so showPage does not run before the
            // transaction is committed.
            tabBar.addTab(tabBar.newTab().setText(tab.name).setTag(tab.path), false)
        }
        transaction.commitNowAllowingStateLoss()
        // After the synchronous commit, selecting tab 0 fires onTabSelected, which shows its page.
        // With no tabs, nothing is shown.
        tabBar.getTabAt(0)?.select()
    }

    /**
     * MINE_PAGE is built directly and every other path goes through the router. A null result
     * counts as no page, while a result that is not a Fragment throws on the cast.
     */
    private fun createPage(path: String): Fragment? =
        if (path == MINE_PAGE) MineFragment() else ARouter.getInstance().build(path).navigation() as Fragment?

    private fun showPage(path: String) {
        // Visits every page, so exactly one is shown and the rest are hidden.
        val transaction = supportFragmentManager.beginTransaction()
        pages.forEach { (key, page) ->
            // the pages run their "now visible" work in setUserVisibleHint, as in a pager
            page.userVisibleHint = key == path
            if (key == path) transaction.show(page) else transaction.hide(page)
        }
        transaction.commitAllowingStateLoss()
    }

    companion object {
        const val MINE_PAGE = "/template/mine"
    }
}
