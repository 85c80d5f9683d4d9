/*
 * Inflates layout_hs_home_benefit, a ConstraintLayout-rooted layout, and exposes ten of its
 * descendant views as typed final fields: one LinearLayout, four ImageViews and five TextViews.
 * Both inflate overloads end in bind. bind resolves each view by ID in declaration order and
 * returns a complete binding, or throws for the first ID it cannot find.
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

/**
 * Holds the views of layout_hs_home_benefit.
 */
public final class LayoutHsHomeBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltSaving;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDetailLogo;

  @NonNull
  public final ImageView ivEnvDetail;

  @NonNull
  public final TextView tvCarbonReduction;

  @NonNull
  public final TextView tvCarbonReductionUnit;

  @NonNull
  public final TextView tvCoalSave;

  @NonNull
  public final TextView tvCoalSaveUnit;

  @NonNull
  public final TextView tvTreePlant;

  /**
   * Reached only through bind, after every lookup has returned a non-null view.
   */
  private LayoutHsHomeBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lltSaving, @NonNull ImageView ivBattery, @NonNull ImageView ivDetail, @NonNull ImageView ivDetailLogo, @NonNull ImageView ivEnvDetail, @NonNull TextView tvCarbonReduction, @NonNull TextView tvCarbonReductionUnit, @NonNull TextView tvCoalSave, @NonNull TextView tvCoalSaveUnit, @NonNull TextView tvTreePlant) {
    this.rootView = rootView;
    this.lltSaving = lltSaving;
    this.ivBattery = ivBattery;
    this.ivDetail = ivDetail;
    this.ivDetailLogo = ivDetailLogo;
    this.ivEnvDetail = ivEnvDetail;
    this.tvCarbonReduction = tvCarbonReduction;
    this.tvCarbonReductionUnit = tvCarbonReductionUnit;
    this.tvCoalSave = tvCoalSave;
    this.tvCoalSaveUnit = tvCoalSaveUnit;
    this.tvTreePlant = tvTreePlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsHomeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsHomeBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params. false keeps the inflater from attaching, so
    // root is the inflated ConstraintLayout and not parent.
    View root = inflater.inflate(R.layout.layout_hs_home_benefit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsHomeBenefitBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the constructor and lands on the throw, with id still set
    // to the view being looked for. For instance, a missing iv_detail_logo stops the search after
    // three views were found.
    missingId: {
      id = R.id.llt_saving;
      // If the view under llt_saving is not a LinearLayout, this assignment throws
      // ClassCastException instead of reaching the missing-ID path.
      LinearLayout lltSaving = ViewBindings.findChildViewById(rootView, id);
      if (lltSaving == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail_logo;
      ImageView ivDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLogo == null) {
        break missingId;
      }

      id = R.id.iv_env_detail;
      ImageView ivEnvDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvDetail == null) {
        break missingId;
      }

      id = R.id.tv_carbon_reduction;
      TextView tvCarbonReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonReduction == null) {
        break missingId;
      }

      id = R.id.tv_carbon_reduction_unit;
      TextView tvCarbonReductionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonReductionUnit == null) {
        break missingId;
      }

      id = R.id.tv_coal_save;
      TextView tvCoalSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCoalSave == null) {
        break missingId;
      }

      id = R.id.tv_coal_save_unit;
      TextView tvCoalSaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCoalSaveUnit == null) {
        break missingId;
      }

      id = R.id.tv_tree_plant;
      TextView tvTreePlant = ViewBindings.findChildViewById(rootView, id);
      if (tvTreePlant == null) {
        break missingId;
      }

      // Casting rootView assumes bind was given the layout's ConstraintLayout root; any other view
      // type raises ClassCastException here.
      return new LayoutHsHomeBenefitBinding((ConstraintLayout) rootView, lltSaving, ivBattery, ivDetail, ivDetailLogo, ivEnvDetail, tvCarbonReduction, tvCarbonReductionUnit, tvCoalSave, tvCoalSaveUnit, tvTreePlant);
    }
    // Converts the failing int ID to its resource name, so the NullPointerException message reads
    // as the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
