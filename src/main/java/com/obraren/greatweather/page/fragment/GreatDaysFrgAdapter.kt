/*
 * Gives the pager its pages from a fixed list of fragments, one per position.
 */
package com.obraren.greatweather.page.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The day pages of the 15-day forecast, one fragment a day. */
class GreatDaysFrgAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    private val handedOut = mutableSetOf<Int>()

    override fun createFragment(position: Int): Fragment {
        val source = fragments[position]
        // The first request for a position returns the supplied fragment. Later requests get a new
        // instance of the same class, made through its no-argument constructor, with a copy of its
        // arguments.
        if (handedOut.add(position)) return source
        return source.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = source.arguments?.let { Bundle(it) }
        }
    }
}
