/*
 * Wraps the views of one inflated 15-day page layout. inflate builds the layout and hands it to
 * bind, which looks up each required child by ID and fails fast if any is absent, then keeps the
 * children as typed fields for the host fragment. The root is a LinearLayout that holds the city
 * name, a header, two tab labels and the pager they sit over.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.obraren.weather.R;

/** View binding of layout weather_15day_fragment_style1, as the view-binding generator makes it. */
public final class Weather15dayFragmentStyle1Binding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind casts the given view to LinearLayout, so
   * a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final ViewPager viewPager;

  private Weather15dayFragmentStyle1Binding(@NonNull LinearLayout rootView, @NonNull TextView cityNameView, @NonNull View headerView, @NonNull TextView firstTab, @NonNull TextView secondTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cityNameView = cityNameView;
    this.headerView = headerView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Weather15dayFragmentStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added to the parent afterwards. This
    // means bind always receives the layout's own root, not the parent, whichever way the caller
    // asks.
    View root = inflater.inflate(R.layout.weather_15day_fragment_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Weather15dayFragmentStyle1Binding bind(@NonNull View rootView) {
    // Each lookup is checked in declaration order. The first missing ID stops the bind with its
    // resource name in the message, so no binding is ever built with a null field.
    TextView cityNameView = rootView.findViewById(R.id.city_name_view);
    if (cityNameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.city_name_view)));
    }
    View headerView = rootView.findViewById(R.id.header_view);
    if (headerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_view)));
    }
    TextView firstTab = rootView.findViewById(R.id.first_tab);
    if (firstTab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.first_tab)));
    }
    TextView secondTab = rootView.findViewById(R.id.second_tab);
    if (secondTab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.second_tab)));
    }
    ViewPager viewPager = rootView.findViewById(R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
    }
    return new Weather15dayFragmentStyle1Binding((LinearLayout) rootView, cityNameView, headerView, firstTab, secondTab, viewPager);
  }
}
