/*
 * Binds the options picker layout, a LinearLayout root that must contain three WheelView children
 * and a LinearLayout with the optionspicker ID. bind checks each ID in turn and fails on the first
 * one missing. The inflate overloads build the tree, attach it to the parent only when asked, and
 * always finish in bind.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ViewPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPickerviewOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order, so if options1 is found but options2 is not, id stays at
    // options2 and the message names options2 even if options3 is also missing.
    missingId: {
      id = R$id.options1;
      if (((WheelView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.options2;
      if (((WheelView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.options3;
      if (((WheelView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so optionspicker must be a separate
      // LinearLayout inside the root rather than the root itself.
      id = R$id.optionspicker;
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      return new ViewPickerviewOptionsBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root; attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R$layout.view_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
