/*
 * Inflates or wraps the view_energy_flow_aelio layout and checks that every child view the binding
 * needs is present before returning the root. Callers either pass a LayoutInflater to an inflate
 * overload, which builds the view tree and then calls bind, or pass an existing view straight to
 * bind. bind walks a fixed list of IDs and throws at the first one it cannot find. A returned
 * binding therefore means all of them were present when bind ran. The binding keeps only the root
 * ConstraintLayout, exposed through the public field and getRoot.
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
 * The public constructor does no checking, so only instances obtained from bind or inflate have
 * had their child views verified.
 */
public final class ViewEnergyFlowAelioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewEnergyFlowAelioBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyFlowAelioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes cannot be turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyFlowAelioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater builds LayoutParams for
    // the parent's type but still returns the layout's own root. Passing true would make inflate
    // return the parent, and bind would then check the wrong view.
    View root = inflater.inflate(R.layout.view_energy_flow_aelio, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewEnergyFlowAelioBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    // Each lookup stores its ID in id before searching, and break missingId skips the return, so
    // the code after this block sees the ID that failed. Example: if cl_grid and tv_soc_value are
    // both absent, cl_battery and cl_center_pv pass, id becomes cl_grid, the break fires, and only
    // cl_grid is named.
    missingId: {
      id = R.id.cl_battery;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A root that is not a ViewGroup makes this first lookup return null, so cl_battery is
      // reported.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = R.id.cl_center_pv;
      ConstraintLayout clCenterPv = ViewBindings.findChildViewById(rootView, id);
      if (clCenterPv == null) {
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

      id = R.id.cl_top_inside_pv;
      ConstraintLayout clTopInsidePv = ViewBindings.findChildViewById(rootView, id);
      if (clTopInsidePv == null) {
        break missingId;
      }

      id = R.id.iv_battery_load;
      ImageView ivBatteryLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLoad == null) {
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

      id = R.id.iv_center_pv;
      ImageView ivCenterPv = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPv == null) {
        break missingId;
      }

      id = R.id.iv_grid;
      ImageView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      id = R.id.iv_grid_question;
      ImageView ivGridQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivGridQuestion == null) {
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

      id = R.id.tv_center_pv_unit;
      TextView tvCenterPvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPvUnit == null) {
        break missingId;
      }

      id = R.id.tv_center_pv_value;
      TextView tvCenterPvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterPvValue == null) {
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

      id = R.id.tv_gride_des;
      // The result is typed as ToastTextView, so a view with this ID but of another class fails
      // the implicit cast here with ClassCastException rather than reaching the missing-view
      // error.
      ToastTextView tvGrideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGrideDes == null) {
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

      id = R.id.tv_soc_value;
      TextView tvSocValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSocValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still requires the root itself to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though all children were
      // found.
      return new ViewEnergyFlowAelioBinding((ConstraintLayout) rootView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/cl_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
