/*
 * Wraps the inflated view_energy_flow_other_pv_all_external_maga layout in a ViewBinding that
 * stores only its root ConstraintLayout. Inflating goes through the three-argument inflate and
 * then bind. bind checks 55 child ids in a fixed order and returns a binding only if each is
 * present. Otherwise it throws, naming the first absent id. The required set differs from the
 * sibling binding: it adds the common load, esp load, external pv, mega and micro cabinet views.
 * It also leaves out cl_load, tv_load_unit and tv_load_value, though iv_load and cl_inside_load
 * are still required.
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
 * Immutable holder. The one final field is assigned once and handed back by getRoot.
 */
public final class ViewEnergyFlowOtherPvAllExternalMagaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes the root as given without checks; bind is the entry point that verifies the children
   * first.
   */
  public ViewEnergyFlowOtherPvAllExternalMagaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Hands back the stored ConstraintLayout typed as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent, which leaves the inflater no container to resolve the root's
   * layout_ attributes against, and never attaches.
   */
  @NonNull
  public static ViewEnergyFlowOtherPvAllExternalMagaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyFlowOtherPvAllExternalMagaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach true it would return the parent, not the
    // new root, and bind would then inspect and cast the wrong view.
    View root = inflater.inflate(R.layout.view_energy_flow_other_pv_all_external_maga, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a layout missing a required child is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on an inflated view or one created elsewhere. rootView must be a ConstraintLayout for
   * the cast at the end, which runs only after every lookup passes.
   */
  @NonNull
  public static ViewEnergyFlowOtherPvAllExternalMagaBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id on the id that failed. The
    // normal path returns inside the block, so the lines after it are the failure path only.
    missingId: {
      // Lookups follow this order, so the earliest absent id is the one reported. For example, if
      // cl_external_pv and tv_soc_value are both absent, the message names cl_external_pv.
      id = R.id.cl_battery;
      // findChildViewById looks only below rootView. A rootView that is not a ViewGroup gives null
      // at this first check and is reported as missing cl_battery.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      // Required here but not in the sibling binding; a layout shared between the two would have
      // to carry these extra ids.
      id = R.id.cl_common_load;
      ConstraintLayout clCommonLoad = ViewBindings.findChildViewById(rootView, id);
      if (clCommonLoad == null) {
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

      id = R.id.cl_external_pv;
      ConstraintLayout clExternalPv = ViewBindings.findChildViewById(rootView, id);
      if (clExternalPv == null) {
        break missingId;
      }

      id = R.id.cl_grid;
      ConstraintLayout clGrid = ViewBindings.findChildViewById(rootView, id);
      if (clGrid == null) {
        break missingId;
      }

      id = R.id.cl_hybid_pv;
      ConstraintLayout clHybidPv = ViewBindings.findChildViewById(rootView, id);
      if (clHybidPv == null) {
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

      id = R.id.cl_inside_external_pv;
      ConstraintLayout clInsideExternalPv = ViewBindings.findChildViewById(rootView, id);
      if (clInsideExternalPv == null) {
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

      id = R.id.cl_other_load;
      ConstraintLayout clOtherLoad = ViewBindings.findChildViewById(rootView, id);
      if (clOtherLoad == null) {
        break missingId;
      }

      id = R.id.cl_other_pv;
      ConstraintLayout clOtherPv = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPv == null) {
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

      // Same generic lookup: a view under this id of a type other than ImageView raises
      // ClassCastException at assignment instead of reaching the missing-id path.
      id = R.id.iv_external_mega;
      ImageView ivExternalMega = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalMega == null) {
        break missingId;
      }

      id = R.id.iv_external_pv;
      ImageView ivExternalPv = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalPv == null) {
        break missingId;
      }

      id = R.id.iv_external_pv_mask;
      ImageView ivExternalPvMask = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalPvMask == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_hybid_pv;
      ImageView ivHybidPv = ViewBindings.findChildViewById(rootView, id);
      if (ivHybidPv == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_micro_cabinet;
      ImageView ivMicroCabinet = ViewBindings.findChildViewById(rootView, id);
      if (ivMicroCabinet == null) {
        break missingId;
      }

      id = R.id.iv_other_pv;
      ImageView ivOtherPv = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPv == null) {
        break missingId;
      }

      id = R.id.iv_panelbox;
      ImageView ivPanelbox = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelbox == null) {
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

      id = R.id.tv_common_load_unit;
      TextView tvCommonLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLoadUnit == null) {
        break missingId;
      }

      id = R.id.tv_common_load_value;
      TextView tvCommonLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLoadValue == null) {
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

      id = R.id.tv_external_pv_unit;
      TextView tvExternalPvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalPvUnit == null) {
        break missingId;
      }

      id = R.id.tv_external_pv_value;
      TextView tvExternalPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExternalPvValue == null) {
        break missingId;
      }

      id = R.id.tv_grid_des;
      // This lookup must yield the custom ToastTextView. A plain TextView with this id fails with
      // ClassCastException here, not with the message built below.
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

      id = R.id.tv_hybid_pv_unit;
      TextView tvHybidPvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHybidPvUnit == null) {
        break missingId;
      }

      id = R.id.tv_hybid_pv_value;
      TextView tvHybidPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHybidPvValue == null) {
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

      // Reached only after all 18 ConstraintLayouts, 16 ImageViews and 21 TextViews were located.
      return new ViewEnergyFlowOtherPvAllExternalMagaBinding((ConstraintLayout) rootView);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into package:type/entry
    // text, for example one ending in id/iv_micro_cabinet.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller probing whether a layout has every required
    // view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
