/*
 * Inflates layout_hs_home_tools_bar, rooted at a ConstraintLayout, and binds ten of its descendant
 * views as final fields: a nested ConstraintLayout, a TextView, the custom HsPowerPlantStatusView
 * and seven ImageViews. inflate builds the tree and may attach it. bind resolves every view by ID
 * in a fixed order and returns only when all ten are present, throwing otherwise.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsPowerPlantStatusView;

/**
 * Holds the views of layout_hs_home_tools_bar.
 */
public final class LayoutHsHomeToolsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.layout_tools_top, not from an ID matching the field name.
   */
  @NonNull
  public final ConstraintLayout toolsFrameLayout;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final HsPowerPlantStatusView powerStatusView;

  @NonNull
  public final ImageView ivSwitchPlant;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Filled from R.id.iv_msg.
   */
  @NonNull
  public final ImageView ivNews;

  /**
   * Filled from R.id.iv_low_temperature_warn.
   */
  @NonNull
  public final ImageView ivLowTemperature;

  @NonNull
  public final ImageView ivNoMeter;

  @NonNull
  public final ImageView ivAlter;

  @NonNull
  public final ImageView ivInstallGoBack;

  private LayoutHsHomeToolsBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolsFrameLayout, @NonNull TextView tvPlantName, @NonNull HsPowerPlantStatusView powerStatusView, @NonNull ImageView ivSwitchPlant, @NonNull ImageView ivAdd, @NonNull ImageView ivNews, @NonNull ImageView ivLowTemperature, @NonNull ImageView ivNoMeter, @NonNull ImageView ivAlter, @NonNull ImageView ivInstallGoBack) {
    this.rootView = rootView;
    this.toolsFrameLayout = toolsFrameLayout;
    this.tvPlantName = tvPlantName;
    this.powerStatusView = powerStatusView;
    this.ivSwitchPlant = ivSwitchPlant;
    this.ivAdd = ivAdd;
    this.ivNews = ivNews;
    this.ivLowTemperature = ivLowTemperature;
    this.ivNoMeter = ivNoMeter;
    this.ivAlter = ivAlter;
    this.ivInstallGoBack = ivInstallGoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsHomeToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsHomeToolsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root stays the inflated ConstraintLayout;
    // parent, if non-null, still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_hs_home_tools_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsHomeToolsBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which lets the error path name the view that was missing.
    // With iv_add absent, the block exits after four views were found and the message names
    // iv_add.
    missingId: {
      id = R.id.layout_tools_top;
      ConstraintLayout toolsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.power_status_view;
      // The assignment casts the found view to HsPowerPlantStatusView, so a view with this ID of
      // another class throws ClassCastException instead of the missing-ID error.
      HsPowerPlantStatusView powerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (powerStatusView == null) {
        break missingId;
      }

      id = R.id.iv_switch_plant;
      ImageView ivSwitchPlant = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlant == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_low_temperature_warn;
      ImageView ivLowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivLowTemperature == null) {
        break missingId;
      }

      id = R.id.iv_no_meter;
      ImageView ivNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMeter == null) {
        break missingId;
      }

      id = R.id.iv_alter;
      ImageView ivAlter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlter == null) {
        break missingId;
      }

      id = R.id.iv_install_go_back;
      ImageView ivInstallGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallGoBack == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, matching this layout's root.
      return new LayoutHsHomeToolsBarBinding((ConstraintLayout) rootView, toolsFrameLayout, tvPlantName, powerStatusView, ivSwitchPlant, ivAdd, ivNews, ivLowTemperature, ivNoMeter, ivAlter, ivInstallGoBack);
    }
    // getResourceName gives the ID's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
