/*
 * Binds a battery-information view whose root may be any View: bind checks fifteen child ids in a
 * fixed order and, when all are present, wraps the root without storing any child. The class
 * offers no inflate method, so callers must pass a view already built from the layout. A missing
 * id ends bind with a NullPointerException naming the first id not found.
 */
package com.braritro.plant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.plant.R$id;

public final class ViewBatteryInformationBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind applies no cast and accepts a root of any view class.
   */
  @NonNull
  public final View root;

  /**
   * Stores the root as given; nothing checks that the children exist unless the instance comes
   * from bind.
   */
  public ViewBatteryInformationBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewBatteryInformationBinding bind(@NonNull View rootView) {
    // id tracks the latest id tried, so the message after a break names the first missing view;
    // with cl_legend absent, cl_battery_content_head has already passed and cl_legend is reported.
    int id;
    missingId: {
      id = R$id.cl_battery_content_head;
      ConstraintLayout clBatteryContentHead = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryContentHead == null) {
        break missingId;
      }

      id = R$id.cl_legend;
      ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R$id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R$id.iv_empty_pic;
      ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R$id.iv_fold;
      // Several lookups expect specific types, AppCompatImageView here and RelativeLayout and
      // TabLayout below; a view of a different class under the id throws ClassCastException
      // instead of counting as missing.
      AppCompatImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R$id.iv_inverter_analysis;
      AppCompatImageView ivInverterAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (ivInverterAnalysis == null) {
        break missingId;
      }

      id = R$id.ll_chart_empty;
      LinearLayout llChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llChartEmpty == null) {
        break missingId;
      }

      id = R$id.rl_battery_information_overview;
      RelativeLayout rlBatteryInformationOverview = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryInformationOverview == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.tv_current_electricity;
      TextView tvCurrentElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentElectricity == null) {
        break missingId;
      }

      id = R$id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R$id.tv_head_title;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R$id.tv_real_time_battery_status;
      TextView tvRealTimeBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeBatteryStatus == null) {
        break missingId;
      }

      id = R$id.tv_time_select;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      id = R$id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The binding keeps only the root passed in, the same object bind received; every child
      // found above is discarded.
      return new ViewBatteryInformationBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the int id against the root's resources to a package:id/name string
    // used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
