/*
 * Wraps the inflated view_energy_flow_other_pv_all layout in a ViewBinding whose only stored
 * reference is the root ConstraintLayout. Both inflate overloads end in bind. bind walks a fixed
 * list of 41 child ids in order, then either builds the binding or throws, naming the first id it
 * could not find. No field keeps the child views, so callers reach them through getRoot.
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
 * Immutable holder. The constructor sets the single final field once, and getRoot returns it
 * unchanged.
 */
public final class ViewEnergyFlowOtherPvAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The constructor checks nothing itself; bind is the path that validates the 41 children before
   * calling it.
   */
  public ViewEnergyFlowOtherPvAllBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same ConstraintLayout, widened to View as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's layout_ attributes are not applied until some container supplies its own.
   */
  @NonNull
  public static ViewEnergyFlowOtherPvAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyFlowOtherPvAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and uses parent only to generate layout params. With
    // attach true the inflater would return the parent rather than the new root, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_energy_flow_other_pv_all, parent, false);
    // Attaching needs a non-null parent; with attachToParent true, parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before validation, so a missing child throws from bind
    // while the view stays attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated view. The final cast needs rootView to be a ConstraintLayout, and
   * that cast only runs after all 41 lookups succeed.
   */
  @NonNull
  public static ViewEnergyFlowOtherPvAllBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The checks run in this listed order, so when several views are absent the earlier one
      // wins. For example, with both cl_grid and cl_load missing, the message names cl_grid.
      id = R.id.cl_battery;
      // findChildViewById searches the descendants of rootView, not rootView itself. For a
      // rootView that is not a ViewGroup it yields null, so the first check fails.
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

      id = R.id.tv_grid_des;
      // The lookup is generic, so a view found under this id that is not a ToastTextView fails
      // with ClassCastException at this assignment, not with the missing-id message.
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

      // Reached only when all 14 ConstraintLayouts, 10 ImageViews and 17 TextViews were found.
      return new ViewEnergyFlowOtherPvAllBinding((ConstraintLayout) rootView);
    }
    // id here is the last id tried, which is the missing one. getResourceName renders it in
    // package:type/entry form, such as a string ending in id/tv_soc_value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to handle a layout lacking
    // a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
