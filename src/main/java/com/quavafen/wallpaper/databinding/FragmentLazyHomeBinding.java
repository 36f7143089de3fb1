/*
 * Inflates layout fragment_lazy_home and keeps its root, tab bar, action view and pager. Each is
 * looked up once by id into a final field that callers read directly.
 */
package com.quavafen.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavafen.wallpaper.R;

/** View binding of layout fragment_lazy_home. */
public final class FragmentLazyHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View actionView;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentLazyHomeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
                                    @NonNull View actionView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.actionView = actionView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLazyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller adds the root itself.
        View root = inflater.inflate(R.layout.fragment_lazy_home, null, false);
        // The cast throws ClassCastException when the layout's root is not a LinearLayout. The
        // three children are then found by id beneath it.
        return new FragmentLazyHomeBinding((LinearLayout) root, root.findViewById(R.id.tabLayout),
                root.findViewById(R.id.actionView), root.findViewById(R.id.viewPager));
    }
}
