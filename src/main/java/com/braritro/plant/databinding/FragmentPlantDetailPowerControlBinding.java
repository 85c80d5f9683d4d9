/*
 * Creates a typed handle for the plant-detail power-control screen, a NestedScrollView of setting
 * rows for demand, limit, model, parameter and dongle settings plus a status view. Both inflate
 * overloads route the inflated root into bind, which requires every listed child to be present and
 * checks them one at a time in a fixed order. A missing child stops binding at once and raises a
 * NullPointerException carrying that child's resource name; success wraps only the root.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.MultipleStatusView;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentPlantDetailPowerControlBinding implements ViewBinding {
  /**
   * Sole retained view; the constraint layouts, icons and labels found in bind are checked for
   * presence but not kept as fields.
   */
  @NonNull
  public final NestedScrollView rootView;

  public FragmentPlantDetailPowerControlBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDetailPowerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDetailPowerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attachment, if requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R$layout.fragment_plant_detail_power_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDetailPowerControlBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so when a break lands after this block, id
    // identifies exactly which required view was absent.
    missingId: {
      // The ConstraintLayout rows come first, so a missing row is reported before any missing icon
      // or label inside it.
      id = R$id.cl_demand_control;
      ConstraintLayout clDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (clDemandControl == null) {
        break missingId;
      }

      id = R$id.cl_dongle_setting;
      ConstraintLayout clDongleSetting = ViewBindings.findChildViewById(rootView, id);
      if (clDongleSetting == null) {
        break missingId;
      }

      id = R$id.cl_ems_registration_no_value;
      ConstraintLayout clEmsRegistrationNoValue = ViewBindings.findChildViewById(rootView, id);
      if (clEmsRegistrationNoValue == null) {
        break missingId;
      }

      id = R$id.cl_limit_control;
      ConstraintLayout clLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (clLimitControl == null) {
        break missingId;
      }

      id = R$id.cl_model_setting;
      ConstraintLayout clModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (clModelSetting == null) {
        break missingId;
      }

      id = R$id.cl_param_setting;
      ConstraintLayout clParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (clParamSetting == null) {
        break missingId;
      }

      id = R$id.iv_demand_control;
      AppCompatImageView ivDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandControl == null) {
        break missingId;
      }

      id = R$id.iv_limit_control;
      AppCompatImageView ivLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitControl == null) {
        break missingId;
      }

      id = R$id.iv_model_setting;
      AppCompatImageView ivModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivModelSetting == null) {
        break missingId;
      }

      id = R$id.iv_param_setting;
      AppCompatImageView ivParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivParamSetting == null) {
        break missingId;
      }

      id = R$id.ml_status;
      // The status view is a project class; any view found under this ID is assigned to that type
      // without an explicit cast check here.
      MultipleStatusView mlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mlStatus == null) {
        break missingId;
      }

      id = R$id.tv_demand_control;
      TextView tvDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandControl == null) {
        break missingId;
      }

      id = R$id.tv_dongle_setting;
      TextView tvDongleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDongleSetting == null) {
        break missingId;
      }

      id = R$id.tv_dongle_setting_back;
      TextView tvDongleSettingBack = ViewBindings.findChildViewById(rootView, id);
      if (tvDongleSettingBack == null) {
        break missingId;
      }

      id = R$id.tv_ems_registration_no;
      TextView tvEmsRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsRegistrationNo == null) {
        break missingId;
      }

      id = R$id.tv_ems_registration_no_value;
      TextView tvEmsRegistrationNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsRegistrationNoValue == null) {
        break missingId;
      }

      id = R$id.tv_limit_control;
      TextView tvLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitControl == null) {
        break missingId;
      }

      id = R$id.tv_model_setting;
      TextView tvModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSetting == null) {
        break missingId;
      }

      id = R$id.tv_model_setting_type;
      TextView tvModelSettingType = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSettingType == null) {
        break missingId;
      }

      // Last required child; only when this and all prior lookups succeed does control reach the
      // return below.
      id = R$id.tv_param_setting;
      TextView tvParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvParamSetting == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentPlantDetailPowerControlBinding((NestedScrollView) rootView);
    }
    // Resolves the failing ID to its resource name; for instance, a layout without
    // tv_param_setting produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
