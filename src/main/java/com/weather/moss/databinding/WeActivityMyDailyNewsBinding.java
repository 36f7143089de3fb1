/*
 * Holds the views of the daily news page's layout, each found by id once, when inflate builds the
 * binding. The layout is inflated with no parent, so the caller must attach getRoot itself, for
 * example through setContentView. The included panel gets its own binding, and its views are
 * reached through contentPanel.
 */
package com.weather.moss.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weather.moss.R;

/** View binding of layout we_activity_my_daily_news. */
public final class WeActivityMyDailyNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View coverLayer;

  @NonNull
  public final WeLayoutDailyNewsPanelBinding contentPanel;

  private WeActivityMyDailyNewsBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.coverLayer = rootView.findViewById(R.id.cover_layer);
    // The include's root goes to the panel binding, so the panel's ids are looked up only inside
    // that subtree.
    this.contentPanel = WeLayoutDailyNewsPanelBinding.bind(rootView.findViewById(R.id.content_panel));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeActivityMyDailyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return new WeActivityMyDailyNewsBinding(inflater.inflate(R.layout.we_activity_my_daily_news, null, false));
  }
}
