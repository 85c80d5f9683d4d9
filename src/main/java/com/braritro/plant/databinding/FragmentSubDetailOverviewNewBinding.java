/*
 * Holds typed references to the views of the fragment_sub_detail_overview_new layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds each required child by id, wraps the empty-state view in a nested
 * ViewPowerEmptyBinding, and throws if any child is absent. Every field is final and set once in
 * the constructor, so an instance always describes one fixed view hierarchy.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;

public final class FragmentSubDetailOverviewNewBinding implements ViewBinding {
  @NonNull
  public final BGARefreshLayout rootView;

  /**
   * rootView and refreshLayout always refer to the same BGARefreshLayout instance, because bind
   * passes the root view for both.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout clDailyPVYield;

  @NonNull
  public final ImageView ivEarningTips;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView rlPlantData;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvDailyPVYieldUnit;

  @NonNull
  public final TextView tvDailyPVYieldValue;

  @NonNull
  public final TextView tvPlantDataPv;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvTotalEarningsUnit;

  @NonNull
  public final TextView tvTotalEarningsValue;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvYesterdayEarningsUnit;

  @NonNull
  public final TextView tvYesterdayEarningsValue;

  /**
   * This is a binding over the included empty-state view (id view_empty), not a view itself; use
   * its getRoot to reach the view.
   */
  @NonNull
  public final ViewPowerEmptyBinding powerEmptyBinding;

  /**
   * Stores the references as given, without checks; only bind ensures that every argument exists
   * and that all of them come from one inflated hierarchy.
   */
  public FragmentSubDetailOverviewNewBinding(@NonNull BGARefreshLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull ConstraintLayout clDailyPVYield,
      @NonNull ImageView ivEarningTips, @NonNull ImageView ivWeather,
      @NonNull RecyclerView rlPlantData, @NonNull NestedScrollView scView,
      @NonNull TextView tvDailyPVYieldUnit, @NonNull TextView tvDailyPVYieldValue,
      @NonNull TextView tvPlantDataPv, @NonNull TextView tvPlantName,
      @NonNull TextView tvTotalEarningsUnit, @NonNull TextView tvTotalEarningsValue,
      @NonNull TextView tvWeather, @NonNull TextView tvYesterdayEarningsUnit,
      @NonNull TextView tvYesterdayEarningsValue, @NonNull ViewPowerEmptyBinding powerEmptyBinding) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.clDailyPVYield = clDailyPVYield;
    this.ivEarningTips = ivEarningTips;
    this.ivWeather = ivWeather;
    this.rlPlantData = rlPlantData;
    this.scView = scView;
    this.tvDailyPVYieldUnit = tvDailyPVYieldUnit;
    this.tvDailyPVYieldValue = tvDailyPVYieldValue;
    this.tvPlantDataPv = tvPlantDataPv;
    this.tvPlantName = tvPlantName;
    this.tvTotalEarningsUnit = tvTotalEarningsUnit;
    this.tvTotalEarningsValue = tvTotalEarningsValue;
    this.tvWeather = tvWeather;
    this.tvYesterdayEarningsUnit = tvYesterdayEarningsUnit;
    this.tvYesterdayEarningsValue = tvYesterdayEarningsValue;
    this.powerEmptyBinding = powerEmptyBinding;
  }

  /**
   * Returns the BGARefreshLayout at the top of the layout, the same object as refreshLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDetailOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubDetailOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while false defers
    // attaching, so the returned view is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_sub_detail_overview_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDetailOverviewNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. If cl_dailyPVYield and
    // iv_earning_tips are both absent, only cl_dailyPVYield is reported.
    missingId: {
      // The root itself is the refresh layout. This cast runs before any lookup and throws
      // ClassCastException if bind is given a view of another type.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;

      id = R.id.cl_dailyPVYield;
      ConstraintLayout clDailyPVYield = ViewBindings.findChildViewById(rootView, id);
      if (clDailyPVYield == null) {
        break missingId;
      }

      id = R.id.iv_earning_tips;
      ImageView ivEarningTips = ViewBindings.findChildViewById(rootView, id);
      if (ivEarningTips == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rl_plant_data;
      RecyclerView rlPlantData = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantData == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tv_dailyPVYield;
      TextView tvDailyPVYield = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYield == null) {
        break missingId;
      }

      id = R.id.tv_dailyPVYield_unit;
      TextView tvDailyPVYieldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYieldUnit == null) {
        break missingId;
      }

      id = R.id.tv_dailyPVYield_value;
      TextView tvDailyPVYieldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPVYieldValue == null) {
        break missingId;
      }

      id = R.id.tv_plant_data_pv;
      TextView tvPlantDataPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDataPv == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings_title;
      TextView tvTotalEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings_unit;
      TextView tvTotalEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings_value;
      TextView tvTotalEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarningsValue == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_earnings_title;
      TextView tvYesterdayEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_earnings_unit;
      TextView tvYesterdayEarningsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsUnit == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_earnings_value;
      TextView tvYesterdayEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayEarningsValue == null) {
        break missingId;
      }

      id = R.id.v_earnings;
      View vEarnings = ViewBindings.findChildViewById(rootView, id);
      if (vEarnings == null) {
        break missingId;
      }

      id = R.id.v_earnings_line;
      View vEarningsLine = ViewBindings.findChildViewById(rootView, id);
      if (vEarningsLine == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // view_empty is only checked for existence here; the children inside it are looked up by
      // ViewPowerEmptyBinding.bind.
      ViewPowerEmptyBinding powerEmptyBinding = ViewPowerEmptyBinding.bind(viewEmpty);

      id = R.id.view_line_pv;
      View viewLinePv = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePv == null) {
        break missingId;
      }

      // This is reached only when every lookup above succeeded, so each argument is non-null as
      // the constructor's annotations require.
      return new FragmentSubDetailOverviewNewBinding((BGARefreshLayout) rootView, refreshLayout,
          clDailyPVYield, ivEarningTips, ivWeather, rlPlantData, scView, tvDailyPVYieldUnit,
          tvDailyPVYieldValue, tvPlantDataPv, tvPlantName, tvTotalEarningsUnit,
          tvTotalEarningsValue, tvWeather, tvYesterdayEarningsUnit, tvYesterdayEarningsValue,
          powerEmptyBinding);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a full
    // name. A missing cl_dailyPVYield yields the message "Missing required view with ID:
    // <package>:id/cl_dailyPVYield".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads can fail at runtime without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
