/*
 * Gives the lazy home's pager one page per tab title from the home fragment, and each page is a
 * new empty Fragment.
 */
package com.quavafen.wallpaper.realpage.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavafen.wallpaper.realpage.home.LazyHomeFragment

/**
 * The lazy home's pages, one per tab title. The tree holds no page of its own for these tabs, so each is a blank page.
 */
class LazyHomeAdapter(private val home: LazyHomeFragment) : FragmentStateAdapter(home) {
    /**
     * Read from the home fragment on every call, so the count follows the current title list.
     */
    override fun getItemCount(): Int = home.getTabTitles().size

    override fun createFragment(position: Int): Fragment = Fragment()
}
