/*
 * Ties the include_overview_plant_data layout to a typed holder whose only field is its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an existing view straight to bind. Bind checks that
 * twenty-one child IDs each resolve to a view under the root and throws if any is absent. It keeps
 * none of the children it finds, so code that needs them must look them up again through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class IncludeOverviewPlantDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludeOverviewPlantDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOverviewPlantDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOverviewPlantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets LayoutInflater build the root's
    // layout params from parent without adding it. The add below therefore happens at most once,
    // and the returned view is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.include_overview_plant_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Whether attached or not, the new view goes through the same checks as a view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static IncludeOverviewPlantDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The cast just above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException rather than the missing-view message. id is reassigned before each
    // lookup so that after a break it still holds the ID that failed.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the error path with
    // id set; falling through to the end means every lookup succeeded.
    missingId: {
      id = R.id.guideline1;
      // The generic lookup is cast to Guideline at assignment, so a view with this ID but another
      // class throws ClassCastException; null only means no view under the root has the ID.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_charge_iv;
      TextView tvChargeIv = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeIv == null) {
        break missingId;
      }

      id = R.id.tv_charge_today;
      TextView tvChargeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeToday == null) {
        break missingId;
      }

      id = R.id.tv_charge_today_unit;
      TextView tvChargeTodayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTodayUnit == null) {
        break missingId;
      }

      id = R.id.tv_charge_today_value;
      TextView tvChargeTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTodayValue == null) {
        break missingId;
      }

      id = R.id.tv_charge_total;
      TextView tvChargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTotal == null) {
        break missingId;
      }

      id = R.id.tv_charge_total_unit;
      TextView tvChargeTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_charge_total_value;
      TextView tvChargeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_discharge_iv;
      TextView tvDischargeIv = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeIv == null) {
        break missingId;
      }

      id = R.id.tv_discharge_today;
      TextView tvDischargeToday = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeToday == null) {
        break missingId;
      }

      id = R.id.tv_discharge_today_unit;
      TextView tvDischargeTodayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTodayUnit == null) {
        break missingId;
      }

      id = R.id.tv_discharge_today_value;
      TextView tvDischargeTodayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTodayValue == null) {
        break missingId;
      }

      id = R.id.tv_discharge_total;
      TextView tvDischargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTotal == null) {
        break missingId;
      }

      id = R.id.tv_discharge_total_unit;
      TextView tvDischargeTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_discharge_total_value;
      TextView tvDischargeTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_plant_data;
      TextView tvPlantData = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantData == null) {
        break missingId;
      }

      id = R.id.v_one;
      ImageView vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_tow;
      ImageView vTow = ViewBindings.findChildViewById(rootView, id);
      if (vTow == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this ID passes the check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The located children go out of scope here; only the root is stored.
      return new IncludeOverviewPlantDataBinding(layout);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_plant_data
    // gives a message ending in id/tv_plant_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
