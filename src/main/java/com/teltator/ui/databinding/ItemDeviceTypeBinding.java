/*
 * Builds a binding for a tree rooted at a ConstraintLayout, either by inflating
 * R.layout.item_device_type or by wrapping a root the caller supplies. bind requires an image
 * child and a text child to exist, throws on the first one missing, and stores only the root.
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

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDeviceTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching; the returned
    // root is detached, ready for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the item itself, so bind searches
      // and casts the item rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_device_type is absent, the break leaves id at that value and the throw names it;
      // tv_device_type is then never looked up.
      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // The ClassCastException raised when the root is some other layout class is separate from
      // the missing-view NullPointerException below.
      return new ItemDeviceTypeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
