/*
 * Binds the views of the activity_ems_battery_detail layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID, wraps the two included layouts in their own binding objects,
 * and passes the kept references to the constructor. An absent ID stops binding with an exception
 * naming it. Instances hold only final references and no other state, and getRoot hands back the
 * CoordinatorLayout at the top of the tree.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braritro.commonui.databinding.TitleCommonTitleWithBackAndMenuPinBinding;
import com.braritro.commonui.view.CircleBarView;
import com.braritro.plant.R;

/**
 * Holds one final reference per exposed view; several IDs that bind checks, such as the card and
 * content containers, the guidelines and the ll_ containers, must exist in the layout but get no
 * field here.
 */
public final class ActivityEmsBatteryDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to CoordinatorLayout, so the
   * layout's root element must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarTitle;

  /**
   * Binding for the included parallax title layout, built by bind from the view with ID
   * include_parallax; the nested binding is kept rather than the raw included view.
   */
  @NonNull
  public final TitleBatteryDetailParallaxBinding includeParallax;

  /**
   * Binding for the included title taken from the view with ID include_pin; its class comes from
   * the commonui package rather than this one.
   */
  @NonNull
  public final TitleCommonTitleWithBackAndMenuPinBinding includePin;

  /**
   * bind only checks that a view with ID pb_battery_amount exists and can be assigned to
   * CircleBarView before storing it here.
   */
  @NonNull
  public final CircleBarView pbBatteryAmount;

  /**
   * Unit text has its own view apart from the value text, so each can be set independently;
   * battery value, data update time, insulation resistance and loop number keep only a value field
   * and have no unit partner.
   */
  @NonNull
  public final TextView tvAccumulatedChargingCapacityUnit;

  @NonNull
  public final TextView tvAccumulatedChargingCapacityValue;

  @NonNull
  public final TextView tvAccumulatedDischargeCapacityUnit;

  @NonNull
  public final TextView tvAccumulatedDischargeCapacityValue;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvDataUpdateTimeValue;

  @NonNull
  public final TextView tvInsulationResistanceValue;

  @NonNull
  public final TextView tvLoopNumberValue;

  @NonNull
  public final TextView tvMaximumCellTemperatureUnit;

  @NonNull
  public final TextView tvMaximumCellTemperatureValue;

  @NonNull
  public final TextView tvMaximumCellVoltageUnit;

  @NonNull
  public final TextView tvMaximumCellVoltageValue;

  @NonNull
  public final TextView tvMinimumCellTemperatureUnit;

  @NonNull
  public final TextView tvMinimumCellTemperatureValue;

  @NonNull
  public final TextView tvMinimumCellVoltageUnit;

  @NonNull
  public final TextView tvMinimumCellVoltageValue;

  @NonNull
  public final TextView tvRefreshSelect;

  @NonNull
  public final TextView tvTotalBatteryCurrentValue;

  @NonNull
  public final TextView tvTotalBatteryCurrentValueUnit;

  @NonNull
  public final TextView tvTotalBatteryVoltageUnit;

  @NonNull
  public final TextView tvTotalBatteryVoltageValue;

  /**
   * Only stores the references and checks nothing, so the non-null guarantees hold only for
   * instances built by bind, which passes each found view in this parameter order.
   */
  public ActivityEmsBatteryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarTitle, @NonNull TitleBatteryDetailParallaxBinding includeParallax,
      @NonNull TitleCommonTitleWithBackAndMenuPinBinding includePin,
      @NonNull CircleBarView pbBatteryAmount,
      @NonNull TextView tvAccumulatedChargingCapacityUnit,
      @NonNull TextView tvAccumulatedChargingCapacityValue,
      @NonNull TextView tvAccumulatedDischargeCapacityUnit,
      @NonNull TextView tvAccumulatedDischargeCapacityValue,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvBatteryValue,
      @NonNull TextView tvDataUpdateTimeValue,
      @NonNull TextView tvInsulationResistanceValue, @NonNull TextView tvLoopNumberValue,
      @NonNull TextView tvMaximumCellTemperatureUnit,
      @NonNull TextView tvMaximumCellTemperatureValue,
      @NonNull TextView tvMaximumCellVoltageUnit, @NonNull TextView tvMaximumCellVoltageValue,
      @NonNull TextView tvMinimumCellTemperatureUnit,
      @NonNull TextView tvMinimumCellTemperatureValue,
      @NonNull TextView tvMinimumCellVoltageUnit, @NonNull TextView tvMinimumCellVoltageValue,
      @NonNull TextView tvRefreshSelect, @NonNull TextView tvTotalBatteryCurrentValue,
      @NonNull TextView tvTotalBatteryCurrentValueUnit,
      @NonNull TextView tvTotalBatteryVoltageUnit,
      @NonNull TextView tvTotalBatteryVoltageValue) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
    this.includeParallax = includeParallax;
    this.includePin = includePin;
    this.pbBatteryAmount = pbBatteryAmount;
    this.tvAccumulatedChargingCapacityUnit = tvAccumulatedChargingCapacityUnit;
    this.tvAccumulatedChargingCapacityValue = tvAccumulatedChargingCapacityValue;
    this.tvAccumulatedDischargeCapacityUnit = tvAccumulatedDischargeCapacityUnit;
    this.tvAccumulatedDischargeCapacityValue = tvAccumulatedDischargeCapacityValue;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBatteryValue = tvBatteryValue;
    this.tvDataUpdateTimeValue = tvDataUpdateTimeValue;
    this.tvInsulationResistanceValue = tvInsulationResistanceValue;
    this.tvLoopNumberValue = tvLoopNumberValue;
    this.tvMaximumCellTemperatureUnit = tvMaximumCellTemperatureUnit;
    this.tvMaximumCellTemperatureValue = tvMaximumCellTemperatureValue;
    this.tvMaximumCellVoltageUnit = tvMaximumCellVoltageUnit;
    this.tvMaximumCellVoltageValue = tvMaximumCellVoltageValue;
    this.tvMinimumCellTemperatureUnit = tvMinimumCellTemperatureUnit;
    this.tvMinimumCellTemperatureValue = tvMinimumCellTemperatureValue;
    this.tvMinimumCellVoltageUnit = tvMinimumCellVoltageUnit;
    this.tvMinimumCellVoltageValue = tvMinimumCellVoltageValue;
    this.tvRefreshSelect = tvRefreshSelect;
    this.tvTotalBatteryCurrentValue = tvTotalBatteryCurrentValue;
    this.tvTotalBatteryCurrentValueUnit = tvTotalBatteryCurrentValueUnit;
    this.tvTotalBatteryVoltageUnit = tvTotalBatteryVoltageUnit;
    this.tvTotalBatteryVoltageValue = tvTotalBatteryVoltageValue;
  }

  /**
   * The ViewBinding contract's root view, the same object bind received.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no container to produce
   * LayoutParams and the root is left unattached.
   */
  @NonNull
  public static ActivityEmsBatteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static ActivityEmsBatteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent produce layout parameters
    // for the root while the attach itself is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_ems_battery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEmsBatteryDetailBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is left by break on the first null lookup; only a complete pass reaches
    // the return inside it, and every other path falls through to the throw after it.
    missingId: {
      // Lookups run in alphabetical ID order, so when several views are absent the one reported is
      // the alphabetically first; a layout lacking both cl_head and tv_refresh_select fails naming
      // cl_head.
      id = R.id.appbar_title;
      AppBarLayout appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // cl_card, like cl_content, cl_head, both guidelines, the ll_ containers and
      // pcs_detail_page, is required but discarded after the check, so deleting any of them from
      // the layout makes bind throw even though no field refers to it.
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_head;
      CollapsingToolbarLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View and then handed to their own binding's bind,
      // whose result is what gets kept.
      id = R.id.include_parallax;
      View includeParallax = ViewBindings.findChildViewById(rootView, id);
      if (includeParallax == null) {
        break missingId;
      }
      // Wrapping happens at once, before the next ID is checked, so this nested binding is built
      // even if a later lookup fails and the whole call throws.
      TitleBatteryDetailParallaxBinding binding_includeParallax = TitleBatteryDetailParallaxBinding.bind(includeParallax);

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      TitleCommonTitleWithBackAndMenuPinBinding binding_includePin = TitleCommonTitleWithBackAndMenuPinBinding.bind(includePin);

      id = R.id.ll_battery_current;
      ConstraintLayout llBatteryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryCurrent == null) {
        break missingId;
      }

      id = R.id.ll_battery_voltage;
      ConstraintLayout llBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.ll_charging;
      ConstraintLayout llCharging = ViewBindings.findChildViewById(rootView, id);
      if (llCharging == null) {
        break missingId;
      }

      id = R.id.ll_discharge;
      ConstraintLayout llDischarge = ViewBindings.findChildViewById(rootView, id);
      if (llDischarge == null) {
        break missingId;
      }

      id = R.id.ll_maximum_cell_temperature;
      ConstraintLayout llMaximumCellTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llMaximumCellTemperature == null) {
        break missingId;
      }

      id = R.id.ll_maximum_cell_voltage;
      ConstraintLayout llMaximumCellVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llMaximumCellVoltage == null) {
        break missingId;
      }

      id = R.id.ll_minimum_cell_temperature;
      ConstraintLayout llMinimumCellTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llMinimumCellTemperature == null) {
        break missingId;
      }

      id = R.id.ll_minimum_cell_voltage;
      ConstraintLayout llMinimumCellVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llMinimumCellVoltage == null) {
        break missingId;
      }

      // Assigning the lookup result to CircleBarView casts it, so a view with this ID but of
      // another class throws ClassCastException here instead of the missing-view exception.
      id = R.id.pb_battery_amount;
      CircleBarView pbBatteryAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbBatteryAmount == null) {
        break missingId;
      }

      id = R.id.pcs_detail_page;
      ConstraintLayout pcsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (pcsDetailPage == null) {
        break missingId;
      }

      // This TextView, like tv_accumulated_discharge_capacity, tv_battery_status_title,
      // tv_insulation_resistance, tv_loop_number and the cell and total battery IDs without a
      // _value or _unit suffix, is checked but not stored.
      id = R.id.tv_accumulated_charging_capacity;
      TextView tvAccumulatedChargingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedChargingCapacity == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_charging_capacity_unit;
      TextView tvAccumulatedChargingCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedChargingCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_charging_capacity_value;
      TextView tvAccumulatedChargingCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedChargingCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_discharge_capacity;
      TextView tvAccumulatedDischargeCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedDischargeCapacity == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_discharge_capacity_unit;
      TextView tvAccumulatedDischargeCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedDischargeCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_accumulated_discharge_capacity_value;
      TextView tvAccumulatedDischargeCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedDischargeCapacityValue == null) {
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

      id = R.id.tv_data_update_time_value;
      TextView tvDataUpdateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_insulation_resistance;
      TextView tvInsulationResistance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsulationResistance == null) {
        break missingId;
      }

      id = R.id.tv_insulation_resistance_value;
      TextView tvInsulationResistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsulationResistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_loop_number;
      TextView tvLoopNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopNumber == null) {
        break missingId;
      }

      id = R.id.tv_loop_number_value;
      TextView tvLoopNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_temperature;
      TextView tvMaximumCellTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellTemperature == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_temperature_unit;
      TextView tvMaximumCellTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_temperature_value;
      TextView tvMaximumCellTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_voltage;
      TextView tvMaximumCellVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellVoltage == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_voltage_unit;
      TextView tvMaximumCellVoltageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellVoltageUnit == null) {
        break missingId;
      }

      id = R.id.tv_maximum_cell_voltage_value;
      TextView tvMaximumCellVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumCellVoltageValue == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_temperature;
      TextView tvMinimumCellTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellTemperature == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_temperature_unit;
      TextView tvMinimumCellTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_temperature_value;
      TextView tvMinimumCellTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_voltage;
      TextView tvMinimumCellVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellVoltage == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_voltage_unit;
      TextView tvMinimumCellVoltageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellVoltageUnit == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cell_voltage_value;
      TextView tvMinimumCellVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCellVoltageValue == null) {
        break missingId;
      }

      id = R.id.tv_refresh_select;
      TextView tvRefreshSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSelect == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_current;
      TextView tvTotalBatteryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryCurrent == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_current_value;
      TextView tvTotalBatteryCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_current_value_unit;
      TextView tvTotalBatteryCurrentValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryCurrentValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_voltage;
      TextView tvTotalBatteryVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryVoltage == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_voltage_unit;
      TextView tvTotalBatteryVoltageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryVoltageUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_battery_voltage_value;
      TextView tvTotalBatteryVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBatteryVoltageValue == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds; the unkept views
      // are dropped and the two includes go in as their nested bindings.
      return new ActivityEmsBatteryDetailBinding((CoordinatorLayout) rootView, appBarTitle,
          binding_includeParallax, binding_includePin, pbBatteryAmount, tvAccumulatedChargingCapacityUnit,
          tvAccumulatedChargingCapacityValue, tvAccumulatedDischargeCapacityUnit,
          tvAccumulatedDischargeCapacityValue, tvBatteryStatus, tvBatteryValue,
          tvDataUpdateTimeValue, tvInsulationResistanceValue, tvLoopNumberValue,
          tvMaximumCellTemperatureUnit, tvMaximumCellTemperatureValue, tvMaximumCellVoltageUnit,
          tvMaximumCellVoltageValue, tvMinimumCellTemperatureUnit, tvMinimumCellTemperatureValue,
          tvMinimumCellVoltageUnit, tvMinimumCellVoltageValue, tvRefreshSelect,
          tvTotalBatteryCurrentValue, tvTotalBatteryCurrentValueUnit, tvTotalBatteryVoltageUnit,
          tvTotalBatteryVoltageValue);
    }
    // id still holds the ID of the failed lookup, since each step assigns it just before
    // searching; getResourceName turns it into a name of the form package:id/entry, such as
    // package:id/tv_battery_value when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
