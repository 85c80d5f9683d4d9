/*
 * Binds a device row of item_master_add_device: three connection icons and a serial number text
 * under a ConstraintLayout. inflate creates the row and passes it to bind, which looks up five
 * children in order, the three icons first, and throws on the first one absent. Only four of them
 * become fields: the device name text is checked and then dropped, so the binding exposes fewer
 * views than bind requires.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;

public final class ItemMasterAddDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fourthGIcon;

  @NonNull
  public final ImageView lanIcon;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final TextView deviceSnText;

  public ItemMasterAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fourthGIcon, @NonNull ImageView lanIcon, @NonNull ImageView wifiIcon,
      @NonNull TextView deviceSnText) {
    this.rootView = rootView;
    this.fourthGIcon = fourthGIcon;
    this.lanIcon = lanIcon;
    this.wifiIcon = wifiIcon;
    this.deviceSnText = deviceSnText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching waits for addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_master_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_fourth_g;
      ImageView fourthGIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthGIcon == null) {
        break missingId;
      }

      id = R.id.iv_lan;
      ImageView lanIcon = ViewBindings.findChildViewById(rootView, id);
      if (lanIcon == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The device name view is required in the layout but not kept in the binding.
      id = R.id.tv_device_name;
      // deviceNameText goes out of scope when the block ends; code that sets the device name has
      // to find that view again from getRoot().
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      // This lookup follows the device name, so a row lacking both reports tv_device_name.
      id = R.id.tv_device_sn;
      TextView deviceSnText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnText == null) {
        break missingId;
      }

      return new ItemMasterAddDeviceBinding((ConstraintLayout) rootView, fourthGIcon, lanIcon,
          wifiIcon, deviceSnText);
    }
    // Only reached through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
