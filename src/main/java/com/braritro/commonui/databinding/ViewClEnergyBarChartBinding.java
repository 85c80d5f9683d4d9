/*
 * Binds an energy bar chart panel to typed fields, including a BarChart from the charting library
 * and three SwitchCompat toggles. The layout's views are inflated directly into the caller's
 * parent, and bind then runs on that parent, so the parent becomes the root. bind checks
 * twenty-one required ids in a fixed order, starting with the chart, and returns a binding only
 * when all are found. Otherwise it throws a NullPointerException that names the first missing id.
 * Callers reach the widgets through public final fields that are set once in the constructor.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.braritro.commonui.R;

public final class ViewClEnergyBarChartBinding implements ViewBinding {
  /**
   * After inflate this holds the parent given by the caller rather than a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as the chart library's BarChart, so the assignment in bind casts to that class and fails
   * with ClassCastException if the view under this id is a different type.
   */
  @NonNull
  public final BarChart bar;

  @NonNull
  public final ConstraintLayout clLegend;

  @NonNull
  public final ConstraintLayout clPlantOverviewTimeSelect;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final AppCompatImageView ivFold;

  @NonNull
  public final AppCompatImageView ivRevenueIndicator;

  @NonNull
  public final LinearLayout llChartEmpty;

  @NonNull
  public final RelativeLayout rlPlantOverview;

  /**
   * The three switches and the three text views with matching names are separate fields bound from
   * separate ids, and each must be present for bind to succeed.
   */
  @NonNull
  public final SwitchCompat swCharge;

  @NonNull
  public final SwitchCompat swDischarge;

  @NonNull
  public final SwitchCompat swGeneration;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDischarge;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; bind is the only caller and passes the views in the same order it looked them up.
   */
  private ViewClEnergyBarChartBinding(@NonNull View rootView, @NonNull BarChart bar,
      @NonNull ConstraintLayout clLegend, @NonNull ConstraintLayout clPlantOverviewTimeSelect,
      @NonNull ImageView ivEmptyPic, @NonNull AppCompatImageView ivFold,
      @NonNull AppCompatImageView ivRevenueIndicator, @NonNull LinearLayout llChartEmpty,
      @NonNull RelativeLayout rlPlantOverview, @NonNull SwitchCompat swCharge,
      @NonNull SwitchCompat swDischarge, @NonNull SwitchCompat swGeneration,
      @NonNull TextView tvAll, @NonNull TextView tvCharge, @NonNull TextView tvDay,
      @NonNull TextView tvDischarge, @NonNull TextView tvEmptyHint, @NonNull TextView tvGeneration,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMonth, @NonNull TextView tvUnit,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.bar = bar;
    this.clLegend = clLegend;
    this.clPlantOverviewTimeSelect = clPlantOverviewTimeSelect;
    this.ivEmptyPic = ivEmptyPic;
    this.ivFold = ivFold;
    this.ivRevenueIndicator = ivRevenueIndicator;
    this.llChartEmpty = llChartEmpty;
    this.rlPlantOverview = rlPlantOverview;
    this.swCharge = swCharge;
    this.swDischarge = swDischarge;
    this.swGeneration = swGeneration;
    this.tvAll = tvAll;
    this.tvCharge = tvCharge;
    this.tvDay = tvDay;
    this.tvDischarge = tvDischarge;
    this.tvEmptyHint = tvEmptyHint;
    this.tvGeneration = tvGeneration;
    this.tvHeadTitle = tvHeadTitle;
    this.tvMonth = tvMonth;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClEnergyBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because @NonNull is only a hint; a null parent ends here with the message
    // parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so nothing is
    // captured here and parent is handed to bind.
    inflater.inflate(R.layout.view_cl_energy_bar_chart, parent);
    return bind(parent);
  }

  /**
   * Accepts any view that holds all these ids beneath it; the given view is stored as the root
   * without a type check.
   */
  @NonNull
  public static ViewClEnergyBarChartBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    missingId: {
      // The chart is checked first, so a layout that lacks it is reported as missing bar even if
      // other ids are also absent.
      id = R.id.bar;
      BarChart bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cl_legend;
      ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R.id.cl_plant_overview_time_select;
      ConstraintLayout clPlantOverviewTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPlantOverviewTimeSelect == null) {
        break missingId;
      }

      id = R.id.iv_empty_pic;
      ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      AppCompatImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_revenue_indicator;
      AppCompatImageView ivRevenueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRevenueIndicator == null) {
        break missingId;
      }

      id = R.id.ll_chart_empty;
      LinearLayout llChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llChartEmpty == null) {
        break missingId;
      }

      id = R.id.rl_plant_overview;
      RelativeLayout rlPlantOverview = ViewBindings.findChildViewById(rootView, id);
      if (rlPlantOverview == null) {
        break missingId;
      }

      id = R.id.sw_charge;
      SwitchCompat swCharge = ViewBindings.findChildViewById(rootView, id);
      if (swCharge == null) {
        break missingId;
      }

      // If sw_charge was found but this id is absent, the break leaves id set to sw_discharge and
      // the later ids are never looked up.
      id = R.id.sw_discharge;
      SwitchCompat swDischarge = ViewBindings.findChildViewById(rootView, id);
      if (swDischarge == null) {
        break missingId;
      }

      id = R.id.sw_generation;
      SwitchCompat swGeneration = ViewBindings.findChildViewById(rootView, id);
      if (swGeneration == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_discharge;
      TextView tvDischarge = ViewBindings.findChildViewById(rootView, id);
      if (tvDischarge == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_generation;
      TextView tvGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneration == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded by this point, which is what lets every field be
      // declared non-null.
      return new ViewClEnergyBarChartBinding(rootView, bar, clLegend, clPlantOverviewTimeSelect,
          ivEmptyPic, ivFold, ivRevenueIndicator, llChartEmpty, rlPlantOverview, swCharge,
          swDischarge, swGeneration, tvAll, tvCharge, tvDay, tvDischarge, tvEmptyHint, tvGeneration,
          tvHeadTitle, tvMonth, tvUnit, tvYear);
    }
    // getResourceName yields the full package:id/name string for the message; for a missing chart
    // it ends in id/bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
