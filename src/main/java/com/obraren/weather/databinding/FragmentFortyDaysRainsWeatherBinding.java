/*
 * Turns the layout into typed references: inflate creates the view tree and bind finds the action
 * bar, refresh layout and list inside it. bind checks each view and stops at the first missing
 * one, so a returned binding never holds a null field. The root must be a LinearLayout, since bind
 * casts it.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obraren.common.view.CommonActionBar;
import com.obraren.weather.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** View binding of layout fragment_forty_days_rains_weather, as the view-binding generator makes it. */
public final class FragmentFortyDaysRainsWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFortyDaysRainsWeatherBinding(@NonNull LinearLayout rootView, @NonNull CommonActionBar actionBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFortyDaysRainsWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets the parent's layout parameters, but the
    // inflater never attaches it. Attaching is done once below, only when asked.
    View root = inflater.inflate(R.layout.fragment_forty_days_rains_weather, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortyDaysRainsWeatherBinding bind(@NonNull View rootView) {
    CommonActionBar actionBar = rootView.findViewById(R.id.action_bar);
    if (actionBar == null) {
      // The exception message carries the full resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.action_bar)));
    }
    SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
    if (refreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refreshLayout)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // A root of any other type throws ClassCastException here.
    return new FragmentFortyDaysRainsWeatherBinding((LinearLayout) rootView, actionBar, refreshLayout, recyclerView);
  }
}
