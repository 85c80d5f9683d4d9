/*
 * Produces a binding for R.layout.item_discover_device, or for a root the caller supplies, after
 * checking that an image child and three text children exist beneath it. The children are required
 * but not kept; only the ConstraintLayout root is stored and returned by getRoot.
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

public final class ItemDiscoverDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDiscoverDeviceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the item goes and what
    // layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attachToRoot is false; a non-null parent is used only to
    // generate layout params.
    View root = inflater.inflate(R.layout.item_discover_device, parent, false);
    // addView is called directly on parent, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run iv_icon, tv_device_add, tv_device_name, tv_device_sn. If tv_device_name is
      // missing, the first two pass, id ends at R.id.tv_device_name, and tv_device_sn is never
      // checked.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Wraps the root only after all four lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemDiscoverDeviceBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
