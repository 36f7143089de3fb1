/*
 * Binds a tab item layout that has a ConstraintLayout root and two TextView children. inflate
 * creates the tree and passes its root to bind. bind finds both text views by id and builds the
 * binding, or throws a NullPointerException naming the first one missing.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

import unnamed.StringResolver;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root parameter. bind passes the same ConstraintLayout for both, so container and
   * rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  public TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.container = root;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a wrong root type throws ClassCastException before any
    // child is checked.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If tv_Day is absent, the break fires with id still R.id.tv_Day, so tv_Week is never looked
    // up and tv_Day is the name reported.
    missingId: {
      id = R.id.tv_Day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_Week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      return new TabItemBinding(root, root, tvDay, tvWeek);
    }
    // Reached only through a break; the failed id's full resource name is appended to the resolved
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringResolver.resolve("").concat(missingId));
  }
}
