/*
 * Inflates or binds the maintenance ammeter layout, whose root is a NestedScrollView. Both inflate
 * methods inflate the layout resource without attaching it, add it to the parent only when asked,
 * and pass the root to bind. The bind method checks twenty-one child ids in order and throws at
 * the first one missing. When all are present, it stores the root and nine of those views as final
 * fields.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

/**
 * The root is typed as NestedScrollView rather than View, so callers can use its scrolling methods
 * directly; getRoot still returns it as a View.
 */
public final class IncludeMaintenanceAmmeterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clCtAmmeter;

  @NonNull
  public final ConstraintLayout clCtSetting;

  @NonNull
  public final ConstraintLayout clPowerView;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  @NonNull
  public final RecyclerView rlMaintenance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvNewVersionTag;

  @NonNull
  public final TextView tvPowerGoto;

  @NonNull
  public final TextView tvWifiTip;

  public IncludeMaintenanceAmmeterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clCtAmmeter, @NonNull ConstraintLayout clCtSetting,
      @NonNull ConstraintLayout clPowerView, @NonNull ConstraintLayout clUpgradeView,
      @NonNull RecyclerView rlMaintenance, @NonNull TextView tvDelete,
      @NonNull ImageView tvNewVersionTag, @NonNull TextView tvPowerGoto,
      @NonNull TextView tvWifiTip) {
    this.rootView = rootView;
    this.clCtAmmeter = clCtAmmeter;
    this.clCtSetting = clCtSetting;
    this.clPowerView = clPowerView;
    this.clUpgradeView = clUpgradeView;
    this.rlMaintenance = rlMaintenance;
    this.tvDelete = tvDelete;
    this.tvNewVersionTag = tvNewVersionTag;
    this.tvPowerGoto = tvPowerGoto;
    this.tvWifiTip = tvWifiTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMaintenanceAmmeterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the inflated root gets no
    // parent layout params and is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaintenanceAmmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the root itself, not the parent,
    // is returned and handed to bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_maintenance_ammeter, parent, false);
    // When attachToParent is true, parent must not be null, because a null parent makes the
    // addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after attaching, so a missing child id throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenanceAmmeterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ct_ammeter;
      ConstraintLayout clCtAmmeter = ViewBindings.findChildViewById(rootView, id);
      if (clCtAmmeter == null) {
        break missingId;
      }

      // The view with id cl_ct_settting is what fills the clCtSetting field.
      id = R.id.cl_ct_settting;
      ConstraintLayout clCtSettting = ViewBindings.findChildViewById(rootView, id);
      if (clCtSettting == null) {
        break missingId;
      }

      id = R.id.cl_power_view;
      ConstraintLayout clPowerView = ViewBindings.findChildViewById(rootView, id);
      if (clPowerView == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
        break missingId;
      }

      id = R.id.iv_ct_view;
      // The image views here are required but not stored; each must exist and be an
      // AppCompatImageView, or the cast on assignment throws a ClassCastException.
      AppCompatImageView ivCtView = ViewBindings.findChildViewById(rootView, id);
      if (ivCtView == null) {
        break missingId;
      }

      id = R.id.iv_goto_upgrade;
      AppCompatImageView ivGotoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_power_view;
      AppCompatImageView ivPowerView = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerView == null) {
        break missingId;
      }

      id = R.id.iv_setting_view;
      AppCompatImageView ivSettingView = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingView == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_view;
      AppCompatImageView ivUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeView == null) {
        break missingId;
      }

      id = R.id.rl_mainenance;
      // rl_mainenance and rl_maintenance are two separate ids, and both must be present: the first
      // as a RelativeLayout, the second as the RecyclerView that is stored.
      RelativeLayout rlMainenance = ViewBindings.findChildViewById(rootView, id);
      if (rlMainenance == null) {
        break missingId;
      }

      id = R.id.rl_maintenance;
      RecyclerView rlMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rlMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_ct_goto;
      TextView tvCtGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCtGoto == null) {
        break missingId;
      }

      id = R.id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tag;
      // The field tvNewVersionTag is typed ImageView, so the view with this id must be an
      // ImageView.
      ImageView tvNewVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_power_device;
      TextView tvPowerDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerDevice == null) {
        break missingId;
      }

      id = R.id.tv_power_goto;
      TextView tvPowerGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerGoto == null) {
        break missingId;
      }

      id = R.id.tv_setting_goto;
      TextView tvSettingGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGoto == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTip == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; a root of any other class throws a
      // ClassCastException at this point, after all child checks have passed.
      return new IncludeMaintenanceAmmeterBinding((NestedScrollView) rootView, clCtAmmeter,
          clCtSettting, clPowerView, clUpgradeView, rlMaintenance, tvDelete, tvNewVersionTag,
          tvPowerGoto, tvWifiTip);
    }
    // Example: if cl_power_view is absent, the lookups for cl_ct_ammeter and cl_ct_settting
    // succeed, the block breaks with id equal to R.id.cl_power_view, and the message ends in
    // id/cl_power_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
