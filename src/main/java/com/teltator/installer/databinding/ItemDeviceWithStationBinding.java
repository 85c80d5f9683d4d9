/*
 * Binds the item_device_with_station layout, a ConstraintLayout with four image views and three
 * text views, and exposes every one of them as a field. bind casts the root, then looks up the
 * seven children in a fixed order and builds the binding only when all are present; any gap aborts
 * with an exception naming the first absent id. inflate produces the view tree, attaches it if
 * asked, and hands it to bind, so a binding from either entry point has the same non-null fields.
 */
package com.teltator.installer.databinding;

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

import com.teltator.installer.R;

public final class ItemDeviceWithStationBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, kept typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeviceType;

  @NonNull
  public final AppCompatImageView ivMaintenance;

  @NonNull
  public final AppCompatImageView ivNetConfig;

  @NonNull
  public final AppCompatImageView ivWifiStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSnNum;

  @NonNull
  public final TextView tvDeviceType;

  public ItemDeviceWithStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeviceType, @NonNull AppCompatImageView ivMaintenance,
      @NonNull AppCompatImageView ivNetConfig, @NonNull AppCompatImageView ivWifiStatus,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSnNum,
      @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.ivMaintenance = ivMaintenance;
    this.ivNetConfig = ivNetConfig;
    this.ivWifiStatus = ivWifiStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSnNum = tvDeviceSnNum;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceWithStationBinding bind(@NonNull View rootView) {
    // The cast precedes all lookups, so a root of another type throws ClassCastException before
    // any child is checked, whether or not children are missing.
    ConstraintLayout rootView2 = (ConstraintLayout) rootView;

    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if iv_device_type and tv_device_name were both
      // absent, the message names iv_device_type, because its check comes first and breaks out
      // before the later one runs.
      id = R.id.iv_device_type;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_maintenance;
      AppCompatImageView ivMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintenance == null) {
        break missingId;
      }

      id = R.id.iv_net_config;
      AppCompatImageView ivNetConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfig == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      AppCompatImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_sn_num;
      TextView tvDeviceSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnNum == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the four image views and the three text views
      // share types, so a swapped argument would still compile and wire the wrong view to a field.
      return new ItemDeviceWithStationBinding(rootView2, ivDeviceType,
          ivMaintenance, ivNetConfig, ivWifiStatus, tvDeviceName, tvDeviceSnNum, tvDeviceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceWithStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceWithStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_with_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
