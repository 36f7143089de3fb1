/*
 * Feeds ViewPager2 from a ready-made list of channel fragments, one page per list entry, in list
 * order.
 */
package com.oppo.news.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oppo.news.fragment.BaiduNewsContentFragment

/** One page per news channel. */
class ChannelPagerAdapter(
    private val fragments: List<BaiduNewsContentFragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    /**
     * The page count is the list size, so positions run from 0 to size minus 1.
     */
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
