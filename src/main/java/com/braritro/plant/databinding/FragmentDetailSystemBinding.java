package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.MultipleStatusView;
import com.braritro.commonui.databinding.TitleBarWithBackAndMenuBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;

/**
 * Typed references to the views of fragment_detail_system, with a LinearLayout root. Fields are
 * exposed only for the refresh layout, the setting rows, the title, the status view and three
 * labels.
 */
public final class FragmentDetailSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout acqSettingLayout;

  @NonNull
  public final ConstraintLayout demandControlLayout;

  @NonNull
  public final ConstraintLayout emsRegistrationNoValueLayout;

  @NonNull
  public final ConstraintLayout limitControlLayout;

  @NonNull
  public final ConstraintLayout modelSettingLayout;

  @NonNull
  public final ConstraintLayout outsideSettingLayout;

  @NonNull
  public final ConstraintLayout paramSettingLayout;

  @NonNull
  public final TitleBarWithBackAndMenuBinding titleBinding;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView emsRegistrationNoText;

  @NonNull
  public final TextView emsRegistrationNoValueText;

  @NonNull
  public final TextView modelSettingTypeText;

  /**
   * Arguments must follow this order. bind passes them positionally, and several share the type
   * ConstraintLayout or TextView, so a swap still compiles but binds the wrong view.
   */
  public FragmentDetailSystemBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull ConstraintLayout acqSettingLayout,
      @NonNull ConstraintLayout demandControlLayout,
      @NonNull ConstraintLayout emsRegistrationNoValueLayout,
      @NonNull ConstraintLayout limitControlLayout, @NonNull ConstraintLayout modelSettingLayout,
      @NonNull ConstraintLayout outsideSettingLayout,
      @NonNull ConstraintLayout paramSettingLayout,
      @NonNull TitleBarWithBackAndMenuBinding titleBinding, @NonNull MultipleStatusView statusView,
      @NonNull TextView emsRegistrationNoText, @NonNull TextView emsRegistrationNoValueText,
      @NonNull TextView modelSettingTypeText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.acqSettingLayout = acqSettingLayout;
    this.demandControlLayout = demandControlLayout;
    this.emsRegistrationNoValueLayout = emsRegistrationNoValueLayout;
    this.limitControlLayout = limitControlLayout;
    this.modelSettingLayout = modelSettingLayout;
    this.outsideSettingLayout = outsideSettingLayout;
    this.paramSettingLayout = paramSettingLayout;
    this.titleBinding = titleBinding;
    this.statusView = statusView;
    this.emsRegistrationNoText = emsRegistrationNoText;
    this.emsRegistrationNoValueText = emsRegistrationNoValueText;
    this.modelSettingTypeText = modelSettingTypeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to take its layout params, then attaches by hand. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_detail_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSystemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.bga_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.cl_acq_setting;
      ConstraintLayout acqSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (acqSettingLayout == null) {
        break missingId;
      }

      id = R.id.cl_demand_control;
      ConstraintLayout demandControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (demandControlLayout == null) {
        break missingId;
      }

      id = R.id.cl_ems_registration_no_value;
      ConstraintLayout emsRegistrationNoValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (emsRegistrationNoValueLayout == null) {
        break missingId;
      }

      id = R.id.cl_limit_control;
      ConstraintLayout limitControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitControlLayout == null) {
        break missingId;
      }

      id = R.id.cl_model_setting;
      ConstraintLayout modelSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelSettingLayout == null) {
        break missingId;
      }

      id = R.id.cl_outside_setting;
      ConstraintLayout outsideSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (outsideSettingLayout == null) {
        break missingId;
      }

      id = R.id.cl_param_setting;
      ConstraintLayout paramSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramSettingLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root is handed to the included layout's own binding, which checks that
      // layout's views in turn.
      TitleBarWithBackAndMenuBinding titleBinding = TitleBarWithBackAndMenuBinding.bind(includeTitle);

      // The icon views are not kept as fields, but each must still exist. Any one that is missing
      // makes the whole bind throw.
      id = R.id.iv_acq_control;
      AppCompatImageView ivAcqControl = ViewBindings.findChildViewById(rootView, id);
      if (ivAcqControl == null) {
        break missingId;
      }

      id = R.id.iv_demand_control;
      AppCompatImageView ivDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (ivDemandControl == null) {
        break missingId;
      }

      id = R.id.iv_limit_control;
      AppCompatImageView ivLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitControl == null) {
        break missingId;
      }

      id = R.id.iv_model_setting;
      AppCompatImageView ivModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivModelSetting == null) {
        break missingId;
      }

      id = R.id.iv_outside_control;
      AppCompatImageView ivOutsideControl = ViewBindings.findChildViewById(rootView, id);
      if (ivOutsideControl == null) {
        break missingId;
      }

      id = R.id.iv_param_setting;
      AppCompatImageView ivParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivParamSetting == null) {
        break missingId;
      }

      id = R.id.ml_status;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The same rule applies to these labels: only the EMS and model-type texts are kept, yet
      // every label looked up here is required.
      id = R.id.tv_acq_control;
      TextView tvAcqControl = ViewBindings.findChildViewById(rootView, id);
      if (tvAcqControl == null) {
        break missingId;
      }

      id = R.id.tv_demand_control;
      TextView tvDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDemandControl == null) {
        break missingId;
      }

      id = R.id.tv_ems_registration_no;
      TextView emsRegistrationNoText = ViewBindings.findChildViewById(rootView, id);
      if (emsRegistrationNoText == null) {
        break missingId;
      }

      id = R.id.tv_ems_registration_no_value;
      TextView emsRegistrationNoValueText = ViewBindings.findChildViewById(rootView, id);
      if (emsRegistrationNoValueText == null) {
        break missingId;
      }

      id = R.id.tv_limit_control;
      TextView tvLimitControl = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitControl == null) {
        break missingId;
      }

      id = R.id.tv_model_setting;
      TextView tvModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSetting == null) {
        break missingId;
      }

      id = R.id.tv_model_setting_type;
      TextView modelSettingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (modelSettingTypeText == null) {
        break missingId;
      }

      id = R.id.tv_outside_control;
      TextView tvOutsideControl = ViewBindings.findChildViewById(rootView, id);
      if (tvOutsideControl == null) {
        break missingId;
      }

      id = R.id.tv_param_setting;
      TextView tvParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvParamSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDetailSystemBinding((LinearLayout) rootView, refreshLayout,
          acqSettingLayout, demandControlLayout, emsRegistrationNoValueLayout, limitControlLayout,
          modelSettingLayout, outsideSettingLayout, paramSettingLayout, titleBinding, statusView,
          emsRegistrationNoText, emsRegistrationNoValueText, modelSettingTypeText);
    }
    // Reached only through a break. The resource name makes the exception point at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
