/*
 * Binds the home house layout: inflate loads it and hands its root to bind, which searches for six
 * children by ID in a fixed order. bind keeps four of those children, plus the root, in final
 * fields. The search halts at the first absent child and throws a NullPointerException carrying
 * that ID's resource name, so bind never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsHouseChargingView;

public final class FragmentHomeHouseViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topEarningLayout;

  @NonNull
  public final HsHouseChargingView houseChargingView;

  @NonNull
  public final TextView currentValueText;

  @NonNull
  public final TextView currentValueUnitText;

  /**
   * Assigns its arguments unchecked; code that calls this directly instead of bind must supply
   * non-null views itself.
   */
  public FragmentHomeHouseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topEarningLayout, @NonNull HsHouseChargingView houseChargingView,
      @NonNull TextView currentValueText, @NonNull TextView currentValueUnitText) {
    this.rootView = rootView;
    this.topEarningLayout = topEarningLayout;
    this.houseChargingView = houseChargingView;
    this.currentValueText = currentValueText;
    this.currentValueUnitText = currentValueUnitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches there, since attaching
    // would make inflate return the parent rather than the root bind needs.
    View root = inflater.inflate(R.layout.fragment_home_house_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHouseViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // Because id is reassigned before each search, a break leaves it naming the failed view. With
    // tv_current_value absent, id is R.id.tv_current_value and tv_current_value_unit is never
    // looked up.
    missingId: {
      id = R.id.cl_ai_growth_earn_space;
      View clAiGrowthEarnSpace = ViewBindings.findChildViewById(rootView, id);
      if (clAiGrowthEarnSpace == null) {
        break missingId;
      }

      id = R.id.cl_top_earning;
      ConstraintLayout topEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEarningLayout == null) {
        break missingId;
      }

      id = R.id.hs_house_charging_view;
      // The assignment casts to HsHouseChargingView, so a view of another class at this ID throws
      // ClassCastException.
      HsHouseChargingView houseChargingView = ViewBindings.findChildViewById(rootView, id);
      if (houseChargingView == null) {
        break missingId;
      }

      id = R.id.iv_earning_icon;
      ImageView ivEarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningIcon == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView currentValueText = ViewBindings.findChildViewById(rootView, id);
      if (currentValueText == null) {
        break missingId;
      }

      id = R.id.tv_current_value_unit;
      TextView currentValueUnitText = ViewBindings.findChildViewById(rootView, id);
      if (currentValueUnitText == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentHomeHouseViewBinding((ConstraintLayout) rootView, topEarningLayout,
          houseChargingView, currentValueText, currentValueUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
