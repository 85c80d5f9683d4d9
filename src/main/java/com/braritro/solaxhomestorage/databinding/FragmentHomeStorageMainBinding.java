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
 * Holds the views of fragment_home_storage_main. Every field is non-null once bind() returns,
 * because bind() throws before construction if any required view is missing.
 */
public final class FragmentHomeStorageMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSubToolsBar;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RectIndicator indicator;

  @NonNull
  public final LayoutHsNoMeterConnectedBinding layoutNoMeterConnected;

  @NonNull
  public final LayoutHsHomeToolsBarBinding layoutToolsBar;

  @NonNull
  public final LayoutHsHomeAnalysisBinding layoutBatteryEnergy;

  @NonNull
  public final LayoutHsHomeBenefitBinding layoutBenefit;

  @NonNull
  public final LayoutHsHomeEarnBinding layoutEarn;

  @NonNull
  public final LayoutHsHomeNoPlantBinding layoutNoPlant;

  @NonNull
  public final GifImageView secondRefreshImg;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureUnit;

  @NonNull
  public final View viewStatsbar;

  @NonNull
  public final ViewPager2 vpPowerStatus;

  @NonNull
  public final ImageView weatherIv;

  @NonNull
  public final ImageView weatherIvBg;

  /**
   * Performs no checks of its own. bind() is the path that guarantees every argument is non-null
   * and comes from the same inflated tree.
   */
  public FragmentHomeStorageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RectIndicator indicator,
      @NonNull GifImageView secondRefreshImg, @NonNull ImageView weatherIv,
      @NonNull ImageView weatherIvBg,
      @NonNull LayoutHsHomeAnalysisBinding layoutBatteryEnergy,
      @NonNull LayoutHsHomeBenefitBinding layoutBenefit, @NonNull LayoutHsHomeEarnBinding layoutEarn,
      @NonNull LayoutHsNoMeterConnectedBinding layoutNoMeterConnected,
      @NonNull LayoutHsHomeNoPlantBinding layoutNoPlant,
      @NonNull ConstraintLayout layoutSubToolsBar,
      @NonNull LayoutHsHomeToolsBarBinding layoutToolsBar, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureUnit, @NonNull View viewStatsbar,
      @NonNull ViewPager2 vpPowerStatus) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.indicator = indicator;
    this.secondRefreshImg = secondRefreshImg;
    this.weatherIv = weatherIv;
    this.weatherIvBg = weatherIvBg;
    this.layoutBatteryEnergy = layoutBatteryEnergy;
    this.layoutBenefit = layoutBenefit;
    this.layoutEarn = layoutEarn;
    this.layoutNoMeterConnected = layoutNoMeterConnected;
    this.layoutNoPlant = layoutNoPlant;
    this.layoutSubToolsBar = layoutSubToolsBar;
    this.layoutToolsBar = layoutToolsBar;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.viewStatsbar = viewStatsbar;
    this.vpPowerStatus = vpPowerStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes in the XML have nothing to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view itself is returned rather than the parent.
    // The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home_storage_main, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID stays readable after a break.
    int id;
    // Each failed lookup breaks out with `id` still holding the ID that failed, so the message
    // below names that exact view. When several views are missing, this check order decides which
    // one is reported.
    missingId: {
      id = R.id.bga_refresh_layout;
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
      GifImageView secondRefreshImg = ViewBindings.findChildViewById(rootView, id);
      if (secondRefreshImg == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView weatherIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherIv == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      ImageView weatherIvBg = ViewBindings.findChildViewById(rootView, id);
      if (weatherIvBg == null) {
        break missingId;
      }

      id = R.id.layout_battery_energy;
      View layoutBatteryEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatteryEnergy == null) {
        break missingId;
      }
      // An included layout is found as a plain View and wrapped in its own binding class. The
      // field exposes that binding, not the View.
      LayoutHsHomeAnalysisBinding binding_layoutBatteryEnergy = LayoutHsHomeAnalysisBinding.bind(layoutBatteryEnergy);

      id = R.id.layout_benefit;
      View layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }
      LayoutHsHomeBenefitBinding binding_layoutBenefit = LayoutHsHomeBenefitBinding.bind(layoutBenefit);

      id = R.id.layout_earn;
      View layoutEarn = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarn == null) {
        break missingId;
      }
      LayoutHsHomeEarnBinding binding_layoutEarn = LayoutHsHomeEarnBinding.bind(layoutEarn);

      id = R.id.layout_no_meter_connected;
      View layoutNoMeterConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMeterConnected == null) {
        break missingId;
      }
      LayoutHsNoMeterConnectedBinding binding_layoutNoMeterConnected = LayoutHsNoMeterConnectedBinding.bind(layoutNoMeterConnected);

      id = R.id.layout_no_plant;
      View layoutNoPlant = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPlant == null) {
        break missingId;
      }
      LayoutHsHomeNoPlantBinding binding_layoutNoPlant = LayoutHsHomeNoPlantBinding.bind(layoutNoPlant);

      id = R.id.layout_sub_tools_bar;
      ConstraintLayout layoutSubToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubToolsBar == null) {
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
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      TextView tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      id = R.id.vp_power_status;
      ViewPager2 vpPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPowerStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException. This is evaluated only after every child lookup has succeeded.
      return new FragmentHomeStorageMainBinding((ConstraintLayout) rootView, refreshLayout,
          indicator, secondRefreshImg, weatherIv, weatherIvBg, binding_layoutBatteryEnergy,
          binding_layoutBenefit, binding_layoutEarn, binding_layoutNoMeterConnected,
          binding_layoutNoPlant, layoutSubToolsBar, binding_layoutToolsBar, tvTemperature,
          tvTemperatureUnit, viewStatsbar, vpPowerStatus);
    }
    // Reached only through a break, never after the return. The view ID is turned into its
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
