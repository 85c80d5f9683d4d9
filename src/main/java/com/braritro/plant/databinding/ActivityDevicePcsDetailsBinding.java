/*
 * Links the views that the code uses from the activity_device_pcs_details layout to typed fields,
 * including a bar chart and an inverter analysis view. The inflate methods create the layout and
 * pass its root to bind. bind checks the required children in a fixed order and throws for the
 * first one that is missing. The root must be a BGARefreshLayout; bind casts it once and passes it
 * on as rootView. This class has no separate refreshLayout field.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braritro.commonui.chart.ClEnergyBarChartView;
import com.braritro.commonui.databinding.TitleCommonTitleWithBackPinBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;
import com.braritro.plant.ui.view.InverterAnalysisView;

public final class ActivityDevicePcsDetailsBinding implements ViewBinding {
  @NonNull
  public final BGARefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TitlePcsDetailParallaxBinding includeParallax;

  /**
   * Holds a binding for the pin title, which comes from the common UI module's own layout binding.
   */
  @NonNull
  public final TitleCommonTitleWithBackPinBinding includePin;

  @NonNull
  public final TextView tvDataUpdateTimeValue;

  @NonNull
  public final TextView tvRefreshSelect;

  @NonNull
  public final ClEnergyBarChartView viewElectricityReport;

  @NonNull
  public final InverterAnalysisView viewInverterAnalysis;

  /**
   * Stores the given views and checks nothing; only bind verifies that they come from this layout.
   */
  public ActivityDevicePcsDetailsBinding(@NonNull BGARefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TitlePcsDetailParallaxBinding includeParallax,
      @NonNull TitleCommonTitleWithBackPinBinding includePin,
      @NonNull TextView tvDataUpdateTimeValue, @NonNull TextView tvRefreshSelect,
      @NonNull ClEnergyBarChartView viewElectricityReport,
      @NonNull InverterAnalysisView viewInverterAnalysis) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeParallax = includeParallax;
    this.includePin = includePin;
    this.tvDataUpdateTimeValue = tvDataUpdateTimeValue;
    this.tvRefreshSelect = tvRefreshSelect;
    this.viewElectricityReport = viewElectricityReport;
    this.viewInverterAnalysis = viewInverterAnalysis;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePcsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePcsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params for the root. Attaching happens
    // after this through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_pcs_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePcsDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it runs, so a break leaves the id of the view that failed. For
    // example, if tv_refresh_select is missing, every lookup through tv_data_update_time_value
    // succeeds, and the message names tv_refresh_select.
    missingId: {
      id = R.id.appbar_title;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The cast runs right after the appbar_title check. If appbar_title is missing, the
      // missing-view error comes first. Otherwise, a root that is not a BGARefreshLayout fails
      // here with ClassCastException before cl_head is looked up.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;

      id = R.id.cl_head;
      // cl_head must exist for bind to succeed, but no field keeps it. The same holds for
      // pcs_detail_page below.
      CollapsingToolbarLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.include_parallax;
      View includeParallax = ViewBindings.findChildViewById(rootView, id);
      if (includeParallax == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and may throw with its own message.
      TitlePcsDetailParallaxBinding binding_includeParallax = TitlePcsDetailParallaxBinding.bind(includeParallax);

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      TitleCommonTitleWithBackPinBinding binding_includePin = TitleCommonTitleWithBackPinBinding.bind(includePin);

      id = R.id.pcs_detail_page;
      ConstraintLayout pcsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (pcsDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_data_update_time_value;
      TextView tvDataUpdateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_refresh_select;
      TextView tvRefreshSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSelect == null) {
        break missingId;
      }

      id = R.id.view_electricity_report;
      ClEnergyBarChartView viewElectricityReport = ViewBindings.findChildViewById(rootView, id);
      if (viewElectricityReport == null) {
        break missingId;
      }

      id = R.id.view_inverter_analysis;
      InverterAnalysisView viewInverterAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (viewInverterAnalysis == null) {
        break missingId;
      }

      // The cast refreshLayout serves as the root here, so getRoot returns the object that was
      // checked by the cast above.
      return new ActivityDevicePcsDetailsBinding(refreshLayout, appBarLayout,
          binding_includeParallax, binding_includePin, tvDataUpdateTimeValue, tvRefreshSelect,
          viewElectricityReport, viewInverterAnalysis);
    }
    // The thrown message carries the readable resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
