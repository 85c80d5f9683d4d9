/*
 * Binds the inverter marker layout by checking that three child views exist under its root, then
 * keeping only the root, cast to RelativeLayout. Both inflate overloads build the view tree and
 * pass it to bind, so every binding made here goes through the same checks.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ViewInverterMarkerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewInverterMarkerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInverterMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests, so a break leaves id holding the first missing child,
    // and the exception below names that view. The children are only checked for presence and are
    // not stored.
    missingId: {
      id = R$id.iv_marker_display;
      if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_marker_unit;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_marker_value;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      return new ViewInverterMarkerBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInverterMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInverterMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which is what bind casts and checks.
    View root = inflater.inflate(R$layout.view_inverter_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
