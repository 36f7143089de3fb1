/*
 * Wraps the inflated insert-ad holder layout, whose root must be a FrameLayout, as a ViewBinding
 * with no child references. inflate builds the tree, and bind just casts and stores the root, so
 * it cannot fail for a missing child.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

public final class SpringGreatHomeHolderInsertAdBinding implements ViewBinding {
  /**
   * Not final: it stays null after the implicit no-argument constructor until bind assigns it.
   */
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpringGreatHomeHolderInsertAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spring_great_home_holder_insert_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpringGreatHomeHolderInsertAdBinding bind(@NonNull View rootView) {
    SpringGreatHomeHolderInsertAdBinding binding = new SpringGreatHomeHolderInsertAdBinding();
    // A root that is not a FrameLayout throws ClassCastException here.
    binding.rootView = (FrameLayout) rootView;
    return binding;
  }
}
