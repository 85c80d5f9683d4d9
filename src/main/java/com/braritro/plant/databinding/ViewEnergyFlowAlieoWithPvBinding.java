/*
 * Inflates or wraps the view_energy_flow_alieo_with_pv layout and verifies its required children
 * before returning a binding over the root ConstraintLayout. Its ID set is the largest of the
 * three: it combines the no-PV battery, grid and load views with the other_pv group, and adds a
 * hybid_pv group of container, inner container, image, value and unit. The inflate overloads build
 * the tree and then delegate to bind, which also accepts a tree built elsewhere. bind stops at the
 * first absent ID and throws, so every returned instance came from a root that had all of them.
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

public final class ViewEnergyFlowAlieoWithPvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewEnergyFlowAlieoWithPvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyFlowAlieoWithPvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyFlowAlieoWithPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflate returns the layout root, not the
    // parent. The parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.view_energy_flow_alieo_with_pv, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before verification, so on a missing child the parent already holds the
    // new root when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewEnergyFlowAlieoWithPvBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Every failed check jumps to the end of this block with id still set to the ID just searched.
    // The error path relies on that, so a new check must assign id before its lookup.
    missingId: {
      id = R.id.cl_battery;
      // The search covers descendants of rootView, not rootView itself, so a non-ViewGroup root
      // makes this check fail with cl_battery.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_grid;
      ConstraintLayout clGrid = ViewBindings.findChildViewById(rootView, id);
      if (clGrid == null) {
        break missingId;
      }

      // The hybid_pv entries run from cl_hybid_pv through tv_hybid_pv_value and appear only in
      // this layout's check list. A layout without them fails here, at cl_hybid_pv, before any
      // other hybid_pv check.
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

      id = R.id.iv_donge_hybrid;
      ImageView ivDongeHybrid = ViewBindings.findChildViewById(rootView, id);
      if (ivDongeHybrid == null) {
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

      id = R.id.tv_grid_des;
      // Typed as ToastTextView, so a view with this ID of another class throws ClassCastException
      // at this assignment rather than the missing-view error.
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

      // This is the last check. If it passes, every listed ID was found under the root.
      id = R.id.tv_soc_value;
      TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSocValue == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, a condition separate from the
      // child checks.
      return new ViewEnergyFlowAlieoWithPvBinding((ConstraintLayout) rootView);
    }
    // The resource name is in package:type/entry form, so a failure at cl_inside_hybid_pv yields a
    // message ending in id/cl_inside_hybid_pv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure, so neither inflate nor bind ever returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
