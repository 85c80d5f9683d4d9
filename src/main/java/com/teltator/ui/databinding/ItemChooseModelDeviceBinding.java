/*
 * Inflates R.layout.item_choose_model_device or wraps a supplied root, checks that three children
 * are present beneath it, and keeps only the root, which must be a ConstraintLayout. Both inflate
 * overloads end in bind, so every path runs the same presence checks and the same cast.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemChooseModelDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChooseModelDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseModelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseModelDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the item's root. With true, inflate would return the parent, which
    // bind would then search and cast instead.
    View root = inflater.inflate(R.layout.item_choose_model_device, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseModelDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_add;
      TextView tvDeviceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the three
      // children found above are not kept.
      return new ItemChooseModelDeviceBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
