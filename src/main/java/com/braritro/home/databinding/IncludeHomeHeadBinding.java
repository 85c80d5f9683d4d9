/*
 * Binds an existing view tree to six typed descendant views: a page indicator, a list and four
 * text views. bind searches for eleven IDs in a fixed order; it keeps six of the views in final
 * fields, and the other five only need to be present. A missing ID ends the search at once, its
 * resource name goes into a NullPointerException, and no partial binding is created. getRoot
 * returns the view that was passed in unchanged.
 */
package com.braritro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.RectIndicator;
import com.braritro.home.R$id;

/**
 * Several field names differ from the IDs they are bound to, so search for the ID shown in bind
 * when tracing a field back to its layout.
 */
public final class IncludeHomeHeadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from dashboard_indicator; it must be a RectIndicator, because the typed lookup casts on
   * assignment and a different view type throws ClassCastException.
   */
  @NonNull
  public final RectIndicator indicator;

  /**
   * Filled from rv_dashboard.
   */
  @NonNull
  public final RecyclerView dashboardList;

  /**
   * Filled from tv_number_income; unitIncome below comes from tv_unit_income.
   */
  @NonNull
  public final TextView numberIncome;

  @NonNull
  public final TextView todayRevenueUnit;

  @NonNull
  public final TextView todayRevenueValue;

  @NonNull
  public final TextView unitIncome;

  public IncludeHomeHeadBinding(@NonNull View rootView, @NonNull RectIndicator indicator,
      @NonNull RecyclerView dashboardList, @NonNull TextView numberIncome,
      @NonNull TextView todayRevenueUnit, @NonNull TextView todayRevenueValue,
      @NonNull TextView unitIncome) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.dashboardList = dashboardList;
    this.numberIncome = numberIncome;
    this.todayRevenueUnit = todayRevenueUnit;
    this.todayRevenueValue = todayRevenueValue;
    this.unitIncome = unitIncome;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView's descendants; on the first null the ID is saved and break skips
   * every later lookup and the return.
   */
  @NonNull
  public static IncludeHomeHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clHomeHead, clTodayRevenue, tvAccumulatedIncome, tvStatistics and tvTodayRevenue are not
      // stored; they are looked up only so that bind throws when one is absent.
      ConstraintLayout clHomeHead = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_home_head);
      if (clHomeHead == null) {
        id = R$id.cl_home_head;
        break missingId;
      }

      ConstraintLayout clTodayRevenue = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_today_revenue);
      if (clTodayRevenue == null) {
        id = R$id.cl_today_revenue;
        break missingId;
      }

      RectIndicator indicator = ViewBindings.<RectIndicator>findChildViewById(rootView, R$id.dashboard_indicator);
      if (indicator == null) {
        id = R$id.dashboard_indicator;
        break missingId;
      }

      RecyclerView dashboardList = ViewBindings.<RecyclerView>findChildViewById(rootView, R$id.rv_dashboard);
      if (dashboardList == null) {
        id = R$id.rv_dashboard;
        break missingId;
      }

      TextView tvAccumulatedIncome = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_accumulated_income);
      if (tvAccumulatedIncome == null) {
        id = R$id.tv_accumulated_income;
        break missingId;
      }

      TextView numberIncome = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_number_income);
      if (numberIncome == null) {
        id = R$id.tv_number_income;
        break missingId;
      }

      TextView tvStatistics = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_statistics);
      if (tvStatistics == null) {
        id = R$id.tv_statistics;
        break missingId;
      }

      TextView tvTodayRevenue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_today_revenue);
      if (tvTodayRevenue == null) {
        id = R$id.tv_today_revenue;
        break missingId;
      }

      TextView todayRevenueUnit = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_today_revenue_unit);
      if (todayRevenueUnit == null) {
        id = R$id.tv_today_revenue_unit;
        break missingId;
      }

      TextView todayRevenueValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_today_revenue_value);
      if (todayRevenueValue == null) {
        id = R$id.tv_today_revenue_value;
        break missingId;
      }

      TextView unitIncome = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_unit_income);
      if (unitIncome == null) {
        id = R$id.tv_unit_income;
        break missingId;
      }

      // Argument order must follow the constructor: four TextViews in a row share a type, so
      // swapping two of them compiles but binds the wrong view.
      return new IncludeHomeHeadBinding(rootView, indicator, dashboardList, numberIncome,
          todayRevenueUnit, todayRevenueValue, unitIncome);
    }
    // Example: if cl_home_head and cl_today_revenue exist but dashboard_indicator is absent, id is
    // that ID, the rest are never searched, and the message names package:id/dashboard_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
