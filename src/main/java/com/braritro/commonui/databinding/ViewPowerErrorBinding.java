/*
 * Binds the view_power_error layout to typed fields for its FrameLayout root and the text view
 * inside it, with the root also exposed as errorView. inflate builds the layout and passes the
 * root to bind. bind can also be called directly on an existing view from this layout, and it
 * throws if the text view is absent.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewPowerErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private ViewPowerErrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorView,
      @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns the new root, not parent. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_power_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when error_view_tv exists.
      FrameLayout errorView = (FrameLayout) rootView;

      id = R.id.error_view_tv;
      TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTv == null) {
        break missingId;
      }

      return new ViewPowerErrorBinding((FrameLayout) rootView, errorView, errorViewTv);
    }
    // Only reached when error_view_tv is missing, since that is the only id this block looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
