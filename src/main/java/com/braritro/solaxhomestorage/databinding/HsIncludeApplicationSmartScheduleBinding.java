/*
 * Binds the smart-schedule card layout, whose root is itself a ConstraintLayout. bind first casts
 * the root, then looks up seventeen children in a fixed order, every one of which must exist. It
 * passes the root plus five text views to the constructor. The root is stored both as rootView and
 * as clSmartScheduleCard, so the two fields point at one object. The first missing child stops
 * binding with a NullPointerException carrying its resource name.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

/**
 * Views that bind checks but does not store must be looked up again from getRoot() by any code
 * that needs them.
 */
public final class HsIncludeApplicationSmartScheduleBinding implements ViewBinding {
  /**
   * Same object as clSmartScheduleCard when built by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the layout root, not the child with id cl_schedule_card, which bind only checks for.
   */
  @NonNull
  public final ConstraintLayout clSmartScheduleCard;

  /**
   * Each text field comes from the id spelled the same in snake case, such as tv_increase_earning
   * for tvIncreaseEarning.
   */
  @NonNull
  public final TextView tvApplicationSchedulePolicyStatus;

  @NonNull
  public final TextView tvIncreaseEarning;

  @NonNull
  public final TextView tvIncreaseEarningUnit;

  @NonNull
  public final TextView tvIntelligentDay;

  @NonNull
  public final TextView tvIntelligentDayUnit;

  public HsIncludeApplicationSmartScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmartScheduleCard,
      @NonNull TextView tvApplicationSchedulePolicyStatus, @NonNull TextView tvIncreaseEarning,
      @NonNull TextView tvIncreaseEarningUnit, @NonNull TextView tvIntelligentDay,
      @NonNull TextView tvIntelligentDayUnit) {
    this.rootView = rootView;
    this.clSmartScheduleCard = clSmartScheduleCard;
    this.tvApplicationSchedulePolicyStatus = tvApplicationSchedulePolicyStatus;
    this.tvIncreaseEarning = tvIncreaseEarning;
    this.tvIncreaseEarningUnit = tvIncreaseEarningUnit;
    this.tvIntelligentDay = tvIntelligentDay;
    this.tvIntelligentDayUnit = tvIntelligentDayUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root, the same object as clSmartScheduleCard.
    return rootView;
  }

  @NonNull
  public static HsIncludeApplicationSmartScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsIncludeApplicationSmartScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root, which bind expects; parent is used only
    // for layout params.
    View root = inflater.inflate(R$layout.hs_include_application_smart_schedule, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsIncludeApplicationSmartScheduleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to be reported.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout clSmartScheduleCard = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the child that was missing.
      id = R$id.cl_increase_earning;
      ConstraintLayout clIncreaseEarning = ViewBindings.findChildViewById(rootView, id);
      if (clIncreaseEarning == null) {
        break missingId;
      }

      id = R$id.cl_intelligent_operation;
      ConstraintLayout clIntelligentOperation = ViewBindings.findChildViewById(rootView, id);
      if (clIntelligentOperation == null) {
        break missingId;
      }

      id = R$id.cl_schedule_card;
      ConstraintLayout clScheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleCard == null) {
        break missingId;
      }

      id = R$id.cl_schedule_equipment;
      ConstraintLayout clScheduleEquipment = ViewBindings.findChildViewById(rootView, id);
      if (clScheduleEquipment == null) {
        break missingId;
      }

      // The guideline is checked like any other view, so removing it from the layout also makes
      // bind fail.
      id = R$id.guideline_6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R$id.iv_schedule_equipment;
      ImageView ivScheduleEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleEquipment == null) {
        break missingId;
      }

      id = R$id.iv_schedule_overview;
      ImageView ivScheduleOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivScheduleOverview == null) {
        break missingId;
      }

      id = R$id.tv_application_schedule;
      TextView tvApplicationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSchedule == null) {
        break missingId;
      }

      id = R$id.tv_application_schedule_overview;
      TextView tvApplicationScheduleOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationScheduleOverview == null) {
        break missingId;
      }

      id = R$id.tv_application_schedule_policy;
      TextView tvApplicationSchedulePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSchedulePolicy == null) {
        break missingId;
      }

      id = R$id.tv_application_schedule_policy_status;
      TextView tvApplicationSchedulePolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSchedulePolicyStatus == null) {
        break missingId;
      }

      id = R$id.tv_application_schedule_tasks;
      TextView tvApplicationScheduleTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationScheduleTasks == null) {
        break missingId;
      }

      id = R$id.tv_increase_earning;
      TextView tvIncreaseEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseEarning == null) {
        break missingId;
      }

      id = R$id.tv_increase_earning_unit;
      TextView tvIncreaseEarningUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseEarningUnit == null) {
        break missingId;
      }

      id = R$id.tv_intelligent_day;
      TextView tvIntelligentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDay == null) {
        break missingId;
      }

      id = R$id.tv_intelligent_day_unit;
      TextView tvIntelligentDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentDayUnit == null) {
        break missingId;
      }

      id = R$id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root fills both the rootView and clSmartScheduleCard parameters; only five of the
      // seventeen looked-up views are kept.
      return new HsIncludeApplicationSmartScheduleBinding(clSmartScheduleCard,
          clSmartScheduleCard, tvApplicationSchedulePolicyStatus, tvIncreaseEarning,
          tvIncreaseEarningUnit, tvIntelligentDay, tvIntelligentDayUnit);
    }
    // For example, if view_line alone is missing, all sixteen earlier lookups succeed, id holds
    // R$id.view_line, and the message ends with a name of the form package:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
