/*
 * Holds the root of the include_plant_detail_overview_web layout after checking that two
 * AppCompatImageViews, a RelativeLayout, a TextView and a WebView exist under it. Both inflate
 * overloads finish in bind. Bind keeps none of the five children, so the WebView must be found
 * again from getRoot before use.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class IncludePlantDetailOverviewWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludePlantDetailOverviewWebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlantDetailOverviewWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlantDetailOverviewWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater only borrows parent's layout params, and the
    // addView below is the single attach point, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_plant_detail_overview_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlantDetailOverviewWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Here the ConstraintLayout cast comes only after all five IDs are found, so a missing child
    // is reported even when the root has another class.
    missingId: {
      id = R.id.iv_fold_total;
      AppCompatImageView ivFoldTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldTotal == null) {
        break missingId;
      }

      id = R.id.iv_revenue_total;
      AppCompatImageView ivRevenueTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivRevenueTotal == null) {
        break missingId;
      }

      id = R.id.rl_plant_total;
      RelativeLayout rlPlantTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantTotal == null) {
        break missingId;
      }

      id = R.id.tv_head_total;
      TextView tvHeadTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTotal == null) {
        break missingId;
      }

      id = R.id.yield_web;
      WebView yieldWeb = ViewBindings.findChildViewById(rootView, id);
      if (yieldWeb == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after all
      // the lookups have passed.
      return new IncludePlantDetailOverviewWebBinding((ConstraintLayout) rootView);
    }
    // If yield_web were absent, for example, id would hold R.id.yield_web and the message would
    // end in id/yield_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
