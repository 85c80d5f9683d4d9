/*
 * Binds the activity_battery_cluster layout, whose root is a CoordinatorLayout, to typed fields.
 * inflate builds the tree from that layout and hands the root to bind. bind checks twenty-two ids
 * in turn and wraps the include_title view in its own binding. It returns an instance keeping
 * thirteen children, or throws naming the first missing id. Views such as tv_soc, tv_sn_title and
 * v_line are checked only for presence, while their value counterparts such as tv_soc_value are
 * the ones kept as fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.plant.R;

public final class ActivityBatteryClusterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds a binding object rather than the raw View found under include_title; bind builds it by
   * passing that view to TitleBarWithBackBinding.bind.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivClDetailWifiStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPackInfo;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBatteryName;

  @NonNull
  public final TextView tvCellGo;

  @NonNull
  public final TextView tvHardVersionValue;

  @NonNull
  public final TextView tvSnValue;

  @NonNull
  public final TextView tvSocValue;

  @NonNull
  public final TextView tvSoftVersionValue;

  @NonNull
  public final TextView tvSohValue;

  @NonNull
  public final TextView tvWorkValue;

  /**
   * Parameters follow the field order, and bind passes its arguments in this same order, so adding
   * or moving a parameter means updating that call as well.
   */
  public ActivityBatteryClusterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull AppCompatImageView ivClDetailWifiStatus, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvPackInfo, @NonNull TextView tvAlarm, @NonNull TextView tvBatteryName,
      @NonNull TextView tvCellGo, @NonNull TextView tvHardVersionValue,
      @NonNull TextView tvSnValue, @NonNull TextView tvSocValue,
      @NonNull TextView tvSoftVersionValue, @NonNull TextView tvSohValue,
      @NonNull TextView tvWorkValue) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivClDetailWifiStatus = ivClDetailWifiStatus;
    this.rv = rv;
    this.rvPackInfo = rvPackInfo;
    this.tvAlarm = tvAlarm;
    this.tvBatteryName = tvBatteryName;
    this.tvCellGo = tvCellGo;
    this.tvHardVersionValue = tvHardVersionValue;
    this.tvSnValue = tvSnValue;
    this.tvSocValue = tvSocValue;
    this.tvSoftVersionValue = tvSoftVersionValue;
    this.tvSohValue = tvSohValue;
    this.tvWorkValue = tvWorkValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; with true, inflate would hand back parent
    // rather than the layout's root. Attaching happens by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_battery_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryClusterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every failed check breaks out with id set to the id being tried. The ids are checked in
    // alphabetical order, so if both tv_soc and rv are absent, rv is the one reported.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The include tag's id is looked up like any other view and is wrapped only after it is
      // found. A missing include is therefore reported as include_title before its binding is ever
      // built.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_cl_detail_wifi_status;
      AppCompatImageView ivClDetailWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClDetailWifiStatus == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the declared type, so a view of another
      // class under ll_voltage would fail here with ClassCastException rather than reach the null
      // check.
      id = R.id.ll_voltage;
      ConstraintLayout llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_pack_info;
      RecyclerView rvPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPackInfo == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_battery_name;
      TextView tvBatteryName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryName == null) {
        break missingId;
      }

      id = R.id.tv_cell_go;
      TextView tvCellGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCellGo == null) {
        break missingId;
      }

      id = R.id.tv_hard_version;
      TextView tvHardVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHardVersion == null) {
        break missingId;
      }

      id = R.id.tv_hard_version_value;
      TextView tvHardVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHardVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_sn_title;
      TextView tvSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_sn_value;
      TextView tvSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnValue == null) {
        break missingId;
      }

      id = R.id.tv_soc;
      TextView tvSoc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoc == null) {
        break missingId;
      }

      id = R.id.tv_soc_value;
      TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSocValue == null) {
        break missingId;
      }

      id = R.id.tv_soft_version;
      TextView tvSoftVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftVersion == null) {
        break missingId;
      }

      id = R.id.tv_soft_version_value;
      TextView tvSoftVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_soh;
      TextView tvSoh = ViewBindings.findChildViewById(rootView, id);
      if (tvSoh == null) {
        break missingId;
      }

      id = R.id.tv_soh_value;
      TextView tvSohValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSohValue == null) {
        break missingId;
      }

      id = R.id.tv_work_title;
      TextView tvWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_value;
      TextView tvWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkValue == null) {
        break missingId;
      }

      // v_line is declared as plain View, so any view class under that id passes; it is checked
      // only for presence.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout. The arguments follow the
      // constructor's parameter order, with binding_includeTitle in place of the raw included
      // view.
      return new ActivityBatteryClusterBinding((CoordinatorLayout) rootView, binding_includeTitle,
          ivClDetailWifiStatus, rv, rvPackInfo, tvAlarm, tvBatteryName, tvCellGo, tvHardVersionValue,
          tvSnValue, tvSocValue, tvSoftVersionValue, tvSohValue, tvWorkValue);
    }
    // getResourceName yields the full resource name, of the form package:id/entry, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
