/*
 * Binds the view_energy_flow_normal_all_external_maga layout, checking that every child ID the
 * code requires exists under the root before returning a binding. inflate builds the view tree and
 * passes its root to bind. bind walks a fixed list of IDs in order. When all are found, it returns
 * a binding holding only the root ConstraintLayout; otherwise it throws with the resource name of
 * the first absent ID. Compared with ViewEnergyFlowNormalAllBinding, the checked set adds the
 * cl_common_load, cl_esp_load and cl_hybid_pv groups, iv_external_mega, iv_micro_cabinet and
 * several masks. It leaves out cl_load, tv_load_unit and tv_load_value, so a layout lacking those
 * still binds.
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
 * The public constructor wraps any ConstraintLayout without checks; only bind confirms that the
 * required children exist.
 */
public final class ViewEnergyFlowNormalAllExternalMagaBinding implements ViewBinding {
  /**
   * The root is the binding's only field; children must be found through it by ID, since no child
   * references are kept.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ViewEnergyFlowNormalAllExternalMagaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the stored root typed as View, which lets code written against ViewBinding attach or
   * inspect the layout without knowing this class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The returned root is unattached and has no container-derived layout params; the caller adds it
   * to a hierarchy.
   */
  @NonNull
  public static ViewEnergyFlowNormalAllExternalMagaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ViewEnergyFlowNormalAllExternalMagaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this call return the layout root, which bind requires,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_energy_flow_normal_all_external_maga, parent, false);
    // The root is attached before bind runs, so a layout that fails the check is already in parent
    // when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every listed descendant. The lookups exist only
   * to validate, and their results are discarded when the method returns.
   */
  @NonNull
  public static ViewEnergyFlowNormalAllExternalMagaBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; falling through its
    // end means every lookup succeeded.
    missingId: {
      // The order of lookups decides which ID is reported. For example, with cl_battery found and
      // both cl_common_load and cl_grid absent, the break after cl_common_load leaves id at
      // R.id.cl_common_load, and cl_grid is never checked.
      id = R.id.cl_battery;
      // The search covers descendants of rootView, not rootView itself, so the root's own ID
      // cannot satisfy any of these checks.
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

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

      // iv_external_mega and, further on, iv_micro_cabinet are required, so any view passed to
      // bind must contain both images; their visibility does not matter to the lookup.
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

      id = R.id.tv_grid_des;
      // Assigning to ToastTextView inserts a cast, so a view with this ID of another class throws
      // ClassCastException instead of the missing-ID exception.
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

      // The cast succeeds only if the root is a ConstraintLayout; otherwise ClassCastException
      // follows even after every child was found.
      return new ViewEnergyFlowNormalAllExternalMagaBinding((ConstraintLayout) rootView);
    }
    // id still holds the ID whose lookup failed. getResourceName converts it to a readable name
    // and throws Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name, not a layout or inflation exception,
    // and must catch that type to handle a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
