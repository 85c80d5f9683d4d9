/*
 * Wraps the inflated view_energy_flow_normal_all_internal_mega layout in a typed holder for its
 * root ConstraintLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind checks in a
 * fixed order that every expected ConstraintLayout, ImageView and TextView child exists under the
 * root, and stops at the first one that is absent. The finished object keeps only the root, so
 * callers reach the children through it themselves.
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

import com.braritro.plant.R;

/**
 * Immutable holder for one inflated instance of the layout; implementing ViewBinding lets generic
 * code obtain the root through getRoot.
 */
public final class ViewEnergyFlowNormalAllInternalMegaBinding implements ViewBinding {
  /**
   * bind sets this only after every required child was found, although the public constructor
   * below can also set it without those checks.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Performs no validation of its own; bind is the path that checks the children before calling
   * it.
   */
  public ViewEnergyFlowNormalAllInternalMegaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes cannot be turned into LayoutParams
   * and the returned view stays detached.
   */
  @NonNull
  public static ViewEnergyFlowNormalAllInternalMegaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewEnergyFlowNormalAllInternalMegaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout_ attributes.
    // Passing false makes it return the layout's own root instead of parent, and that root is what
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.view_energy_flow_normal_all_internal_mega, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the value handed
    // to bind in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, so a layout that does not match this class fails at
    // inflation time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ViewEnergyFlowNormalAllInternalMegaBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // The labeled block is the single error exit. Each failed lookup breaks out while id still
    // holds the ID it was searching for, and only the return at the end of the block avoids the
    // throw below.
    missingId: {
      // The order of these lookups decides which ID the error names. For example, if cl_battery is
      // found but cl_esp_load is not, the break happens with id equal to R.id.cl_esp_load, and no
      // later ID is checked.
      id = R.id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_esp_load;
      ConstraintLayout clEspLoad = ViewBindings.findChildViewById(rootView, id);
      if (clEspLoad == null) {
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

      id = R.id.cl_inside_esp_load;
      ConstraintLayout clInsideEspLoad = ViewBindings.findChildViewById(rootView, id);
      if (clInsideEspLoad == null) {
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

      id = R.id.cl_mega_pv;
      ConstraintLayout clMegaPv = ViewBindings.findChildViewById(rootView, id);
      if (clMegaPv == null) {
        break missingId;
      }

      id = R.id.cl_other_load;
      ConstraintLayout clOtherLoad = ViewBindings.findChildViewById(rootView, id);
      if (clOtherLoad == null) {
        break missingId;
      }

      id = R.id.cl_pv;
      ConstraintLayout clPv = ViewBindings.findChildViewById(rootView, id);
      if (clPv == null) {
        break missingId;
      }

      // From here the locals are ImageView. The generic lookup result is cast to the declared type
      // on assignment, so a view with this ID that is not an ImageView raises ClassCastException
      // instead of reaching the null check.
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

      id = R.id.iv_esp_load;
      ImageView ivEspLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivEspLoad == null) {
        break missingId;
      }

      id = R.id.iv_esp_load_mask;
      ImageView ivEspLoadMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEspLoadMask == null) {
        break missingId;
      }

      id = R.id.iv_evc_mask;
      ImageView ivEvcMask = ViewBindings.findChildViewById(rootView, id);
      if (ivEvcMask == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_mega;
      ImageView ivMega = ViewBindings.findChildViewById(rootView, id);
      if (ivMega == null) {
        break missingId;
      }

      id = R.id.iv_mega_pv;
      ImageView ivMegaPv = ViewBindings.findChildViewById(rootView, id);
      if (ivMegaPv == null) {
        break missingId;
      }

      id = R.id.iv_micro_cabinet;
      ImageView ivMicroCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroCabinet == null) {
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

      // The remaining checks expect TextView instances: unit and value pairs for each node, then
      // tv_remaining_capacity and tv_soc_value.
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

      id = R.id.tv_esp_load_unit;
      TextView tvEspLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEspLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_esp_load_value;
      TextView tvEspLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEspLoadValue == null) {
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

      id = R.id.tv_mega_pv_unit;
      TextView tvMegaPvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMegaPvUnit == null) {
        break missingId;
      }

      id = R.id.tv_mega_pv_value;
      TextView tvMegaPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMegaPvValue == null) {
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

      // The cast assumes the root is itself a ConstraintLayout. A root of another type passes
      // every child check yet throws ClassCastException here.
      return new ViewEnergyFlowNormalAllInternalMegaBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for callers. The
    // message ends with the entry, for example id/cl_esp_load.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
