/*
 * Wraps the device row of the plant detail list in typed references so callers can reach its
 * children without looking them up again. Either inflate overload builds the row from
 * R.layout.item_plant_detail_device_list_rv and hands the root to bind. bind checks every required
 * child ID, then passes the views it found to the constructor. bind can also be called on its own
 * for a row that was inflated elsewhere. All references are final, so an instance stays tied to
 * one inflated row, and getRoot returns that row.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class ItemPlantDetailDeviceListRvBinding implements ViewBinding {
  /**
   * Root of the row. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClWifiStatus;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelValue;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceSnValue;

  @NonNull
  public final TextView tvDeviceStatus;
  
  @NonNull
  public final TextView tvMaintenance;

  /**
   * Typed as a plain View, so through this field callers can change only View-level properties
   * such as background or visibility.
   */
  @NonNull
  public final View viewDeviceStatusCircle;

  /**
   * Stores the views as given and does no lookups or checks of its own. bind is the path that
   * confirms each view was found under the same root.
   */
  public ItemPlantDetailDeviceListRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClWifiStatus, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceModelValue,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvDeviceSnValue, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvMaintenance,@NonNull View viewDeviceStatusCircle) {
    this.rootView = rootView;
    this.ivClWifiStatus = ivClWifiStatus;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelValue = tvDeviceModelValue;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnValue = tvDeviceSnValue;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMaintenance = tvMaintenance;
    this.viewDeviceStatusCircle = viewDeviceStatusCircle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantDetailDeviceListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantDetailDeviceListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself rather than the
    // parent. A non-null parent is still used to build the row's layout params.
    View root = inflater.inflate(R.layout.item_plant_detail_device_list_rv, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the row has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlantDetailDeviceListRvBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was not found.
    // Only a lookup pass that finds every view reaches the return.
    missingId: {
      id = R.id.iv_cl_wifi_status;
      AppCompatImageView ivClWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClWifiStatus == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_model_value;
      TextView tvDeviceModelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelValue == null) {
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

      id = R.id.tv_device_sn_value;
      TextView tvDeviceSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnValue == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.view_device_status_circle;
      View viewDeviceStatusCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceStatusCircle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ItemPlantDetailDeviceListRvBinding((ConstraintLayout) rootView, ivClWifiStatus,
          ivDeviceIcon, tvDeviceModel, tvDeviceModelValue, tvDeviceName, tvDeviceSn,
          tvDeviceSnValue, tvDeviceStatus, tvMaintenance, viewDeviceStatusCircle);
    }
    // getResourceName turns the numeric ID into its package-qualified name. For example, if
    // tv_device_model is absent, id still holds R.id.tv_device_model and the message ends in
    // id/tv_device_model rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
