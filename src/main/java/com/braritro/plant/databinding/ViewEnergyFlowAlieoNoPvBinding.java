/*
 * Inflates or wraps the view_energy_flow_alieo_no_pv layout and verifies its required children in
 * the same way as ViewEnergyFlowAelioBinding. The checked set has no cl_center_pv, other_pv or
 * top_inside entries. Instead it requires iv_donge_hybrid and a ToastTextView under tv_grid_des.
 * Both inflate overloads end in bind, which either returns a binding holding only the root
 * ConstraintLayout or throws naming the first absent ID.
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

public final class ViewEnergyFlowAlieoNoPvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewEnergyFlowAlieoNoPvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyFlowAlieoNoPvBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyFlowAlieoNoPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams matching the
    // parent's type while inflate still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_energy_flow_alieo_no_pv, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnergyFlowAlieoNoPvBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // The lookup order fixes which ID is reported when several are missing. With cl_inside_grid
    // and iv_grid both absent, the message names cl_inside_grid, because it is checked first.
    missingId: {
      id = R.id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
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

      id = R.id.cl_inside_grid;
      ConstraintLayout clInsideGrid = ViewBindings.findChildViewById(rootView, id);
      if (clInsideGrid == null) {
        break missingId;
      }

      id = R.id.cl_inside_load;
      ConstraintLayout clInsideLoad = ViewBindings.findChildViewById(rootView, id);
      if (clInsideLoad == null) {
        break missingId;
      }

      id = R.id.cl_load;
      ConstraintLayout clLoad = ViewBindings.findChildViewById(rootView, id);
      if (clLoad == null) {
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

      id = R.id.iv_load;
      ImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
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
      // This ID is spelled tv_grid_des here, while ViewEnergyFlowAelioBinding checks tv_gride_des,
      // so the two layouts are not interchangeable for that view. A non-ToastTextView with this ID
      // fails the cast with ClassCastException.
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

      // The root must itself be a ConstraintLayout. Child checks alone do not guarantee this cast
      // succeeds.
      return new ViewEnergyFlowAlieoNoPvBinding((ConstraintLayout) rootView);
    }
    // id still holds the ID of the failed lookup, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
