/*
 * Checks that a battery header layout contains each of its expected child views and wraps the root
 * view in a binding. The static bind method looks up a fixed list of ids in order and stops at the
 * first one it cannot find, throwing an exception that names that id. When every lookup succeeds,
 * it returns a binding that holds only the root. The binding exposes no child fields, so getRoot
 * is its only way in to the layout.
 */
package com.braritro.plant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.CircleBarView;
import com.braritro.plant.R;

/**
 * The binding's only state is the root view; the child views found during bind are checked for
 * presence but are not kept.
 */
public final class IncludeBatteryHeadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The constructor runs no checks, so a binding built directly, rather than through bind, gives
   * no assurance that any child id exists under the root.
   */
  public IncludeBatteryHeadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBatteryHeadBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // of the lookup that failed, and the code after the block reports that id.
    int id;
    // Each break jumps past the return at the end of this block, so the return is reached only if
    // all of the lookups in between succeed.
    missingId: {
      id = R.id.cl_average_temperature;
      // findChildViewById is generic and its result is cast on assignment, so a view that has this
      // id but a different class causes a ClassCastException rather than a break.
      ConstraintLayout clAverageTemperature = ViewBindings.findChildViewById(rootView, id);
      if (clAverageTemperature == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_head1;
      ConstraintLayout clHead1 = ViewBindings.findChildViewById(rootView, id);
      if (clHead1 == null) {
        break missingId;
      }

      id = R.id.cl_insulation_resistance;
      ConstraintLayout clInsulationResistance = ViewBindings.findChildViewById(rootView, id);
      if (clInsulationResistance == null) {
        break missingId;
      }

      id = R.id.cl_loop_number;
      ConstraintLayout clLoopNumber = ViewBindings.findChildViewById(rootView, id);
      if (clLoopNumber == null) {
        break missingId;
      }

      id = R.id.cl_rechargeable_and_dischargeable_capacity;
      ConstraintLayout clRechargeableAndDischargeableCapacity = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeableAndDischargeableCapacity == null) {
        break missingId;
      }

      id = R.id.cl_soh;
      ConstraintLayout clSoh = ViewBindings.findChildViewById(rootView, id);
      if (clSoh == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // Guidelines count as required children too, so a layout without either guideline fails bind
      // just as it would without a visible view.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll_battery_current;
      LinearLayout llBatteryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryCurrent == null) {
        break missingId;
      }

      id = R.id.ll_battery_voltage;
      LinearLayout llBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.ll_charging;
      LinearLayout llCharging = ViewBindings.findChildViewById(rootView, id);
      if (llCharging == null) {
        break missingId;
      }

      id = R.id.ll_discharge;
      LinearLayout llDischarge = ViewBindings.findChildViewById(rootView, id);
      if (llDischarge == null) {
        break missingId;
      }

      id = R.id.pb_battery_amount;
      // This lookup is typed as the shared CircleBarView, so the view with this id must be that
      // class or a subclass of it.
      CircleBarView pbBatteryAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbBatteryAmount == null) {
        break missingId;
      }

      id = R.id.tv_average_temperature_value;
      TextView tvAverageTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_current;
      TextView tvBatteryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCurrent == null) {
        break missingId;
      }

      id = R.id.tv_battery_current_value;
      TextView tvBatteryCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_status_title;
      TextView tvBatteryStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage;
      TextView tvBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_battery_voltage_value;
      TextView tvBatteryVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVoltageValue == null) {
        break missingId;
      }

      id = R.id.tv_bms_sn;
      TextView tvBmsSn = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsSn == null) {
        break missingId;
      }

      id = R.id.tv_bms_sn_value;
      TextView tvBmsSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmsSnValue == null) {
        break missingId;
      }

      id = R.id.tv_charging_title;
      TextView tvChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTitle == null) {
        break missingId;
      }

      id = R.id.tv_charging_value;
      TextView tvChargingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingValue == null) {
        break missingId;
      }

      id = R.id.tv_discharge_title;
      TextView tvDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_discharge_value;
      TextView tvDischargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeValue == null) {
        break missingId;
      }

      id = R.id.tv_dischargeable_capacity_value;
      TextView tvDischargeableCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeableCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_dischargeable_title;
      TextView tvDischargeableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeableTitle == null) {
        break missingId;
      }

      id = R.id.tv_insulation_resistance_value;
      TextView tvInsulationResistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsulationResistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_loop_number_value;
      TextView tvLoopNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_rechargeable_capacity_value;
      TextView tvRechargeableCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeableCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_rechargeable_title;
      TextView tvRechargeableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeableTitle == null) {
        break missingId;
      }

      id = R.id.tv_software_version;
      TextView tvSoftwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersion == null) {
        break missingId;
      }

      id = R.id.tv_software_version_value;
      TextView tvSoftwareVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_soh_value;
      TextView tvSohValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSohValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This lookup is typed as plain View, so any view class with this id passes the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // None of the local view references is passed on; the lookups above serve only to confirm
      // that each view is present before the root is wrapped.
      return new IncludeBatteryHeadBinding(rootView);
    }
    // Example: if cl_head is missing, the block breaks with id equal to R.id.cl_head, and
    // getResourceName turns it into the package:type/entry form, ending in id/cl_head.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind need no throws clause, and a missing
    // view surfaces as a runtime crash that carries the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
