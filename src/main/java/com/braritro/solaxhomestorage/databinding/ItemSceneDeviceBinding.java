/*
 * Binds the item_scene_device layout. bind finds the device icon, name, serial number and status
 * views under the root and stores them, with the root, in one immutable holder. The inflate
 * overloads create the layout from resources and delegate to bind. Callers that already hold the
 * inflated root call bind directly. rootView and container are the same ConstraintLayout. If any
 * of the five ids that bind checks is absent, it throws a NullPointerException carrying that id's
 * resource name.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R;

public final class ItemSceneDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceStatus;

  public ItemSceneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSn, @NonNull TextView tvDeviceStatus) {
    this.rootView = rootView;
    this.container = container;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The explicit addView below attaches the root and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The only normal exit from this block is the return at its end. Every failed lookup breaks
    // out with id set to the resource that was searched.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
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

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.view_seperate;
      View viewSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperate == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three of them are TextViews, so
      // swapping two would compile and silently misbind them.
      return new ItemSceneDeviceBinding((ConstraintLayout) rootView, container, ivDevice,
          tvDeviceName, tvDeviceSn, tvDeviceStatus);
    }
    // The resource name, such as com.braritro.solaxhomestorage:id/tv_device_sn, makes the
    // exception message point at the exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
