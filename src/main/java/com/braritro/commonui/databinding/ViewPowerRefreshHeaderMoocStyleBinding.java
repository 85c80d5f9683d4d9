/*
 * Wraps the view_power_refresh_header_mooc_style layout, a LinearLayout root with a single
 * BGAMoocStyleRefreshView child, in a typed holder. inflate inflates and forwards the root to
 * bind, and bind can also be used on an existing root. bind throws when moocView is missing
 * instead of returning a binding with a null field.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.refreshlayout.BGAMoocStyleRefreshView;

public final class ViewPowerRefreshHeaderMoocStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id moocView must resolve to a BGAMoocStyleRefreshView or a subclass; any other type makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BGAMoocStyleRefreshView moocView;

  private ViewPowerRefreshHeaderMoocStyleBinding(@NonNull LinearLayout rootView,
      @NonNull BGAMoocStyleRefreshView moocView) {
    this.rootView = rootView;
    this.moocView = moocView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerRefreshHeaderMoocStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerRefreshHeaderMoocStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the returned view; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_power_refresh_header_mooc_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerRefreshHeaderMoocStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only one id is checked, so any thrown exception always names moocView.
      id = R.id.moocView;
      BGAMoocStyleRefreshView moocView = ViewBindings.findChildViewById(rootView, id);
      if (moocView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; a different root type throws
      // ClassCastException after moocView was found.
      return new ViewPowerRefreshHeaderMoocStyleBinding((LinearLayout) rootView, moocView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
