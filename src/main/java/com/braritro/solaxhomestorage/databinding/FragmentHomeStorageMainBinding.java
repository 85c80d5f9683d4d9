/*
 * Wraps the inflated fragment_home_storage_main layout in one object whose final fields hold its
 * child views, so callers reach them without looking each one up. The two inflate overloads build
 * the view tree and hand its root to bind. bind looks up every required id under that root, wraps
 * the six included sub-layouts in their own binding types, and passes everything to the
 * constructor. Each field is set once and nothing changes afterwards. If a required id is missing,
 * binding stops with a NullPointerException that names that id, so a layout edit that drops or
 * renames a view fails when the layout is bound.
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
import androidx.viewpager2.widget.ViewPager2;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.commonui.view.RectIndicator;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsVerticalScrollView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * public, but only bind checks that every view exists before building the object.
 */
public final class FragmentHomeStorageMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subToolsBarLayout;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RectIndicator indicator;

  /**
   * Nested binding for the layout_no_meter_connected include; that include's own child views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutHsNoMeterConnectedBinding noMeterConnectedLayout;

  @NonNull
  public final LayoutHsHomeToolsBarBinding layoutToolsBar;

  @NonNull
  public final LayoutHsHomeAnalysisBinding batteryEnergyLayout;

  @NonNull
  public final LayoutHsHomeBenefitBinding benefitLayout;

  @NonNull
  public final LayoutHsHomeEarnBinding earnLayout;

  @NonNull
  public final LayoutHsHomeNoPlantBinding noPlantLayout;

  /**
   * Bound to iv_second_refresh, typed as a GifImageView rather than a plain ImageView.
   */
  @NonNull
  public final GifImageView ivSecondRefreshGif;

  @NonNull
  public final TextView tvTemp;

  /**
   * A TextView bound to tv_temperature_unit; tvTemp is bound to tv_temperature.
   */
  @NonNull
  public final TextView ivTempUnit;

  @NonNull
  public final View statsBar;

  @NonNull
  public final ViewPager2 powerStatusPager;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Bound to iv_weather_bg, while ivWeather is bound to iv_weather.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * Parameter order differs from field order, so bind must pass arguments in exactly this
   * sequence. Several parameters share a type (two ConstraintLayouts, two ImageViews, two
   * TextViews), so swapping a pair would still compile but wire the wrong views. No argument is
   * checked here.
   */
  public FragmentHomeStorageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RectIndicator indicator,
      @NonNull GifImageView ivSecondRefreshGif, @NonNull ImageView ivWeather,
      @NonNull ImageView ivBackground,
      @NonNull LayoutHsHomeAnalysisBinding batteryEnergyLayout,
      @NonNull LayoutHsHomeBenefitBinding benefitLayout, @NonNull LayoutHsHomeEarnBinding earnLayout,
      @NonNull LayoutHsNoMeterConnectedBinding noMeterConnectedLayout,
      @NonNull LayoutHsHomeNoPlantBinding noPlantLayout,
      @NonNull ConstraintLayout subToolsBarLayout,
      @NonNull LayoutHsHomeToolsBarBinding layoutToolsBar, @NonNull TextView tvTemp,
      @NonNull TextView ivTempUnit, @NonNull View statsBar,
      @NonNull ViewPager2 powerStatusPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.indicator = indicator;
    this.ivSecondRefreshGif = ivSecondRefreshGif;
    this.ivWeather = ivWeather;
    this.ivBackground = ivBackground;
    this.batteryEnergyLayout = batteryEnergyLayout;
    this.benefitLayout = benefitLayout;
    this.earnLayout = earnLayout;
    this.noMeterConnectedLayout = noMeterConnectedLayout;
    this.noPlantLayout = noPlantLayout;
    this.subToolsBarLayout = subToolsBarLayout;
    this.layoutToolsBar = layoutToolsBar;
    this.tvTemp = tvTemp;
    this.ivTempUnit = ivTempUnit;
    this.statsBar = statsBar;
    this.powerStatusPager = powerStatusPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same outer ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // parent, when given, still supplies matching layout params. Attaching is then done by hand,
    // so with attachToParent true, root is added to parent and bind still receives the
    // ConstraintLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_home_storage_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageMainBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. When a lookup returns null, break leaves the labeled block
    // with id still set to that view's id, which the error below reports.
    int id;
    missingId: {
      id = R.id.bga_refresh_layout;
      // Lookups run in alphabetical order of id. If both indicator and iv_weather are missing,
      // only indicator is reported, and the later ids are never tried.
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_second_refresh;
      GifImageView ivSecondRefreshGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRefreshGif == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_battery_energy;
      View batteryEnergyLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryEnergyLayout == null) {
        break missingId;
      }
      // An include's root is found as a plain View and then handed to that layout's own bind,
      // which gives typed access to its children.
      LayoutHsHomeAnalysisBinding binding_layoutBatteryEnergy = LayoutHsHomeAnalysisBinding.bind(batteryEnergyLayout);

      id = R.id.layout_benefit;
      View benefitLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitLayout == null) {
        break missingId;
      }
      LayoutHsHomeBenefitBinding binding_layoutBenefit = LayoutHsHomeBenefitBinding.bind(benefitLayout);

      id = R.id.layout_earn;
      View earnLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnLayout == null) {
        break missingId;
      }
      LayoutHsHomeEarnBinding binding_layoutEarn = LayoutHsHomeEarnBinding.bind(earnLayout);

      id = R.id.layout_no_meter_connected;
      View noMeterConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMeterConnectedLayout == null) {
        break missingId;
      }
      LayoutHsNoMeterConnectedBinding binding_layoutNoMeterConnected = LayoutHsNoMeterConnectedBinding.bind(noMeterConnectedLayout);

      id = R.id.layout_no_plant;
      View noPlantLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPlantLayout == null) {
        break missingId;
      }
      LayoutHsHomeNoPlantBinding binding_layoutNoPlant = LayoutHsHomeNoPlantBinding.bind(noPlantLayout);

      id = R.id.layout_sub_tools_bar;
      ConstraintLayout subToolsBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (subToolsBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_tools_bar;
      View layoutToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsBar == null) {
        break missingId;
      }
      LayoutHsHomeToolsBarBinding binding_layoutToolsBar = LayoutHsHomeToolsBarBinding.bind(layoutToolsBar);

      // Only checked for presence, not kept in the binding.
      id = R.id.scroll_view;
      HsVerticalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView ivTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivTempUnit == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View statsBar = ViewBindings.findChildViewById(rootView, id);
      if (statsBar == null) {
        break missingId;
      }

      id = R.id.vp_power_status;
      ViewPager2 powerStatusPager = ViewBindings.findChildViewById(rootView, id);
      if (powerStatusPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentHomeStorageMainBinding((ConstraintLayout) rootView, refreshLayout,
          indicator, ivSecondRefreshGif, ivWeather, ivBackground, binding_layoutBatteryEnergy,
          binding_layoutBenefit, binding_layoutEarn, binding_layoutNoMeterConnected,
          binding_layoutNoPlant, subToolsBarLayout, binding_layoutToolsBar, tvTemp,
          ivTempUnit, statsBar, powerStatusPager);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing weather icon
    // yields a message ending in id/iv_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
