/*
 * Wraps the fragment_detail_system layout in typed fields for a screen built from a refresh
 * layout, a status view, an included title bar, a row of setting containers and a few text views.
 * inflate builds the tree from the layout, and bind finds every required child by id in a fixed
 * order before handing the kept views to the constructor. Several fields are named differently
 * from their layout ids, so the field comments give the id each one comes from. bind throws on the
 * first id it cannot find, so the layout and this lookup list must stay in step.
 */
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

public final class FragmentDetailSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  /**
   * Comes from the view with id cl_acq_setting.
   */
  @NonNull
  public final ConstraintLayout clAcq;

  @NonNull
  public final ConstraintLayout clDemandControl;

  /**
   * Comes from cl_ems_registration_no_value, the container around the registration number value
   * rather than around its title.
   */
  @NonNull
  public final ConstraintLayout registrationNoSelector;

  /**
   * Comes from the view with id cl_limit_control.
   */
  @NonNull
  public final ConstraintLayout clAntiBackflowControl;

  @NonNull
  public final ConstraintLayout clModelSetting;

  @NonNull
  public final ConstraintLayout clOutsideSetting;

  @NonNull
  public final ConstraintLayout clParamSetting;

  /**
   * Binding for the included title bar, built from the view found under include_title.
   */
  @NonNull
  public final TitleBarWithBackAndMenuBinding includeTitle;

  @NonNull
  public final MultipleStatusView mlStatus;

  /**
   * Comes from tv_ems_registration_no, the label that sits beside the value held in
   * tvRegistrationNo.
   */
  @NonNull
  public final TextView tvRegistrationNoTitle;

  /**
   * Comes from tv_ems_registration_no_value.
   */
  @NonNull
  public final TextView tvRegistrationNo;

  /**
   * Comes from tv_model_setting_type.
   */
  @NonNull
  public final TextView tvUseMode;

  public FragmentDetailSystemBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout bgaRefreshLayout, @NonNull ConstraintLayout clAcq,
      @NonNull ConstraintLayout clDemandControl,
      @NonNull ConstraintLayout registrationNoSelector,
      @NonNull ConstraintLayout clAntiBackflowControl, @NonNull ConstraintLayout clModelSetting,
      @NonNull ConstraintLayout clOutsideSetting,
      @NonNull ConstraintLayout clParamSetting,
      @NonNull TitleBarWithBackAndMenuBinding includeTitle, @NonNull MultipleStatusView mlStatus,
      @NonNull TextView tvRegistrationNoTitle, @NonNull TextView tvRegistrationNo,
      @NonNull TextView tvUseMode) {
    this.rootView = rootView;
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.clAcq = clAcq;
    this.clDemandControl = clDemandControl;
    this.registrationNoSelector = registrationNoSelector;
    this.clAntiBackflowControl = clAntiBackflowControl;
    this.clModelSetting = clModelSetting;
    this.clOutsideSetting = clOutsideSetting;
    this.clParamSetting = clParamSetting;
    this.includeTitle = includeTitle;
    this.mlStatus = mlStatus;
    this.tvRegistrationNoTitle = tvRegistrationNoTitle;
    this.tvRegistrationNo = tvRegistrationNo;
    this.tvUseMode = tvUseMode;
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
    // Passing false lets parent supply layout params without attaching the view. It is added by
    // hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSystemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the message after the block names that view. The order of lookups decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.bga_refresh_layout;
      BGARefreshLayout bgaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cl_acq_setting;
      ConstraintLayout clAcq = ViewBindings.findChildViewById(rootView, id);
      if (clAcq == null) {
        break missingId;
      }

      id = R.id.cl_demand_control;
      ConstraintLayout clDemandControl = ViewBindings.findChildViewById(rootView, id);
      if (clDemandControl == null) {
        break missingId;
      }

      // Looked up by its layout id but stored under the field name registrationNoSelector.
      id = R.id.cl_ems_registration_no_value;
      ConstraintLayout registrationNoSelector = ViewBindings.findChildViewById(rootView, id);
      if (registrationNoSelector == null) {
        break missingId;
      }

      // Stored as clAntiBackflowControl even though the layout id says limit.
      id = R.id.cl_limit_control;
      ConstraintLayout clAntiBackflowControl = ViewBindings.findChildViewById(rootView, id);
      if (clAntiBackflowControl == null) {
        break missingId;
      }

      id = R.id.cl_model_setting;
      ConstraintLayout clModelSetting = ViewBindings.findChildViewById(rootView, id);
      if (clModelSetting == null) {
        break missingId;
      }

      id = R.id.cl_outside_setting;
      ConstraintLayout clOutsideSetting = ViewBindings.findChildViewById(rootView, id);
      if (clOutsideSetting == null) {
        break missingId;
      }

      id = R.id.cl_param_setting;
      ConstraintLayout clParamSetting = ViewBindings.findChildViewById(rootView, id);
      if (clParamSetting == null) {
        break missingId;
      }

      // The include is found as a plain View first, then wrapped in the title bar binding; a null
      // check must come before bind is called on it.
      id = R.id.include_title;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      TitleBarWithBackAndMenuBinding includeTitle = TitleBarWithBackAndMenuBinding.bind(includeTitleView);

      // The image and text views looked up from here on are required just like the containers.
      // Removing any of these ids from the layout makes bind throw.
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
      MultipleStatusView mlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mlStatus == null) {
        break missingId;
      }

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

      // The title and value text views have nearly identical ids; swapping them here would put the
      // label text where the number is expected.
      id = R.id.tv_ems_registration_no;
      TextView tvRegistrationNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_ems_registration_no_value;
      TextView tvRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNo == null) {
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

      // Stored as tvUseMode even though the layout id is tv_model_setting_type.
      id = R.id.tv_model_setting_type;
      TextView tvUseMode = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMode == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDetailSystemBinding((LinearLayout) rootView, bgaRefreshLayout,
          clAcq, clDemandControl, registrationNoSelector, clAntiBackflowControl,
          clModelSetting, clOutsideSetting, clParamSetting, includeTitle, mlStatus,
          tvRegistrationNoTitle, tvRegistrationNo, tvUseMode);
    }
    // getResourceName expands the numeric id. For example, a layout without ml_status gives
    // "Missing required view with ID: <package>:id/ml_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
