/*
 * Binds the views of a chart panel into fifteen typed fields: two ConstraintLayouts, a
 * RelativeLayout, a LinearLayout, three image views and eight TextViews. inflate adds the layout's
 * content straight into a caller-supplied parent and then binds against that parent, so the parent
 * becomes the root returned by getRoot. bind checks the fifteen children in field order. It either
 * returns the holder or throws on the first id it cannot find.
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

import java.util.Objects;

public final class ViewLineChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPlantOverviewTimeSelect;

  @NonNull
  public final ConstraintLayout clRevenue;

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
  public final TextView tvDay;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  /**
   * Only reached from bind after every lookup has succeeded, so all fifteen children are non-null.
   */
  private ViewLineChartBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPlantOverviewTimeSelect, @NonNull ConstraintLayout clRevenue,
      @NonNull ImageView ivEmptyPic, @NonNull AppCompatImageView ivFold,
      @NonNull AppCompatImageView ivRevenueIndicator, @NonNull LinearLayout llChartEmpty,
      @NonNull RelativeLayout rlPlantOverview, @NonNull TextView tvAll, @NonNull TextView tvDay,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvHeadTitle, @NonNull TextView tvLegend,
      @NonNull TextView tvMonth, @NonNull TextView tvUnit, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clPlantOverviewTimeSelect = clPlantOverviewTimeSelect;
    this.clRevenue = clRevenue;
    this.ivEmptyPic = ivEmptyPic;
    this.ivFold = ivFold;
    this.ivRevenueIndicator = ivRevenueIndicator;
    this.llChartEmpty = llChartEmpty;
    this.rlPlantOverview = rlPlantOverview;
    this.tvAll = tvAll;
    this.tvDay = tvDay;
    this.tvEmptyHint = tvEmptyHint;
    this.tvHeadTitle = tvHeadTitle;
    this.tvLegend = tvLegend;
    this.tvMonth = tvMonth;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached overload, so this layout can only be inflated into an existing parent.
   */
  @NonNull
  public static ViewLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation alone does not stop a null at run time; the
    // exception message names the parameter.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument form attaches the inflated content to parent. The
    // returned view is ignored because the lookups below search parent.
    inflater.inflate(R.layout.view_line_chart, parent);
    // Binding against parent means a lookup can be satisfied by any child of parent with a
    // matching id, including views that were there before inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewLineChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // id always holds the id being looked up, so after a break it identifies the missing view.
      // For example, if every view through ll_chart_empty is found but rl_plant_overview is not,
      // the message names rl_plant_overview.
      id = R.id.cl_plant_overview_time_select;
      ConstraintLayout clPlantOverviewTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPlantOverviewTimeSelect == null) {
        break missingId;
      }

      id = R.id.cl_revenue;
      ConstraintLayout clRevenue = ViewBindings.findChildViewById(rootView, id);
      if (clRevenue == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_legend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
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

      // rootView is passed uncast, so no root type is required here, unlike the
      // RelativeLayout-rooted bindings.
      return new ViewLineChartBinding(rootView, clPlantOverviewTimeSelect, clRevenue, ivEmptyPic,
          ivFold, ivRevenueIndicator, llChartEmpty, rlPlantOverview, tvAll, tvDay, tvEmptyHint,
          tvHeadTitle, tvLegend, tvMonth, tvUnit, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
