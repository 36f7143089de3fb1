/*
 * Binds the inflated sun layout, exposing a RiseView and two FakeBoldTextView children through
 * typed final fields. inflate creates the tree and passes its root to bind. bind finds five
 * children by id in order and builds the binding, or throws a NullPointerException naming the
 * first missing id. The root must be a ConstraintLayout, and that cast runs only after every
 * lookup succeeds.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.view.textview.FakeBoldTextView;

import unnamed.StringResolver;

public final class GreatWeatherSunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RiseView sunRiseView;

  @NonNull
  public final FakeBoldTextView tvSunrise;

  @NonNull
  public final FakeBoldTextView tvSunset;

  /**
   * linearLayout3 and linearLayout4 are not stored; they matter only as required children checked
   * in bind.
   */
  public GreatWeatherSunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RiseView sunRiseView,
      @NonNull FakeBoldTextView tvSunrise, @NonNull FakeBoldTextView tvSunset) {
    this.rootView = rootView;
    this.sunRiseView = sunRiseView;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeatherSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching, addView attaches only when asked,
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.great_weather_sun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeatherSunBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // id ends up holding whichever lookup failed first. For example, a missing tv_sunrise means
    // linearLayout3, linearLayout4 and sun_rise_view were found, and R.id.tv_sunrise is the id
    // reported.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.sun_rise_view;
      RiseView sunRiseView = rootView.findViewById(id);
      if (sunRiseView == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      FakeBoldTextView tvSunrise = rootView.findViewById(id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      FakeBoldTextView tvSunset = rootView.findViewById(id);
      if (tvSunset == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, after the lookups, so a wrong root type shows up
      // as ClassCastException only when all five children exist.
      return new GreatWeatherSunBinding((ConstraintLayout) rootView, linearLayout3,
          linearLayout4, sunRiseView, tvSunrise, tvSunset);
    }
    // Reached only through a break; the failed id's resource name is appended to the resolved
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("").concat(missingId));
  }
}
