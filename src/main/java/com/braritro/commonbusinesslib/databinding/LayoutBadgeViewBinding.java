/*
 * Wraps the badge layout, whose root is a LinearLayout, in a binding. The inflate overloads build
 * the tree from R.layout.layout_badge_view and pass it to bind, which checks that the
 * tv_item_badge child exists before wrapping the root. The text view is only checked and never
 * kept, so getRoot() is the only view this binding exposes.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class LayoutBadgeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutBadgeViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // parameters while the add happens below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_item_badge;
      TextView tvItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the exception below, if the layout root is some
      // other type.
      return new LayoutBadgeViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
