/*
 * Binds the power report layout by checking that sixteen required child views exist under its root
 * and then keeping only the root. Lookups run in order and the first missing ID ends the method
 * with an exception naming it. Only bind is offered here, so callers supply an already built view,
 * and no child references are stored for later use.
 */
package com.braritro.plant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;

public final class ViewPowerReportBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any kind of root view is accepted as long as the
   * required children are found under it.
   */
  @NonNull
  public final View rootView;

  public ViewPowerReportBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerReportBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a child is missing, a break out of this block carries
    // that child's ID to the error message.
    missingId: {
      id = R$id.cl_legend;
      if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.iv_empty_pic;
      if (((ImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.iv_fold;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.iv_inverter_analysis;
      if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.ll_chart_empty;
      if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.rl_power_report_overview;
      if (((RelativeLayout) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_ac;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_battery;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_empty_hint;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_grid;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_head_title;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_time_select;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = R$id.tv_unit;
      if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // These three IDs are checked with no cast, so any view type satisfies them; only their
      // presence matters.
      id = R$id.view_ac;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R$id.view_battery;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R$id.view_grid;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only reached once all sixteen children have been found.
      return new ViewPowerReportBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
