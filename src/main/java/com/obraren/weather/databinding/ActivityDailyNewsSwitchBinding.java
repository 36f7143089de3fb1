/*
 * Holds the layout's root and its switch_button view; inflate makes the root and bind looks the
 * button up.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** View binding of layout activity_daily_news_switch. */
public final class ActivityDailyNewsSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View switchButton;

  private ActivityDailyNewsSwitchBinding(@NonNull View rootView, @NonNull View switchButton) {
    this.rootView = rootView;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyNewsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must set the root as content, as
    // AbstractActivity does with getRoot.
    return bind(inflater.inflate(R.layout.activity_daily_news_switch, null, false));
  }

  @NonNull
  public static ActivityDailyNewsSwitchBinding bind(@NonNull View rootView) {
    // The lookup is not checked; findViewById gives null when no view has that id.
    return new ActivityDailyNewsSwitchBinding(rootView, rootView.findViewById(R.id.switch_button));
  }
}
