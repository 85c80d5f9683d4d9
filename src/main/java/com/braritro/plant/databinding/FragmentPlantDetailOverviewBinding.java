/*
 * Produces a typed handle for the plant-detail overview screen, a NestedScrollView holding
 * PV-yield figures, earnings rows, a revenue chart and a web view. inflate reads the layout and
 * hands the root to bind, which confirms that each required child exists, in a fixed order, before
 * wrapping the root. The first absent child ends binding with a NullPointerException naming its
 * resource, so callers get either a fully checked handle or an exception, never a partial one.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.chart.PowerRevenueChartView;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentPlantDetailOverviewBinding implements ViewBinding {
  /**
   * The only view the handle retains; the children checked in bind are not stored as fields.
   */
  @NonNull
  public final NestedScrollView rootView;

  public FragmentPlantDetailOverviewBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDetailOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDetailOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false yields layout parameters suited to parent but no attachment;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R$layout.fragment_plant_detail_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDetailOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early-exit path: every failed lookup breaks to the throw after it,
    // with id still holding the ID that was just searched.
    missingId: {
      id = R$id.cl_dailyPVYield;
      // findChildViewById searches the views below the root and returns null when the ID is
      // absent, which is what each null check below relies on.
      ConstraintLayout clDailyPVYield = ViewBindings.findChildViewById(rootView, id);
      if (clDailyPVYield == null) {
        break missingId;
      }

      id = R$id.include_plant_data_pv;
      View includePlantDataPv = ViewBindings.findChildViewById(rootView, id);
      if (includePlantDataPv == null) {
        break missingId;
      }
      // The included view is passed to its own binding class before the remaining lookups run, so
      // any exception from that call is thrown ahead of later checks.
      IncludeOverviewPlantDataPvBinding binding_includePlantDataPv = IncludeOverviewPlantDataPvBinding.bind(includePlantDataPv);

      id = R$id.iv_fold_total;
      AppCompatImageView ivFoldTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldTotal == null) {
        break missingId;
      }

      id = R$id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R$id.revenue_indicator_view;
      // Checks run strictly in sequence: if both revenue_indicator_view and yield_web were absent,
      // only revenue_indicator_view would be reported, because the break happens at the first
      // miss.
      PowerRevenueChartView revenueIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (revenueIndicatorView == null) {
        break missingId;
      }

      id = R$id.rl_plant_total;
      RelativeLayout rlPlantTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantTotal == null) {
        break missingId;
      }

      id = R$id.tv_dailyPVYield;
      TextView tvDailyPVYield = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYield == null) {
        break missingId;
      }

      id = R$id.tv_dailyPVYield_unit;
      TextView tvDailyPVYieldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYieldUnit == null) {
        break missingId;
      }

      id = R$id.tv_dailyPVYield_value;
      TextView tvDailyPVYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYieldValue == null) {
        break missingId;
      }

      id = R$id.tv_head_total;
      TextView tvHeadTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTotal == null) {
        break missingId;
      }

      id = R$id.tv_total_earnings_title;
      TextView tvTotalEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsTitle == null) {
        break missingId;
      }

      id = R$id.tv_total_earnings_unit;
      TextView tvTotalEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsUnit == null) {
        break missingId;
      }

      id = R$id.tv_total_earnings_value;
      TextView tvTotalEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsValue == null) {
        break missingId;
      }

      id = R$id.tv_yesterday_earnings_title;
      TextView tvYesterdayEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsTitle == null) {
        break missingId;
      }

      id = R$id.tv_yesterday_earnings_unit;
      TextView tvYesterdayEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsUnit == null) {
        break missingId;
      }

      id = R$id.tv_yesterday_earnings_value;
      TextView tvYesterdayEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsValue == null) {
        break missingId;
      }

      id = R$id.v_earnings;
      View vEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vEarnings == null) {
        break missingId;
      }

      id = R$id.v_earnings_line;
      View vEarningsLine = ViewBindings.findChildViewById(rootView, id);
      if (vEarningsLine == null) {
        break missingId;
      }

      id = R$id.yield_web;
      WebView yieldWeb = ViewBindings.findChildViewById(rootView, id);
      if (yieldWeb == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root must be a NestedScrollView or the cast
      // throws ClassCastException.
      return new FragmentPlantDetailOverviewBinding((NestedScrollView) rootView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example a
    // name ending in id/tv_head_total when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
