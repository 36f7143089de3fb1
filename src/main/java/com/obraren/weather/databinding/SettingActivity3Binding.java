/*
 * Wraps an already inflated setting_activity3 layout: bind takes its root, and the constructor
 * looks up the app name text, the icon and three item views.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/** View binding of layout setting_activity3. */
public final class SettingActivity3Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final View feedbackItem;

  @NonNull
  public final View policyItem;

  @NonNull
  public final View linkItem;

  @NonNull
  public final ImageView ivIcon;

  private SettingActivity3Binding(@NonNull View rootView) {
    this.rootView = rootView;
    // findViewById gives null for an id the layout lacks, and nothing here checks the result.
    this.tvAppName = rootView.findViewById(R.id.tv_app_name);
    this.feedbackItem = rootView.findViewById(R.id.feedback_item);
    this.policyItem = rootView.findViewById(R.id.policy_item);
    this.linkItem = rootView.findViewById(R.id.link_item);
    this.ivIcon = rootView.findViewById(R.id.iv_icon);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivity3Binding bind(@NonNull View rootView) {
    // Callers inflate the layout themselves and pass in its root.
    return new SettingActivity3Binding(rootView);
  }
}
