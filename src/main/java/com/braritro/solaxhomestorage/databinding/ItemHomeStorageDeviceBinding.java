/*
 * Binds a device list row under a ConstraintLayout root: two AppCompatImageView icons and two text
 * views. inflate creates the row and passes it to bind. bind looks up the four children in field
 * order and builds the object only when all are present. It can also be called directly on a row
 * inflated elsewhere, such as a recycled item view.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ItemHomeStorageDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with iv_device_type must be an instance of that
   * class. Any other view class fails the cast in bind.
   */
  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView wifiStatusIcon;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView deviceSnNumText;

  public ItemHomeStorageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceType, @NonNull AppCompatImageView wifiStatusIcon,
      @NonNull TextView deviceNameText, @NonNull TextView deviceSnNumText) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.wifiStatusIcon = wifiStatusIcon;
    this.deviceNameText = deviceNameText;
    this.deviceSnNumText = deviceSnNumText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStorageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStorageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R$layout.item_home_storage_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStorageDeviceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: a row lacking iv_wifi_status exits right after the iv_device_type lookup, with id
    // holding iv_wifi_status, so the message names iv_wifi_status.
    missingId: {
      id = R$id.iv_device_type;
      // The generic result is cast to AppCompatImageView here, so a plain view of another class
      // with this id throws ClassCastException.
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R$id.iv_wifi_status;
      AppCompatImageView wifiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusIcon == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R$id.tv_device_sn_num;
      TextView deviceSnNumText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnNumText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, else ClassCastException.
      return new ItemHomeStorageDeviceBinding((ConstraintLayout) rootView, ivDeviceType,
          wifiStatusIcon, deviceNameText, deviceSnNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
