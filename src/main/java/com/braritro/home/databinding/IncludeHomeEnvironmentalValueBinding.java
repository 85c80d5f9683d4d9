/*
 * Wraps an already-inflated view and exposes two of its descendant text views as typed, non-null
 * fields. bind is the only way to build an instance from a view tree: it looks up eleven
 * descendants by ID in a fixed order, keeps two of them and only checks the rest for presence. The
 * first ID that cannot be found stops the search and becomes the exception message, so a binding
 * is returned only when every lookup succeeded. After that, callers read or update the fields
 * directly; the class holds no other state.
 */
package com.braritro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.home.R$id;

public final class IncludeHomeEnvironmentalValueBinding implements ViewBinding {
  /**
   * The view handed to bind, returned as-is by getRoot; the lookups search its descendants rather
   * than matching the root itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView co2ReductionValue;

  @NonNull
  public final TextView standardCoalSaved;

  public IncludeHomeEnvironmentalValueBinding(@NonNull View rootView,
      @NonNull TextView co2ReductionValue, @NonNull TextView standardCoalSaved) {
    this.rootView = rootView;
    this.co2ReductionValue = co2ReductionValue;
    this.standardCoalSaved = standardCoalSaved;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup runs against rootView; a null result stores the missing ID and leaves the labelled
   * block, so every later lookup and the return are skipped.
   */
  @NonNull
  public static IncludeHomeEnvironmentalValueBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the lines after it run only after a break, with id set to the
    // first absent view.
    missingId: {
      // barrier1, both layouts, both ToastTextViews, tvEnvironmentalValue and the three plain
      // Views are not stored; they are fetched only so that bind fails when any of them is absent.
      Barrier barrier1 = ViewBindings.<Barrier>findChildViewById(rootView, R$id.barrier1);
      if (barrier1 == null) {
        id = R$id.barrier1;
        break missingId;
      }

      ConstraintLayout clCo2EmissionReduction = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_co2_emission_reduction);
      if (clCo2EmissionReduction == null) {
        id = R$id.cl_co2_emission_reduction;
        break missingId;
      }

      ConstraintLayout clStandardCoal = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_standard_coal);
      if (clStandardCoal == null) {
        id = R$id.cl_standard_coal;
        break missingId;
      }

      // The typed lookup casts on assignment, so a view with this ID that is not a TextView throws
      // ClassCastException instead of taking the missing-ID path.
      TextView co2ReductionValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_co2_reduction_value);
      if (co2ReductionValue == null) {
        id = R$id.tv_co2_reduction_value;
        break missingId;
      }

      ToastTextView tvCo2TextShow = ViewBindings.<ToastTextView>findChildViewById(rootView, R$id.tv_co2_text_show);
      if (tvCo2TextShow == null) {
        id = R$id.tv_co2_text_show;
        break missingId;
      }

      TextView tvEnvironmentalValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_environmental_value);
      if (tvEnvironmentalValue == null) {
        id = R$id.tv_environmental_value;
        break missingId;
      }

      TextView standardCoalSaved = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_standard_coal_saved);
      if (standardCoalSaved == null) {
        id = R$id.tv_standard_coal_saved;
        break missingId;
      }

      ToastTextView tvStandardCoalShowText = ViewBindings.<ToastTextView>findChildViewById(rootView, R$id.tv_standard_coal_show_text);
      if (tvStandardCoalShowText == null) {
        id = R$id.tv_standard_coal_show_text;
        break missingId;
      }

      View viewEnvironmentValueLeft = ViewBindings.findChildViewById(rootView, R$id.view_environment_value_left);
      if (viewEnvironmentValueLeft == null) {
        id = R$id.view_environment_value_left;
        break missingId;
      }

      View viewEnvironmentValueMedium = ViewBindings.findChildViewById(rootView, R$id.view_environment_value_medium);
      if (viewEnvironmentValueMedium == null) {
        id = R$id.view_environment_value_medium;
        break missingId;
      }

      View viewEnvironmentValueRight = ViewBindings.findChildViewById(rootView, R$id.view_environment_value_right);
      if (viewEnvironmentValueRight == null) {
        id = R$id.view_environment_value_right;
        break missingId;
      }

      // Only the two text views reach the constructor; the other nine references are dropped here.
      return new IncludeHomeEnvironmentalValueBinding(rootView, co2ReductionValue, standardCoalSaved
      );
    }
    // Example: if every lookup through tv_co2_reduction_value succeeds but tv_co2_text_show is
    // absent, id holds that ID and the message ends with its full name in
    // package:id/tv_co2_text_show form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
