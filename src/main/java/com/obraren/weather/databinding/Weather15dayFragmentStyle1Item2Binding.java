/*
 * Binds the pull-to-refresh page that holds one day list. inflate creates the layout and passes
 * its root to bind, which finds the list by ID and keeps both for the page fragment.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obraren.weather.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** View binding of layout weather_15day_fragment_style1_item2, as the view-binding generator makes it. */
public final class Weather15dayFragmentStyle1Item2Binding implements ViewBinding {
  /**
   * The SmartRefreshLayout root. bind casts the given view to that type, so it must be this
   * layout's root view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  private Weather15dayFragmentStyle1Item2Binding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Weather15dayFragmentStyle1Item2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and added by hand only when asked, so bind gets the layout root
    // either way.
    View root = inflater.inflate(R.layout.weather_15day_fragment_style1_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Weather15dayFragmentStyle1Item2Binding bind(@NonNull View rootView) {
    RecyclerView contentRecyclerView = rootView.findViewById(R.id.content_recycler_view);
    // A layout without content_recycler_view makes bind throw with that ID's resource name,
    // instead of returning a half-filled binding.
    if (contentRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_recycler_view)));
    }
    return new Weather15dayFragmentStyle1Item2Binding((SmartRefreshLayout) rootView, contentRecyclerView);
  }
}
