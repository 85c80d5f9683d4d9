/*
 * Wraps the inflated view_energy_flow_normal_without_micro_cabinet layout in a typed holder for
 * its root ConstraintLayout. Callers either inflate through the inflate methods, which both
 * delegate to bind, or call bind on a view they already inflated. bind walks a fixed list of
 * required child IDs and throws, naming the first one it cannot find. Besides ConstraintLayout,
 * ImageView and TextView children, the list includes tv_grid_des, which must be a ToastTextView.
 * The returned object keeps only the root.
 */
package com.braritro.plant.databinding;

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

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R;

/**
 * Immutable holder for one inflated instance of this layout, exposed to generic code through the
 * ViewBinding interface.
 */
public final class ViewEnergyFlowNormalWithoutMicroCabinetBinding implements ViewBinding {
  /**
   * Set once in the constructor. When the instance comes from bind, every required child was
   * present beneath this view at that moment.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Public and unchecked; use bind when the children have not already been validated.
   */
  public ViewEnergyFlowNormalWithoutMicroCabinetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not applied as LayoutParams.
   */
  @NonNull
  public static ViewEnergyFlowNormalWithoutMicroCabinetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails on the addView call below.
   */
  @NonNull
  public static ViewEnergyFlowNormalWithoutMicroCabinetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent. bind
    // needs exactly that view.
    View root = inflater.inflate(R.layout.view_energy_flow_normal_without_micro_cabinet, parent, false);
    // The view is attached here in a separate step, which leaves root pointing at the inflated
    // view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Lookups search beneath it, so a view from a
   * different layout fails on whichever of these IDs comes first in the list.
   */
  @NonNull
  public static ViewEnergyFlowNormalWithoutMicroCabinetBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Each null result breaks out of this block with id still set to the failing ID. Falling off
    // the end of the block is impossible, because the last statement inside it returns.
    missingId: {
      // Checks run top to bottom. If cl_battery is present but cl_ev_charge is absent, id stays
      // R.id.cl_ev_charge, and the message names that ID even when later ones are also missing.
      id = R.id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_ev_charge;
      ConstraintLayout clEvCharge = ViewBindings.findChildViewById(rootView, id);
      if (clEvCharge == null) {
        break missingId;
      }

      id = R.id.cl_grid;
      ConstraintLayout clGrid = ViewBindings.findChildViewById(rootView, id);
      if (clGrid == null) {
        break missingId;
      }

      id = R.id.cl_inside_battery;
      ConstraintLayout clInsideBattery = ViewBindings.findChildViewById(rootView, id);
      if (clInsideBattery == null) {
        break missingId;
      }

      id = R.id.cl_inside_evc;
      ConstraintLayout clInsideEvc = ViewBindings.findChildViewById(rootView, id);
      if (clInsideEvc == null) {
        break missingId;
      }

      id = R.id.cl_inside_grid;
      ConstraintLayout clInsideGrid = ViewBindings.findChildViewById(rootView, id);
      if (clInsideGrid == null) {
        break missingId;
      }

      id = R.id.cl_inside_hybid_pv;
      ConstraintLayout clInsideHybidPv = ViewBindings.findChildViewById(rootView, id);
      if (clInsideHybidPv == null) {
        break missingId;
      }

      id = R.id.cl_inside_load;
      ConstraintLayout clInsideLoad = ViewBindings.findChildViewById(rootView, id);
      if (clInsideLoad == null) {
        break missingId;
      }

      id = R.id.cl_inside_other_load;
      ConstraintLayout clInsideOtherLoad = ViewBindings.findChildViewById(rootView, id);
      if (clInsideOtherLoad == null) {
        break missingId;
      }

      id = R.id.cl_inside_other_pv;
      ConstraintLayout clInsideOtherPv = ViewBindings.findChildViewById(rootView, id);
      if (clInsideOtherPv == null) {
        break missingId;
      }

      id = R.id.cl_load;
      ConstraintLayout clLoad = ViewBindings.findChildViewById(rootView, id);
      if (clLoad == null) {
        break missingId;
      }

      id = R.id.cl_other_load;
      ConstraintLayout clOtherLoad = ViewBindings.findChildViewById(rootView, id);
      if (clOtherLoad == null) {
        break missingId;
      }

      // Unlike the all internal mega layout, this layout also requires cl_other_pv, together with
      // iv_other_pv, iv_other_pv_mask and the tv_other_pv texts further down.
      id = R.id.cl_other_pv;
      ConstraintLayout clOtherPv = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPv == null) {
        break missingId;
      }

      id = R.id.cl_pv;
      ConstraintLayout clPv = ViewBindings.findChildViewById(rootView, id);
      if (clPv == null) {
        break missingId;
      }

      id = R.id.iv_battery_mask;
      ImageView ivBatteryMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryMask == null) {
        break missingId;
      }

      id = R.id.iv_bettery;
      ImageView ivBettery = ViewBindings.findChildViewById(rootView, id);
      if (ivBettery == null) {
        break missingId;
      }

      id = R.id.iv_detail_load;
      ImageView ivDetailLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLoad == null) {
        break missingId;
      }

      id = R.id.iv_evc_mask;
      ImageView ivEvcMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEvcMask == null) {
        break missingId;
      }

      id = R.id.iv_external_mega;
      ImageView ivExternalMega = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalMega == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      // The resource ID is spelled iv__hybid_pv_mask, with two underscores, while the local drops
      // them. The lookup uses the ID as spelled.
      id = R.id.iv__hybid_pv_mask;
      ImageView ivHybidPvMask = ViewBindings.findChildViewById(rootView, id);
      if (ivHybidPvMask == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_other_pv;
      ImageView ivOtherPv = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPv == null) {
        break missingId;
      }

      id = R.id.iv_other_pv_mask;
      ImageView ivOtherPvMask = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPvMask == null) {
        break missingId;
      }

      id = R.id.iv_panelbox;
      ImageView ivPanelbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelbox == null) {
        break missingId;
      }

      id = R.id.iv_pv;
      ImageView ivPv = ViewBindings.findChildViewById(rootView, id);
      if (ivPv == null) {
        break missingId;
      }

      id = R.id.round_load;
      ImageView roundLoad = ViewBindings.findChildViewById(rootView, id);
      if (roundLoad == null) {
        break missingId;
      }

      id = R.id.tv_battery_unit;
      TextView tvBatteryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryUnit == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_ev_charger_unit;
      TextView tvEvChargerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEvChargerUnit == null) {
        break missingId;
      }

      id = R.id.tv_ev_charger_value;
      TextView tvEvChargerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEvChargerValue == null) {
        break missingId;
      }

      // The declared type is ToastTextView. The unchecked generic result is cast on assignment, so
      // a plain TextView under this ID throws ClassCastException rather than breaking out.
      id = R.id.tv_grid_des;
      ToastTextView tvGridDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGridDes == null) {
        break missingId;
      }

      id = R.id.tv_grid_unit;
      TextView tvGridUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGridUnit == null) {
        break missingId;
      }

      id = R.id.tv_grid_value;
      TextView tvGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGridValue == null) {
        break missingId;
      }

      id = R.id.tv_load_unit;
      TextView tvLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_load_value;
      TextView tvLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadValue == null) {
        break missingId;
      }

      id = R.id.tv_other_load_unit;
      TextView tvOtherLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_other_load_value;
      TextView tvOtherLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLoadValue == null) {
        break missingId;
      }

      id = R.id.tv_other_pv_unit;
      TextView tvOtherPvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPvUnit == null) {
        break missingId;
      }

      id = R.id.tv_other_pv_value;
      TextView tvOtherPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPvValue == null) {
        break missingId;
      }

      id = R.id.tv_pv_power_unit;
      TextView tvPvPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPvPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_pv_power_value;
      TextView tvPvPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPvPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_remaining_capacity;
      TextView tvRemainingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingCapacity == null) {
        break missingId;
      }

      id = R.id.tv_soc_value;
      TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSocValue == null) {
        break missingId;
      }

      // Reached only when all checks pass. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ViewEnergyFlowNormalWithoutMicroCabinetBinding((ConstraintLayout) rootView);
    }
    // Resolves the failing numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind honest. For example, with tv_grid_des missing,
    // the message ends in id/tv_grid_des.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
