/*
 * Binds an existing view tree to fifteen typed descendants: a pie chart, an arc progress bar, five
 * container layouts and eight text views. bind looks up thirty-one IDs one after another and keeps
 * those fifteen. The other sixteen (layouts, label text views and plain Views) are fetched only to
 * confirm that they exist. Failure to find any ID stops the sequence at that point, and the
 * resource name of that ID is reported in a NullPointerException, so a binding exists only when
 * the whole tree matched. The constructor simply stores its arguments, and getRoot hands back the
 * original root.
 */
package com.braritro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.ArcProgressBar;
import com.braritro.commonui.chart.CirclePieChart;
import com.braritro.home.R$id;

/**
 * Field names often follow a different wording from their IDs; the lookups in bind are the only
 * place that links the two.
 */
public final class IncludeHomePlantOverviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from chart_all_devices; totalNumber below comes from chart_total_number.
   */
  @NonNull
  public final CirclePieChart allDevicesChart;

  @NonNull
  public final TextView totalNumber;

  /**
   * constructionLayout, normalLayout and offlineLayout come from cl_construction, cl_normal and
   * cl_offline.
   */
  @NonNull
  public final ConstraintLayout constructionLayout;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ConstraintLayout offlineLayout;

  /**
   * Filled from pb_device_amount and must be an ArcProgressBar, or the typed lookup throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ArcProgressBar deviceAmountProgress;

  /**
   * criticalLayout and warmingLayout are bound from rl_critical_plant and rl_warming_plant, and
   * both must be ConstraintLayouts despite the rl_ prefix.
   */
  @NonNull
  public final ConstraintLayout criticalLayout;

  @NonNull
  public final ConstraintLayout warmingLayout;

  /**
   * The four value fields come from tv_construction_value, tv_critical_value, tv_normal_value and
   * tv_offline_value, not from the label views with the shorter IDs.
   */
  @NonNull
  public final TextView constructionValue;

  @NonNull
  public final TextView criticalValue;

  @NonNull
  public final TextView normalValue;

  @NonNull
  public final TextView offlineValue;

  /**
   * Filled from tv_pb_title, not from tv_plant_overview, which is only checked for presence.
   */
  @NonNull
  public final TextView plantOverviewTitle;

  /**
   * Filled from tv_total_device_amount_value; tv_total_device_amount is a separate view that is
   * only checked for presence.
   */
  @NonNull
  public final TextView totalDeviceAmountValue;

  /**
   * Filled from tv_warming_count; tv_warning is a different view that is only checked for
   * presence.
   */
  @NonNull
  public final TextView warmingCount;

  /**
   * Nine of the parameters are TextViews and five are ConstraintLayouts, so misordered arguments
   * still compile and leave fields pointing at the wrong views.
   */
  public IncludeHomePlantOverviewBinding(@NonNull View rootView,
      @NonNull CirclePieChart allDevicesChart, @NonNull TextView totalNumber,
      @NonNull ConstraintLayout constructionLayout, @NonNull ConstraintLayout normalLayout,
      @NonNull ConstraintLayout offlineLayout, @NonNull ArcProgressBar deviceAmountProgress,
      @NonNull ConstraintLayout criticalLayout, @NonNull ConstraintLayout warmingLayout,
      @NonNull TextView constructionValue, @NonNull TextView criticalValue,
      @NonNull TextView normalValue, @NonNull TextView offlineValue,
      @NonNull TextView plantOverviewTitle, @NonNull TextView totalDeviceAmountValue,
      @NonNull TextView warmingCount) {
    this.rootView = rootView;
    this.allDevicesChart = allDevicesChart;
    this.totalNumber = totalNumber;
    this.constructionLayout = constructionLayout;
    this.normalLayout = normalLayout;
    this.offlineLayout = offlineLayout;
    this.deviceAmountProgress = deviceAmountProgress;
    this.criticalLayout = criticalLayout;
    this.warmingLayout = warmingLayout;
    this.constructionValue = constructionValue;
    this.criticalValue = criticalValue;
    this.normalValue = normalValue;
    this.offlineValue = offlineValue;
    this.plantOverviewTitle = plantOverviewTitle;
    this.totalDeviceAmountValue = totalDeviceAmountValue;
    this.warmingCount = warmingCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order against rootView's descendants; the first null saves its ID
   * and breaks out of the block, so later IDs are not searched.
   */
  @NonNull
  public static IncludeHomePlantOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CirclePieChart allDevicesChart = ViewBindings.<CirclePieChart>findChildViewById(rootView, R$id.chart_all_devices);
      if (allDevicesChart == null) {
        id = R$id.chart_all_devices;
        break missingId;
      }

      TextView totalNumber = ViewBindings.<TextView>findChildViewById(rootView, R$id.chart_total_number);
      if (totalNumber == null) {
        id = R$id.chart_total_number;
        break missingId;
      }

      ConstraintLayout constructionLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_construction);
      if (constructionLayout == null) {
        id = R$id.cl_construction;
        break missingId;
      }

      ConstraintLayout normalLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_normal);
      if (normalLayout == null) {
        id = R$id.cl_normal;
        break missingId;
      }

      ConstraintLayout offlineLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_offline);
      if (offlineLayout == null) {
        id = R$id.cl_offline;
        break missingId;
      }

      // clPlantData and clTotalDeviceAmount are checked for presence only, as are tvCircleTotal,
      // the label text views and the six plain Views further down.
      ConstraintLayout clPlantData = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_plant_data);
      if (clPlantData == null) {
        id = R$id.cl_plant_data;
        break missingId;
      }

      ConstraintLayout clTotalDeviceAmount = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_total_device_amount);
      if (clTotalDeviceAmount == null) {
        id = R$id.cl_total_device_amount;
        break missingId;
      }

      ArcProgressBar deviceAmountProgress = ViewBindings.<ArcProgressBar>findChildViewById(rootView, R$id.pb_device_amount);
      if (deviceAmountProgress == null) {
        id = R$id.pb_device_amount;
        break missingId;
      }

      ConstraintLayout criticalLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.rl_critical_plant);
      if (criticalLayout == null) {
        id = R$id.rl_critical_plant;
        break missingId;
      }

      ConstraintLayout warmingLayout = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.rl_warming_plant);
      if (warmingLayout == null) {
        id = R$id.rl_warming_plant;
        break missingId;
      }

      // The typed lookup casts on assignment, so a view with a matching ID but the wrong class
      // throws ClassCastException rather than reaching the missing-ID message.
      TextView tvCircleTotal = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_circle_total);
      if (tvCircleTotal == null) {
        id = R$id.tv_circle_total;
        break missingId;
      }

      TextView tvConstruction = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_construction);
      if (tvConstruction == null) {
        id = R$id.tv_construction;
        break missingId;
      }

      TextView constructionValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_construction_value);
      if (constructionValue == null) {
        id = R$id.tv_construction_value;
        break missingId;
      }

      TextView tvCritical = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_critical);
      if (tvCritical == null) {
        id = R$id.tv_critical;
        break missingId;
      }

      TextView criticalValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_critical_value);
      if (criticalValue == null) {
        id = R$id.tv_critical_value;
        break missingId;
      }

      TextView tvNormalDevice = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_normal_device);
      if (tvNormalDevice == null) {
        id = R$id.tv_normal_device;
        break missingId;
      }

      TextView normalValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_normal_value);
      if (normalValue == null) {
        id = R$id.tv_normal_value;
        break missingId;
      }

      TextView tvOffline = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_offline);
      if (tvOffline == null) {
        id = R$id.tv_offline;
        break missingId;
      }

      TextView offlineValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_offline_value);
      if (offlineValue == null) {
        id = R$id.tv_offline_value;
        break missingId;
      }

      TextView plantOverviewTitle = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_pb_title);
      if (plantOverviewTitle == null) {
        id = R$id.tv_pb_title;
        break missingId;
      }

      TextView tvPlantOverview = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_plant_overview);
      if (tvPlantOverview == null) {
        id = R$id.tv_plant_overview;
        break missingId;
      }

      TextView tvTotalDeviceAmount = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_total_device_amount);
      if (tvTotalDeviceAmount == null) {
        id = R$id.tv_total_device_amount;
        break missingId;
      }

      TextView totalDeviceAmountValue = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_total_device_amount_value);
      if (totalDeviceAmountValue == null) {
        id = R$id.tv_total_device_amount_value;
        break missingId;
      }

      TextView warmingCount = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_warming_count);
      if (warmingCount == null) {
        id = R$id.tv_warming_count;
        break missingId;
      }

      TextView tvWarning = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_warning);
      if (tvWarning == null) {
        id = R$id.tv_warning;
        break missingId;
      }

      // The plain View lookups accept any view type, so these six checks fail only when the ID is
      // absent.
      View viewConstruction = ViewBindings.findChildViewById(rootView, R$id.view_construction);
      if (viewConstruction == null) {
        id = R$id.view_construction;
        break missingId;
      }

      View viewCritical = ViewBindings.findChildViewById(rootView, R$id.view_critical);
      if (viewCritical == null) {
        id = R$id.view_critical;
        break missingId;
      }

      View viewNormal = ViewBindings.findChildViewById(rootView, R$id.view_normal);
      if (viewNormal == null) {
        id = R$id.view_normal;
        break missingId;
      }

      View viewOffline = ViewBindings.findChildViewById(rootView, R$id.view_offline);
      if (viewOffline == null) {
        id = R$id.view_offline;
        break missingId;
      }

      View viewSeparate = ViewBindings.findChildViewById(rootView, R$id.view_separate);
      if (viewSeparate == null) {
        id = R$id.view_separate;
        break missingId;
      }

      View viewWarning = ViewBindings.findChildViewById(rootView, R$id.view_warning);
      if (viewWarning == null) {
        id = R$id.view_warning;
        break missingId;
      }

      // The argument order mirrors the constructor's parameter order, and only the fifteen stored
      // views are passed; the other sixteen references are dropped here.
      return new IncludeHomePlantOverviewBinding(rootView, allDevicesChart, totalNumber,
          constructionLayout, normalLayout, offlineLayout, deviceAmountProgress, criticalLayout,
          warmingLayout, constructionValue, criticalValue, normalValue, offlineValue,
          plantOverviewTitle, totalDeviceAmountValue, warmingCount);
    }
    // Example: with the first nine lookups successful and rl_warming_plant absent, id is that ID,
    // none of the twenty-one later IDs are searched, and the message ends with
    // package:id/rl_warming_plant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
