/*
 * Binds the home storage screen's layout to typed references: a bottom navigation view, five tabs,
 * a red message label and a ViewPager2. inflate creates R.layout.activity_home_storage and hands
 * the root to bind. bind looks up eighteen children, stops at the first that is absent, and
 * otherwise passes all of them with the root to the constructor. Callers that already hold an
 * inflated root can call bind directly and skip inflate.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.solaxhomestorage.R;

public final class ActivityHomeStorageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View navBottom;

  /**
   * Each tab (device, home, intelligent, me, service) is split into three fields: a LinearLayout
   * container, a LottieAnimationView icon and a TextView label. A tab's parts are found
   * independently, so each part must carry its own ID in the layout.
   */
  @NonNull
  public final LinearLayout tabDevice;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabIntelligent;

  @NonNull
  public final LottieAnimationView tabIvDevice;

  @NonNull
  public final LottieAnimationView tabIvHome;

  @NonNull
  public final LottieAnimationView tabIvIntelligent;

  @NonNull
  public final LottieAnimationView tabIvMe;

  @NonNull
  public final LottieAnimationView tabIvService;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final LinearLayout tabService;

  @NonNull
  public final TextView tabTvDevice;

  @NonNull
  public final TextView tabTvHome;

  @NonNull
  public final TextView tabTvIntelligent;

  @NonNull
  public final TextView tabTvMe;

  @NonNull
  public final TextView tabTvService;

  @NonNull
  public final TextView tvMsgRed;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the nineteen references exactly as given, with no checks. Only bind verifies that each
   * one was actually found in the tree.
   */
  public ActivityHomeStorageBinding(@NonNull ConstraintLayout rootView, @NonNull View navBottom,
      @NonNull LinearLayout tabDevice, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabIntelligent, @NonNull LottieAnimationView tabIvDevice,
      @NonNull LottieAnimationView tabIvHome, @NonNull LottieAnimationView tabIvIntelligent,
      @NonNull LottieAnimationView tabIvMe, @NonNull LottieAnimationView tabIvService,
      @NonNull LinearLayout tabMe, @NonNull LinearLayout tabService,
      @NonNull TextView tabTvDevice, @NonNull TextView tabTvHome,
      @NonNull TextView tabTvIntelligent, @NonNull TextView tabTvMe, @NonNull TextView tabTvService,
      @NonNull TextView tvMsgRed, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navBottom = navBottom;
    this.tabDevice = tabDevice;
    this.tabHome = tabHome;
    this.tabIntelligent = tabIntelligent;
    this.tabIvDevice = tabIvDevice;
    this.tabIvHome = tabIvHome;
    this.tabIvIntelligent = tabIvIntelligent;
    this.tabIvMe = tabIvMe;
    this.tabIvService = tabIvService;
    this.tabMe = tabMe;
    this.tabService = tabService;
    this.tabTvDevice = tabTvDevice;
    this.tabTvHome = tabTvHome;
    this.tabTvIntelligent = tabTvIntelligent;
    this.tabTvMe = tabTvMe;
    this.tabTvService = tabTvService;
    this.tvMsgRed = tvMsgRed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is created detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStorageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The eighteen lookups run in ID-name order, from nav_bottom to view_pager. If both tab_home
    // and view_pager were missing, the break would happen at tab_home, so tab_home is the ID that
    // gets reported.
    missingId: {
      id = R.id.nav_bottom;
      View navBottom = ViewBindings.findChildViewById(rootView, id);
      if (navBottom == null) {
        break missingId;
      }

      id = R.id.tab_device;
      LinearLayout tabDevice = ViewBindings.findChildViewById(rootView, id);
      if (tabDevice == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_intelligent;
      LinearLayout tabIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (tabIntelligent == null) {
        break missingId;
      }

      id = R.id.tab_iv_device;
      LottieAnimationView tabIvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tabIvDevice == null) {
        break missingId;
      }

      id = R.id.tab_iv_home;
      LottieAnimationView tabIvHome = ViewBindings.findChildViewById(rootView, id);
      if (tabIvHome == null) {
        break missingId;
      }

      id = R.id.tab_iv_intelligent;
      LottieAnimationView tabIvIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (tabIvIntelligent == null) {
        break missingId;
      }

      id = R.id.tab_iv_me;
      LottieAnimationView tabIvMe = ViewBindings.findChildViewById(rootView, id);
      if (tabIvMe == null) {
        break missingId;
      }

      id = R.id.tab_iv_service;
      LottieAnimationView tabIvService = ViewBindings.findChildViewById(rootView, id);
      if (tabIvService == null) {
        break missingId;
      }

      id = R.id.tab_me;
      LinearLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_service;
      LinearLayout tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tab_tv_device;
      TextView tabTvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tabTvDevice == null) {
        break missingId;
      }

      id = R.id.tab_tv_home;
      TextView tabTvHome = ViewBindings.findChildViewById(rootView, id);
      if (tabTvHome == null) {
        break missingId;
      }

      id = R.id.tab_tv_intelligent;
      TextView tabTvIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (tabTvIntelligent == null) {
        break missingId;
      }

      id = R.id.tab_tv_me;
      TextView tabTvMe = ViewBindings.findChildViewById(rootView, id);
      if (tabTvMe == null) {
        break missingId;
      }

      id = R.id.tab_tv_service;
      TextView tabTvService = ViewBindings.findChildViewById(rootView, id);
      if (tabTvService == null) {
        break missingId;
      }

      id = R.id.tv_msg_red;
      TextView tvMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRed == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Neighbours often share a type (five
      // LinearLayout, five LottieAnimationView and six TextView values), so a swap would still
      // compile. The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityHomeStorageBinding((ConstraintLayout) rootView, navBottom, tabDevice,
          tabHome, tabIntelligent, tabIvDevice, tabIvHome, tabIvIntelligent, tabIvMe, tabIvService,
          tabMe, tabService, tabTvDevice, tabTvHome, tabTvIntelligent, tabTvMe, tabTvService,
          tvMsgRed, viewPager);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // missing layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
