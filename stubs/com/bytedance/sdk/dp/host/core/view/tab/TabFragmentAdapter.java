package com.bytedance.sdk.dp.host.core.view.tab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageFragment;
import unnamed.TabItem;

/**
 * Stand-in for the content SDK's tab pager adapter: one page per tab, each page's fragment added
 * (androidx or platform, as the manager given) to the pager; the tab texts are the page titles.
 */
public class TabFragmentAdapter extends PagerAdapter {

    public interface FragmentProvider {
        PageFragment getFragment(boolean includeRec, int position);
    }

    private final FragmentManager supportManager;
    private final android.app.FragmentManager appManager;
    private final FragmentProvider provider;
    private final List<TabItem> tabs = new ArrayList<>();

    public TabFragmentAdapter(Activity activity, FragmentManager manager, FragmentProvider provider) {
        this.supportManager = manager;
        this.appManager = null;
        this.provider = provider;
    }

    public TabFragmentAdapter(Activity activity, android.app.FragmentManager manager, FragmentProvider provider) {
        this.supportManager = null;
        this.appManager = manager;
        this.provider = provider;
    }

    public void setTabs(List<TabItem> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    NewsPagerSlidingTab.Tab getTab(int position) {
        return tabs.get(position).getTab();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab().getText();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PageFragment page = provider.getFragment(false, position);
        String tag = "tab:" + container.getId() + ":" + position;
        if (supportManager != null) {
            androidx.fragment.app.Fragment fragment = page.getFragment();
            if (!fragment.isAdded()) {
                supportManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
            }
            return fragment;
        }
        android.app.Fragment fragment = page.getFragment2();
        if (!fragment.isAdded()) {
            appManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // the pages are kept (the pager's offscreen limit covers them all)
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (object instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) object).getView() == view;
        }
        return ((android.app.Fragment) object).getView() == view;
    }
}
