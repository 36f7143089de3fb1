/*
 * Holds the views of the daily news panel, each found by id under the given root when bind is
 * called. Nothing is inflated here: the page's binding passes in a panel root it already owns. The
 * lookups happen once, so a view added or replaced later is not seen by these fields.
 */
package com.weather.moss.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weather.moss.R;

/** View binding of layout we_layout_daily_news_panel. */
public final class WeLayoutDailyNewsPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final View infoContainer;

  @NonNull
  public final View soundSwitch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvWeekday;

  private WeLayoutDailyNewsPanelBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.clickArea = rootView.findViewById(R.id.click_area);
    this.infoContainer = rootView.findViewById(R.id.info_container);
    this.soundSwitch = rootView.findViewById(R.id.sound_switch);
    this.tvDate = rootView.findViewById(R.id.tv_date);
    this.tvMonthDay = rootView.findViewById(R.id.tv_month_day);
    this.tvWeekday = rootView.findViewById(R.id.tv_weekday);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeLayoutDailyNewsPanelBinding bind(@NonNull View rootView) {
    // The lookups are not checked, so an id absent under the given view leaves its field null.
    return new WeLayoutDailyNewsPanelBinding(rootView);
  }
}
