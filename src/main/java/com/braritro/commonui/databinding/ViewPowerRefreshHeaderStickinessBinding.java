/*
 * Wraps the view_power_refresh_header_stickiness layout, a LinearLayout root with one
 * BGAStickinessRefreshView child, in a typed holder. inflate inflates the layout and passes the
 * root to bind, and bind can also be applied to a root inflated elsewhere. If that child is
 * absent, bind throws instead of returning a binding with a null field.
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
import com.braritro.commonui.refreshlayout.BGAStickinessRefreshView;

public final class ViewPowerRefreshHeaderStickinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must resolve to a BGAStickinessRefreshView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BGAStickinessRefreshView stickinessRefreshView;

  private ViewPowerRefreshHeaderStickinessBinding(@NonNull LinearLayout rootView,
      @NonNull BGAStickinessRefreshView stickinessRefreshView) {
    this.rootView = rootView;
    this.stickinessRefreshView = stickinessRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerRefreshHeaderStickinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerRefreshHeaderStickinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root instead of parent; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_power_refresh_header_stickiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerRefreshHeaderStickinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only this id is searched among rootView's descendants, so the error path can only name
      // stickinessRefreshView.
      id = R.id.stickinessRefreshView;
      BGAStickinessRefreshView stickinessRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (stickinessRefreshView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup succeeded.
      return new ViewPowerRefreshHeaderStickinessBinding((LinearLayout) rootView,
          stickinessRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
