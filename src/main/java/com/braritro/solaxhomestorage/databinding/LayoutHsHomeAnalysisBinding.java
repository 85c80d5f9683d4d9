/*
 * Inflates layout_hs_home_analysis, whose root is a ConstraintLayout, and exposes fourteen of its
 * descendant views as typed final fields, including the custom BatteryHealCircle. Callers either
 * use an inflate overload, which creates the tree and hands its root to bind, or call bind
 * directly on a tree they already have. bind looks the views up one at a time in a fixed order. It
 * either returns a fully populated binding or throws, so there is no partially built state.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.BatteryHealCircle;

/**
 * Holds the views of layout_hs_home_analysis.
 */
public final class LayoutHsHomeAnalysisBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the narrower type without a cast at the call
   * site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnergyAnalysis;

  @NonNull
  public final ConstraintLayout clSpace;

  @NonNull
  public final ConstraintLayout clNoMeterChargerTips;

  @NonNull
  public final BatteryHealCircle batteryEnergyCircle;

  @NonNull
  public final ImageView ivBatteryAnalysis;

  @NonNull
  public final ImageView ivEnergyAnalysis;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvEstimatedChargeDischargeTitle;

  @NonNull
  public final TextView tvEstimatedChargeDischargeTime;

  @NonNull
  public final LinearLayout llNoBattery;

  @NonNull
  public final LinearLayout llNoBatteryCharge;

  @NonNull
  public final TextView tvTodayGeneration;

  @NonNull
  public final TextView tvTotalGeneration;

  @NonNull
  public final TextView tvUseToday;

  /**
   * Private so that every instance comes from bind, which only calls it once none of the looked-up
   * views is null.
   */
  private LayoutHsHomeAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnergyAnalysis, @NonNull ConstraintLayout clSpace, @NonNull ConstraintLayout clNoMeterChargerTips, @NonNull BatteryHealCircle batteryEnergyCircle, @NonNull ImageView ivBatteryAnalysis, @NonNull ImageView ivEnergyAnalysis, @NonNull TextView tvBatteryStatus, @NonNull TextView tvEstimatedChargeDischargeTitle, @NonNull TextView tvEstimatedChargeDischargeTime, @NonNull LinearLayout llNoBattery, @NonNull LinearLayout llNoBatteryCharge, @NonNull TextView tvTodayGeneration, @NonNull TextView tvTotalGeneration, @NonNull TextView tvUseToday) {
    this.rootView = rootView;
    this.clEnergyAnalysis = clEnergyAnalysis;
    this.clSpace = clSpace;
    this.clNoMeterChargerTips = clNoMeterChargerTips;
    this.batteryEnergyCircle = batteryEnergyCircle;
    this.ivBatteryAnalysis = ivBatteryAnalysis;
    this.ivEnergyAnalysis = ivEnergyAnalysis;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvEstimatedChargeDischargeTitle = tvEstimatedChargeDischargeTitle;
    this.tvEstimatedChargeDischargeTime = tvEstimatedChargeDischargeTime;
    this.llNoBattery = llNoBattery;
    this.llNoBatteryCharge = llNoBatteryCharge;
    this.tvTodayGeneration = tvTodayGeneration;
    this.tvTotalGeneration = tvTotalGeneration;
    this.tvUseToday = tvUseToday;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsHomeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsHomeAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Attachment is
    // done separately, so the returned root is always the inflated layout and never parent.
    View root = inflater.inflate(R.layout.layout_hs_home_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsHomeAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so after a break it holds the ID that came back null.
    missingId: {
      // Lookups search rootView's descendants in this order, and only the first missing one is
      // reported. If both cl_space and tv_use_today are absent, the block exits at cl_space and
      // tv_use_today is never checked.
      id = R.id.cl_energy_analysis;
      ConstraintLayout clEnergyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (clEnergyAnalysis == null) {
        break missingId;
      }

      id = R.id.cl_space;
      ConstraintLayout clSpace = ViewBindings.findChildViewById(rootView, id);
      if (clSpace == null) {
        break missingId;
      }

      id = R.id.cl_no_meter_charger_tips;
      ConstraintLayout clNoMeterChargerTips = ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterChargerTips == null) {
        break missingId;
      }

      id = R.id.battery_energy_circle;
      // findChildViewById takes its return type from this assignment. A view with this ID that is
      // not a BatteryHealCircle fails with a ClassCastException rather than the missing-ID error.
      BatteryHealCircle batteryEnergyCircle = ViewBindings.findChildViewById(rootView, id);
      if (batteryEnergyCircle == null) {
        break missingId;
      }

      id = R.id.iv_battery_analysis;
      ImageView ivBatteryAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_energy_analysis;
      ImageView ivEnergyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivEnergyAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_estimated_charge_discharge_title;
      TextView tvEstimatedChargeDischargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedChargeDischargeTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimated_charge_discharge_time;
      TextView tvEstimatedChargeDischargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedChargeDischargeTime == null) {
        break missingId;
      }

      id = R.id.ll_no_battery;
      LinearLayout llNoBattery = ViewBindings.findChildViewById(rootView, id);
      if (llNoBattery == null) {
        break missingId;
      }

      id = R.id.ll_no_battery_charge;
      LinearLayout llNoBatteryCharge = ViewBindings.findChildViewById(rootView, id);
      if (llNoBatteryCharge == null) {
        break missingId;
      }

      id = R.id.tv_today_generation;
      TextView tvTodayGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGeneration == null) {
        break missingId;
      }

      id = R.id.tv_total_generation;
      TextView tvTotalGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGeneration == null) {
        break missingId;
      }

      id = R.id.tv_use_today;
      TextView tvUseToday = ViewBindings.findChildViewById(rootView, id);
      if (tvUseToday == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root. Any other view type
      // fails here with a ClassCastException after all lookups succeeded.
      return new LayoutHsHomeAnalysisBinding((ConstraintLayout) rootView, clEnergyAnalysis, clSpace, clNoMeterChargerTips, batteryEnergyCircle, ivBatteryAnalysis, ivEnergyAnalysis, tvBatteryStatus, tvEstimatedChargeDischargeTitle, tvEstimatedChargeDischargeTime, llNoBattery, llNoBatteryCharge, tvTodayGeneration, tvTotalGeneration, tvUseToday);
    }
    // getResourceName maps the int ID back to its package:type/name string, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
