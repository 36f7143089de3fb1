/*
 * Wraps an inflated realtime weather layout as a ViewBinding, giving typed final references to an
 * image view, several text views and three plain views inside it. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id in
 * a fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. The root view must be a ConstraintLayout.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.ExcludeFontPaddingTextView;
import com.obraren.tools.view.textview.FakeBoldTextView;

import unnamed.StringResolver;

/**
 * Fields are final and assigned once in the constructor, so each binding stays tied to the one
 * view tree it was built from.
 */
public final class GreatWeatherRealtimeHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvMaxAndMin;

  @NonNull
  public final ExcludeFontPaddingTextView tvTemperature;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final FakeBoldTextView tvWeatherDescription;

  @NonNull
  public final TextView tvWet;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindName;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * The parameters root, excludeFontPaddingTextView, imageView15 and imageView16 are not stored in
   * any field, but bind still requires those views to exist before it calls this constructor.
   */
  public GreatWeatherRealtimeHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16, @NonNull ImageView ivWeather,
      @NonNull TextView tvMaxAndMin, @NonNull ExcludeFontPaddingTextView tvTemperature,
      @NonNull TextView tvUltraviolet, @NonNull FakeBoldTextView tvWeatherDescription,
      @NonNull TextView tvWet, @NonNull TextView tvWind, @NonNull TextView tvWindName,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvMaxAndMin = tvMaxAndMin;
    this.tvTemperature = tvTemperature;
    this.tvUltraviolet = tvUltraviolet;
    this.tvWeatherDescription = tvWeatherDescription;
    this.tvWet = tvWet;
    this.tvWind = tvWind;
    this.tvWindName = tvWindName;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeatherRealtimeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and it
    // returns the new root rather than the parent; attaching is then done by addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.great_weather_realtime_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeatherRealtimeHolderLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view exception.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the labeled block with id still set to the view that was not found. For
    // example, if iv_weather is absent, the first three lookups succeed and id holds
    // R.id.iv_weather when control reaches the throw. Reaching the return means all fourteen
    // children were found.
    missingId: {
      id = R.id.excludeFontPaddingTextView;
      ExcludeFontPaddingTextView excludeFontPaddingTextView = rootView.findViewById(id);
      if (excludeFontPaddingTextView == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_MaxAndMin;
      TextView tvMaxAndMin = rootView.findViewById(id);
      if (tvMaxAndMin == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      ExcludeFontPaddingTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_ultraviolet;
      TextView tvUltraviolet = rootView.findViewById(id);
      if (tvUltraviolet == null) {
        break missingId;
      }

      id = R.id.tv_weather_description;
      FakeBoldTextView tvWeatherDescription = rootView.findViewById(id);
      if (tvWeatherDescription == null) {
        break missingId;
      }

      id = R.id.tv_wet;
      TextView tvWet = rootView.findViewById(id);
      if (tvWet == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_windName;
      TextView tvWindName = rootView.findViewById(id);
      if (tvWindName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // root is passed twice, filling both the stored rootView and the root parameter.
      return new GreatWeatherRealtimeHolderLayoutBinding(root, root,
          excludeFontPaddingTextView, imageView15, imageView16, ivWeather, tvMaxAndMin,
          tvTemperature, tvUltraviolet, tvWeatherDescription, tvWet, tvWind, tvWindName, view6,
          view7, view8);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name, which is appended to the resolved message prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("").concat(missingId));
  }
}
