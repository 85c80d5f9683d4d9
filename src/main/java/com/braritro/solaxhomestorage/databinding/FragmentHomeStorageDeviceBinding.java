/*
 * Binds the storage device home screen, a layout that includes two sub-layouts with binding
 * classes of their own. inflate loads it and passes the root to bind, which checks twenty IDs in a
 * fixed order. The two include IDs are found as plain views and handed to the nested bindings'
 * bind methods at that point in the sequence. Only when every lookup succeeds is the root cast to
 * ConstraintLayout and an instance built from fourteen of the found views or bindings. Otherwise
 * the first missing ID is reported in a NullPointerException.
 */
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

public final class FragmentHomeStorageDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout intelligentRefreshLayout;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmptyBinding;

  @NonNull
  public final ImageView stormImage;

  @NonNull
  public final ImageView stormWarnTipsImage;

  /**
   * Comes from iv_tou_bg and must be an ImageFilterView, the type bind casts it to.
   */
  @NonNull
  public final ImageFilterView touBackgroundImage;

  @NonNull
  public final ConstraintLayout tabsLayout;

  /**
   * Nested binding produced by LayoutHsHomeToolsBarBinding.bind from the view at layout_tools_bar.
   */
  @NonNull
  public final LayoutHsHomeToolsBarBinding layoutToolsBar;

  @NonNull
  public final ConstraintLayout weatherWarnLayout;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final RecyclerView stormWarnRecyclerView;

  @NonNull
  public final TextView deviceTabText;

  @NonNull
  public final TextView intelligenceTabText;

  /**
   * The plain View found at view_statsbar; no subtype is required of it.
   */
  @NonNull
  public final View statsBarView;

  /**
   * Stores each argument without checks, so only bind guarantees that none is null.
   */
  public FragmentHomeStorageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout intelligentRefreshLayout, @NonNull BGARefreshLayout refreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmptyBinding, @NonNull ImageView stormImage,
      @NonNull ImageView stormWarnTipsImage, @NonNull ImageFilterView touBackgroundImage,
      @NonNull ConstraintLayout tabsLayout, @NonNull LayoutHsHomeToolsBarBinding layoutToolsBar,
      @NonNull ConstraintLayout weatherWarnLayout, @NonNull RecyclerView deviceRecyclerView,
      @NonNull RecyclerView stormWarnRecyclerView, @NonNull TextView deviceTabText,
      @NonNull TextView intelligenceTabText, @NonNull View statsBarView) {
    this.rootView = rootView;
    this.intelligentRefreshLayout = intelligentRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.includeEmptyBinding = includeEmptyBinding;
    this.stormImage = stormImage;
    this.stormWarnTipsImage = stormWarnTipsImage;
    this.touBackgroundImage = touBackgroundImage;
    this.tabsLayout = tabsLayout;
    this.layoutToolsBar = layoutToolsBar;
    this.weatherWarnLayout = weatherWarnLayout;
    this.deviceRecyclerView = deviceRecyclerView;
    this.stormWarnRecyclerView = stormWarnRecyclerView;
    this.deviceTabText = deviceTabText;
    this.intelligenceTabText = intelligenceTabText;
    this.statsBarView = statsBarView;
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
    // The parent, if any, only shapes the root's layout params; attachment happens below so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_storage_device, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageDeviceBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // id is overwritten just before each search, so leaving the block by break keeps the ID that
    // failed. With iv_storm absent, include_empty and iv_arrow have already passed and the nested
    // empty binding has been built. The error names iv_storm, and the fifteen later IDs are never
    // checked.
    missingId: {
      id = R.id.bga_refresh_intelligent;
      BGARefreshLayout intelligentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelligentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bga_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // The include is located as a plain View first, so an absent include is reported under
      // include_empty. ViewPowerCommonEmptyBinding.bind then resolves the views inside it, before
      // any later ID in this method is searched.
      View includeEmptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeEmptyBinding == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding bindingIncludeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmptyBinding);

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_storm;
      ImageView stormImage = ViewBindings.findChildViewById(rootView, id);
      if (stormImage == null) {
        break missingId;
      }

      id = R.id.iv_storm_warn_tips;
      ImageView stormWarnTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (stormWarnTipsImage == null) {
        break missingId;
      }

      id = R.id.iv_tou_bg;
      ImageFilterView touBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (touBackgroundImage == null) {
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
      ConstraintLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.layout_tools_bar;
      // Same two-step handling as include_empty: a missing include stops the search here under
      // layout_tools_bar, and a found one is handed to the nested binding's bind.
      View layoutToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsBar == null) {
        break missingId;
      }
      LayoutHsHomeToolsBarBinding bindingLayoutToolsBar = LayoutHsHomeToolsBarBinding.bind(layoutToolsBar);

      id = R.id.layout_weather_warn;
      ConstraintLayout weatherWarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarnLayout == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView deviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_storm_warn;
      RecyclerView stormWarnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stormWarnRecyclerView == null) {
        break missingId;
      }

      id = R.id.sv_intelligent;
      ScrollView svIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (svIntelligent == null) {
        break missingId;
      }

      id = R.id.tv_tab_device;
      TextView deviceTabText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTabText == null) {
        break missingId;
      }

      id = R.id.tv_tab_intelligence;
      TextView intelligenceTabText = ViewBindings.findChildViewById(rootView, id);
      if (intelligenceTabText == null) {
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
      View statsBarView = ViewBindings.findChildViewById(rootView, id);
      if (statsBarView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed and both nested binds have returned; a root
      // that is not a ConstraintLayout makes the cast throw ClassCastException.
      return new FragmentHomeStorageDeviceBinding((ConstraintLayout) rootView,
          intelligentRefreshLayout, refreshLayout, bindingIncludeEmpty, stormImage, stormWarnTipsImage,
          touBackgroundImage, tabsLayout, bindingLayoutToolsBar, weatherWarnLayout, deviceRecyclerView, stormWarnRecyclerView,
          deviceTabText, intelligenceTabText, statsBarView);
    }
    // getResourceName gives the ID's full package:type/entry name, which becomes the message of
    // the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
