/*
 * Binds a chart panel layout whose views are inflated straight into a caller-supplied parent,
 * exposing each child as a typed field. inflate adds the layout to the parent and then calls bind
 * on the parent itself, so the parent becomes the root returned by getRoot. bind looks up twenty
 * required ids one after another under that root. It builds the binding only if all of them are
 * found, and otherwise throws a NullPointerException naming the first id it could not find. The
 * binding holds only view references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewBarChartBinding implements ViewBinding {
  /**
   * When built by inflate this is the parent passed in, not a view from the layout, since the
   * layout's views are added directly into that parent.
   */
  @NonNull
  private final View rootView;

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
   * Typed as plain View, so widget-specific methods are not available through this field without a
   * cast.
   */
  @NonNull
  public final View viewCharge;

  @NonNull
  public final View viewDischarge;

  @NonNull
  public final View viewGeneration;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * checking each for null.
   */
  private ViewBarChartBinding(@NonNull View rootView, @NonNull ConstraintLayout clLegend,
      @NonNull ConstraintLayout clPlantOverviewTimeSelect, @NonNull ImageView ivEmptyPic,
      @NonNull AppCompatImageView ivFold, @NonNull AppCompatImageView ivRevenueIndicator,
      @NonNull LinearLayout llChartEmpty, @NonNull RelativeLayout rlPlantOverview,
      @NonNull TextView tvAll, @NonNull TextView tvCharge, @NonNull TextView tvDay,
      @NonNull TextView tvDischarge, @NonNull TextView tvEmptyHint, @NonNull TextView tvGeneration,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvMonth, @NonNull TextView tvUnit,
      @NonNull TextView tvYear, @NonNull View viewCharge, @NonNull View viewDischarge,
      @NonNull View viewGeneration) {
    this.rootView = rootView;
    this.clLegend = clLegend;
    this.clPlantOverviewTimeSelect = clPlantOverviewTimeSelect;
    this.ivEmptyPic = ivEmptyPic;
    this.ivFold = ivFold;
    this.ivRevenueIndicator = ivRevenueIndicator;
    this.llChartEmpty = llChartEmpty;
    this.rlPlantOverview = rlPlantOverview;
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
    this.viewCharge = viewCharge;
    this.viewDischarge = viewDischarge;
    this.viewGeneration = viewGeneration;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind was given, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static ViewBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with the
    // message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent and there is no separate root view to
    // capture, which is why the parent is bound next.
    inflater.inflate(R.layout.view_bar_chart, parent);
    return bind(parent);
  }

  /**
   * Works on any view that contains all twenty ids beneath it, not only one produced by inflate;
   * the given view is stored as the root as it is.
   */
  @NonNull
  public static ViewBarChartBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.cl_legend;
      // The lookup's result is cast to the declared type at this assignment, so a view with this
      // id but another class ends in ClassCastException rather than the missing-view error.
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

      // Order matters for reporting: if both tv_day and tv_year are absent, tv_day is checked
      // first and is the one named in the exception.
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

      id = R.id.view_charge;
      View viewCharge = ViewBindings.findChildViewById(rootView, id);
      if (viewCharge == null) {
        break missingId;
      }

      id = R.id.view_discharge;
      View viewDischarge = ViewBindings.findChildViewById(rootView, id);
      if (viewDischarge == null) {
        break missingId;
      }

      id = R.id.view_generation;
      View viewGeneration = ViewBindings.findChildViewById(rootView, id);
      if (viewGeneration == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field of the binding is non-null.
      return new ViewBarChartBinding(rootView, clLegend, clPlantOverviewTimeSelect, ivEmptyPic,
          ivFold, ivRevenueIndicator, llChartEmpty, rlPlantOverview, tvAll, tvCharge, tvDay,
          tvDischarge, tvEmptyHint, tvGeneration, tvHeadTitle, tvMonth, tvUnit, tvYear, viewCharge,
          viewDischarge, viewGeneration);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so for a missing
    // tv_day the message ends in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
