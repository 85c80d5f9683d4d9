/*
 * Binds the layout rooted at a DrawerLayout to typed fields: a refresh layout, three
 * RecyclerViews, a TabLayout, a search field, text views, image views and an included section.
 * inflate creates the tree and always passes it to bind. bind looks up 25 children by id in a
 * fixed order, keeps 15 of them as fields and checks the other 10 only for presence. It throws
 * NullPointerException naming the first id that is absent. The root itself is exposed twice, as
 * rootView and as dlFragment.
 */
package com.braritro.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.alarm.R$id;
import com.braritro.alarm.R$layout;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.edittext.EditTextSearch;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;

public final class ClFragmentAlarmBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaAlarmRefreshLayout;

  @NonNull
  public final TextView btnDrawerConfirm;

  @NonNull
  public final TextView btnDrawerReset;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final DrawerLayout dlFragment;

  @NonNull
  public final TextView etEndTimeDate;

  @NonNull
  public final TextView etStartTimeDate;

  /**
   * Holds the binding built by ViewPowerCommonEmptyBinding.bind from the view with id
   * include_empty, not the raw view.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final AppCompatImageView ivDeviceTips;

  @NonNull
  public final ImageView ivPlantStatus;

  @NonNull
  public final EditTextSearch ivSearchEditText;

  @NonNull
  public final ImageView ivTitleBarAdd;

  @NonNull
  public final RecyclerView rlDrawerLevelList;

  @NonNull
  public final RecyclerView rlDrawerList;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewStatsbar;

  /**
   * Takes every kept view already resolved, and bind passes them positionally. Several
   * neighbouring parameters share a type, such as btnDrawerConfirm and btnDrawerReset or the three
   * RecyclerViews, so swapped arguments still compile but bind the wrong views.
   */
  public ClFragmentAlarmBinding(@NonNull DrawerLayout rootView,
      @NonNull BGARefreshLayout bgaAlarmRefreshLayout,
      @NonNull TextView btnDrawerConfirm, @NonNull TextView btnDrawerReset,
      @NonNull DrawerLayout dlFragment,
      @NonNull TextView etEndTimeDate, @NonNull TextView etStartTimeDate,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty,
      @NonNull AppCompatImageView ivDeviceTips, @NonNull ImageView ivPlantStatus,
      @NonNull EditTextSearch ivSearchEditText, @NonNull ImageView ivTitleBarAdd,
      @NonNull RecyclerView rlDrawerLevelList, @NonNull RecyclerView rlDrawerList,
      @NonNull RecyclerView rvAlarm, @NonNull TabLayout tabLayout, @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.bgaAlarmRefreshLayout = bgaAlarmRefreshLayout;
    this.btnDrawerConfirm = btnDrawerConfirm;
    this.btnDrawerReset = btnDrawerReset;
    this.dlFragment = dlFragment;
    this.etEndTimeDate = etEndTimeDate;
    this.etStartTimeDate = etStartTimeDate;
    this.includeEmpty = includeEmpty;
    this.ivDeviceTips = ivDeviceTips;
    this.ivPlantStatus = ivPlantStatus;
    this.ivSearchEditText = ivSearchEditText;
    this.ivTitleBarAdd = ivTitleBarAdd;
    this.rlDrawerLevelList = rlDrawerLevelList;
    this.rlDrawerList = rlDrawerList;
    this.rvAlarm = rvAlarm;
    this.tabLayout = tabLayout;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClFragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.cl_fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClFragmentAlarmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R$id.bga_alarm_refresh_layout;
      // Each cast throws ClassCastException when a view with the id exists but has another type;
      // only a missing view reaches the missing-view error.
      BGARefreshLayout bgaAlarmRefreshLayout = (BGARefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgaAlarmRefreshLayout == null) {
        break missingId;
      }

      id = R$id.btn_drawer_confirm;
      TextView btnDrawerConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerConfirm == null) {
        break missingId;
      }

      id = R$id.btn_drawer_reset;
      TextView btnDrawerReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerReset == null) {
        break missingId;
      }

      // The root is cast, not looked up. Once the three lookups above pass, a root that is not a
      // DrawerLayout throws ClassCastException before any later id is checked.
      DrawerLayout dlFragment = (DrawerLayout) rootView;

      id = R$id.et_end_time_date;
      TextView etEndTimeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etEndTimeDate == null) {
        break missingId;
      }

      id = R$id.et_start_time_date;
      TextView etStartTimeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etStartTimeDate == null) {
        break missingId;
      }

      id = R$id.include_empty;
      // Looked up as a plain View, then wrapped by ViewPowerCommonEmptyBinding.bind, and the field
      // keeps that binding.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R$id.iv_device_tips;
      AppCompatImageView ivDeviceTips = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTips == null) {
        break missingId;
      }

      id = R$id.iv_plant_status;
      ImageView ivPlantStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlantStatus == null) {
        break missingId;
      }

      id = R$id.iv_search_edittext;
      EditTextSearch ivSearchEditText = (EditTextSearch) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEditText == null) {
        break missingId;
      }

      id = R$id.iv_title_bar_add;
      ImageView ivTitleBarAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarAdd == null) {
        break missingId;
      }

      // linear_start_date and ll_drawer_btn are looked up only to prove the views exist, and their
      // locals are dropped once bind returns.
      id = R$id.linear_start_date;
      LinearLayoutCompat linearStartDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearStartDate == null) {
        break missingId;
      }

      id = R$id.ll_drawer_btn;
      LinearLayout llDrawerBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDrawerBtn == null) {
        break missingId;
      }

      id = R$id.rl_drawer_level_list;
      RecyclerView rlDrawerLevelList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerLevelList == null) {
        break missingId;
      }

      id = R$id.rl_drawer_list;
      RecyclerView rlDrawerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerList == null) {
        break missingId;
      }

      id = R$id.rv_alarm;
      RecyclerView rvAlarm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      // sift_container, sift_tablayout and title_tool_bar, and later the four text views and
      // v_line, are likewise required but not kept.
      id = R$id.sift_container;
      ConstraintLayout siftContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siftContainer == null) {
        break missingId;
      }

      id = R$id.sift_tablayout;
      ConstraintLayout siftTablayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (siftTablayout == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.title_tool_bar;
      ConstraintLayout titleToolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R$id.tv_drawer_level;
      TextView tvDrawerLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerLevel == null) {
        break missingId;
      }

      id = R$id.tv_drawer_time;
      TextView tvDrawerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTime == null) {
        break missingId;
      }

      id = R$id.tv_drawer_title;
      TextView tvDrawerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      id = R$id.tv_title_bar;
      TextView tvTitleBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The last check, so the message names view_statsbar only when all 24 earlier lookups
      // succeeded.
      id = R$id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      return new ClFragmentAlarmBinding(dlFragment, bgaAlarmRefreshLayout,
          btnDrawerConfirm, btnDrawerReset, dlFragment, etEndTimeDate, etStartTimeDate,
          binding_includeEmpty, ivDeviceTips, ivPlantStatus, ivSearchEditText, ivTitleBarAdd,
          rlDrawerLevelList, rlDrawerList, rvAlarm, tabLayout, viewStatsbar);
    }
    // id still holds the constant of the lookup that failed. For example, if only tab_layout is
    // absent it holds R$id.tab_layout, and getResourceName turns that into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
