package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of fragment_home_storage_device. The two included layouts are exposed as their
 * own bindings, not as plain views. All fields are set once and never null.
 */
public final class FragmentHomeStorageDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaRefreshIntelligent;

  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivStorm;

  @NonNull
  public final ImageView ivStormWarnTips;

  @NonNull
  public final ImageFilterView ivTouBg;

  @NonNull
  public final ConstraintLayout layoutTabs;

  @NonNull
  public final LayoutHsHomeToolsBarBinding layoutToolsBar;

  @NonNull
  public final ConstraintLayout layoutWeatherWarn;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvStormWarn;

  @NonNull
  public final TextView tvTabDevice;

  @NonNull
  public final TextView tvTabIntelligence;

  @NonNull
  public final View viewStatsbar;

  public FragmentHomeStorageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaRefreshIntelligent, @NonNull BGARefreshLayout bgaRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty, @NonNull ImageView ivStorm,
      @NonNull ImageView ivStormWarnTips, @NonNull ImageFilterView ivTouBg,
      @NonNull ConstraintLayout layoutTabs, @NonNull LayoutHsHomeToolsBarBinding layoutToolsBar,
      @NonNull ConstraintLayout layoutWeatherWarn, @NonNull RecyclerView rvDevice,
      @NonNull RecyclerView rvStormWarn, @NonNull TextView tvTabDevice,
      @NonNull TextView tvTabIntelligence, @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.bgaRefreshIntelligent = bgaRefreshIntelligent;
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.ivStorm = ivStorm;
    this.ivStormWarnTips = ivStormWarnTips;
    this.ivTouBg = ivTouBg;
    this.layoutTabs = layoutTabs;
    this.layoutToolsBar = layoutToolsBar;
    this.layoutWeatherWarn = layoutWeatherWarn;
    this.rvDevice = rvDevice;
    this.rvStormWarn = rvStormWarn;
    this.tvTabDevice = tvTabDevice;
    this.tvTabIntelligence = tvTabIntelligence;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching during inflate would return the parent
    // instead of this root and break bind, so attaching is done below.
    View root = inflater.inflate(R.layout.fragment_home_storage_device, parent, false);
    // Parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageDeviceBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // Each failed lookup leaves id holding the ID that was not found and jumps past the return.
    // Lookups run in this fixed order, so only the first missing view is named.
    missingId: {
      id = R.id.bga_refresh_intelligent;
      BGARefreshLayout bgaRefreshIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (bgaRefreshIntelligent == null) {
        break missingId;
      }

      id = R.id.bga_refresh_layout;
      BGARefreshLayout bgaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaRefreshLayout == null) {
        break missingId;
      }

      // The include is found by the ID on its include tag. That View is then wrapped by its own
      // binding, and the field keeps the wrapper rather than the View.
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding bindingIncludeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      // ivArrow, layoutIntelligent, layoutStormTitle, svIntelligent, tvTouTitle and tvWeatherGuard
      // are required but only checked. No field keeps them, so deleting one from the layout still
      // fails bind.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_storm;
      ImageView ivStorm = ViewBindings.findChildViewById(rootView, id);
      if (ivStorm == null) {
        break missingId;
      }

      id = R.id.iv_storm_warn_tips;
      ImageView ivStormWarnTips = ViewBindings.findChildViewById(rootView, id);
      if (ivStormWarnTips == null) {
        break missingId;
      }

      id = R.id.iv_tou_bg;
      ImageFilterView ivTouBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTouBg == null) {
        break missingId;
      }

      id = R.id.layout_intelligent;
      ConstraintLayout layoutIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntelligent == null) {
        break missingId;
      }

      id = R.id.layout_storm_title;
      ConstraintLayout layoutStormTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStormTitle == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      ConstraintLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      // Same pattern as include_empty: the field holds the LayoutHsHomeToolsBarBinding built from
      // this View.
      id = R.id.layout_tools_bar;
      View layoutToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsBar == null) {
        break missingId;
      }
      LayoutHsHomeToolsBarBinding bindingLayoutToolsBar = LayoutHsHomeToolsBarBinding.bind(layoutToolsBar);

      id = R.id.layout_weather_warn;
      ConstraintLayout layoutWeatherWarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherWarn == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_storm_warn;
      RecyclerView rvStormWarn = ViewBindings.findChildViewById(rootView, id);
      if (rvStormWarn == null) {
        break missingId;
      }

      id = R.id.sv_intelligent;
      ScrollView svIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (svIntelligent == null) {
        break missingId;
      }

      id = R.id.tv_tab_device;
      TextView tvTabDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDevice == null) {
        break missingId;
      }

      id = R.id.tv_tab_intelligence;
      TextView tvTabIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIntelligence == null) {
        break missingId;
      }

      id = R.id.tv_tou_title;
      TextView tvTouTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTouTitle == null) {
        break missingId;
      }

      id = R.id.tv_weather_guard;
      TextView tvWeatherGuard = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherGuard == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHomeStorageDeviceBinding((ConstraintLayout) rootView,
          bgaRefreshIntelligent, bgaRefreshLayout, bindingIncludeEmpty, ivStorm, ivStormWarnTips,
          ivTouBg, layoutTabs, bindingLayoutToolsBar, layoutWeatherWarn, rvDevice, rvStormWarn,
          tvTabDevice, tvTabIntelligence, viewStatsbar);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
