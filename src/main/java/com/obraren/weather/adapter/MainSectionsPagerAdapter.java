/*
 * Holds its own copy of the fragment list; the fragment state adapter creates and restores pages
 * through getItem and getCount.
 */
package com.obraren.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order given to {@link #setFragments}. The pager sets the
 * user-visible hint on the current page, which the lazy pages (LayoutBaseFragment) wait for.
 */
public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        // A null list clears all pages.
        if (list != null) {
            fragments.addAll(list);
        }
        // Tells the pager the count changed. Calling getItem past the list's end throws
        // IndexOutOfBoundsException.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
