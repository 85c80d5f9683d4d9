/*
 * Holds typed references to the views of the maintenance device header layout, so callers do not
 * look each view up again. Each inflate overload inflates the layout, optionally adds it to the
 * parent, and hands the root to bind. bind finds every required child by id and builds the
 * binding. If any child is absent it throws, naming the first missing id. The layout's root must
 * be a LinearLayout, because bind casts it to one.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

/**
 * Binds include_maintenance_common_head, the device header of the maintenance screens: back,
 * name with its edit control, model, serial and register numbers, online status.
 */
public final class IncludeMaintenanceCommonHeadBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; every field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvRegisterNo;

  @NonNull
  public final TextView tvRegisterNoLabel;

  @NonNull
  public final TextView tvSn;

  private IncludeMaintenanceCommonHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditName, @NonNull ImageView ivOnlineStatus,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceName,
      @NonNull TextView tvEditName, @NonNull TextView tvOnlineStatus,
      @NonNull TextView tvRegisterNo, @NonNull TextView tvRegisterNoLabel,
      @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEditName = ivEditName;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceName = tvDeviceName;
    this.tvEditName = tvEditName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvRegisterNo = tvRegisterNo;
    this.tvRegisterNoLabel = tvRegisterNoLabel;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container, and
   * nothing is attached.
   */
  @NonNull
  public static IncludeMaintenanceCommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaintenanceCommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the layout root itself rather than
    // the parent; bind needs that root, and addView attaches it afterwards.
    View root = inflater.inflate(R.layout.include_maintenance_common_head, parent, false);
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated (for example an included layout); it does not inflate
   * anything.
   */
  @NonNull
  public static IncludeMaintenanceCommonHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves the id of the first
    // absent view for the error message below.
    missingId: {
      id = R.id.iv_back;
      // Returns null when no view with this id is found under rootView; a view that exists but has
      // another class would fail the assignment instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }
      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }
      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }
      id = R.id.tv_edit_name;
      TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditName == null) {
        break missingId;
      }
      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }
      id = R.id.tv_register_no;
      TextView tvRegisterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNo == null) {
        break missingId;
      }
      id = R.id.tv_register_no_label;
      TextView tvRegisterNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNoLabel == null) {
        break missingId;
      }
      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeMaintenanceCommonHeadBinding((LinearLayout) rootView, ivBack, ivEditName,
          ivOnlineStatus, tvDeviceModel, tvDeviceName, tvEditName, tvOnlineStatus, tvRegisterNo,
          tvRegisterNoLabel, tvSn);
    }
    // getResourceName gives the full form, for example com.braritro.plant:id/tv_sn, so the message
    // names both package and id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
