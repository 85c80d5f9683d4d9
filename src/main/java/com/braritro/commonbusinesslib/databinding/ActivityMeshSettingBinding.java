/*
 * Binds the activity_mesh_setting layout to typed fields for its LinearLayout root: four
 * ConstraintLayout rows, a constraint Group, a nested title-bar binding, three image views,
 * thirteen text views and one plain view. Either inflate overload hands the inflated root to bind.
 * bind checks thirty-five ids in alphabetical order and throws a NullPointerException naming the
 * first one that is absent. Twenty-three of them become fields; the other twelve are only required
 * to exist, so editing the layout affects binding even for views no code here keeps.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMeshSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountSafe;

  @NonNull
  public final TextView appNotice;

  @NonNull
  public final TextView appNoticeTips;

  @NonNull
  public final TextView appNoticeValue;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clLanguageUnitTemp;

  @NonNull
  public final ConstraintLayout clLivedata;

  @NonNull
  public final TextView emailSubscription;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout, so callers can show or hide those views together.
   */
  @NonNull
  public final Group emailSubscriptionGroup;

  /**
   * Holds a nested binding built from the included title bar rather than a raw view; its children
   * are reached through it.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final ImageView ivArrowSecond;

  @NonNull
  public final ImageView ivSecondRefreshTips;

  @NonNull
  public final ImageView ivToggleSecond;

  /**
   * Only the _type text view is kept; tv_install_language is checked in bind but has no field.
   */
  @NonNull
  public final TextView installLanguageType;

  @NonNull
  public final TextView mineCurrent;

  @NonNull
  public final TextView mineCurrentValue;

  @NonNull
  public final TextView mineHolidays;

  @NonNull
  public final TextView mineLanguageType;

  @NonNull
  public final TextView mineTempType;

  @NonNull
  public final TextView noticeSetting;

  /**
   * The only plain View kept; v_line_language and v_line_preferences are required by bind but not
   * stored.
   */
  @NonNull
  public final View vLineCurrent;

  /**
   * Parameter order follows the alphabetical id order of bind, which differs from field
   * declaration order. With thirteen TextView parameters in a row, a misplaced argument compiles
   * and silently binds the wrong view.
   */
  public ActivityMeshSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clClearCache, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clLanguageUnitTemp, @NonNull ConstraintLayout clLivedata,
      @NonNull Group emailSubscriptionGroup, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull ImageView ivArrowSecond, @NonNull ImageView ivSecondRefreshTips,
      @NonNull ImageView ivToggleSecond, @NonNull TextView accountSafe,
      @NonNull TextView appNotice, @NonNull TextView appNoticeTips,
      @NonNull TextView appNoticeValue, @NonNull TextView cacheSize,
      @NonNull TextView emailSubscription, @NonNull TextView installLanguageType,
      @NonNull TextView mineCurrent, @NonNull TextView mineCurrentValue,
      @NonNull TextView mineHolidays, @NonNull TextView mineLanguageType,
      @NonNull TextView mineTempType, @NonNull TextView noticeSetting,
      @NonNull View vLineCurrent) {
    this.rootView = rootView;
    this.accountSafe = accountSafe;
    this.appNotice = appNotice;
    this.appNoticeTips = appNoticeTips;
    this.appNoticeValue = appNoticeValue;
    this.cacheSize = cacheSize;
    this.clClearCache = clClearCache;
    this.clLanguage = clLanguage;
    this.clLanguageUnitTemp = clLanguageUnitTemp;
    this.clLivedata = clLivedata;
    this.emailSubscription = emailSubscription;
    this.emailSubscriptionGroup = emailSubscriptionGroup;
    this.includeTitle = includeTitle;
    this.ivArrowSecond = ivArrowSecond;
    this.ivSecondRefreshTips = ivSecondRefreshTips;
    this.ivToggleSecond = ivToggleSecond;
    this.installLanguageType = installLanguageType;
    this.mineCurrent = mineCurrent;
    this.mineCurrentValue = mineCurrentValue;
    this.mineHolidays = mineHolidays;
    this.mineLanguageType = mineLanguageType;
    this.mineTempType = mineTempType;
    this.noticeSetting = noticeSetting;
    this.vLineCurrent = vLineCurrent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params from a container, and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent;
    // attaching is done by hand below so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_mesh_setting, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block is the exit path: every break jumps past the return to the throw,
    // carrying the id of the lookup that failed.
    missingId: {
      id = R.id.cl_clear_cache;
      // Each lookup result is cast to its declared local type, so a layout that gives
      // cl_clear_cache a different view type throws ClassCastException rather than the missing-id
      // error.
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_language_unit_temp;
      ConstraintLayout clLanguageUnitTemp = ViewBindings.findChildViewById(rootView, id);
      if (clLanguageUnitTemp == null) {
        break missingId;
      }

      id = R.id.cl_livedata;
      ConstraintLayout clLivedata = ViewBindings.findChildViewById(rootView, id);
      if (clLivedata == null) {
        break missingId;
      }

      id = R.id.email_subscription_group;
      // Group is a ConstraintLayout helper that is itself a View, which is why it can be found
      // like any other child.
      Group emailSubscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionGroup == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and then wrapped by TitleBarWithBackBinding.bind, so the included
      // layout is handled by its own binding class.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_arrow_second;
      ImageView ivArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSecond == null) {
        break missingId;
      }

      id = R.id.iv_second_refresh_tips;
      ImageView ivSecondRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondRefreshTips == null) {
        break missingId;
      }

      id = R.id.iv_toggle_second;
      ImageView ivToggleSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleSecond == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      // Required but not kept: ll_setting must exist in the layout, and if it is missing, bind
      // fails here even though no field refers to it.
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.tv_app_notice;
      TextView appNotice = ViewBindings.findChildViewById(rootView, id);
      if (appNotice == null) {
        break missingId;
      }

      id = R.id.tv_app_notice_tips;
      TextView appNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (appNoticeTips == null) {
        break missingId;
      }

      id = R.id.tv_app_notice_value;
      TextView appNoticeValue = ViewBindings.findChildViewById(rootView, id);
      if (appNoticeValue == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      // Example: if tv_cache_size and v_line_current were both absent, the walk stops here at
      // tv_cache_size and the message names only it. v_line_current would be reported only after
      // tv_cache_size is restored.
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.tv_email_subscription;
      TextView emailSubscription = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscription == null) {
        break missingId;
      }

      id = R.id.tv_email_subscription_value;
      TextView emailSubscriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionValue == null) {
        break missingId;
      }

      id = R.id.tv_install_language;
      TextView installLanguage = ViewBindings.findChildViewById(rootView, id);
      if (installLanguage == null) {
        break missingId;
      }

      id = R.id.tv_install_language_type;
      TextView installLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (installLanguageType == null) {
        break missingId;
      }

      id = R.id.tv_mine_current;
      TextView mineCurrent = ViewBindings.findChildViewById(rootView, id);
      if (mineCurrent == null) {
        break missingId;
      }

      id = R.id.tv_mine_current_value;
      TextView mineCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (mineCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_holidays;
      TextView mineHolidays = ViewBindings.findChildViewById(rootView, id);
      if (mineHolidays == null) {
        break missingId;
      }

      id = R.id.tv_mine_language;
      // tv_mine_language, like tv_mine_temp below, is required but has no field; only the matching
      // _type views are kept.
      TextView mineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mineLanguage == null) {
        break missingId;
      }

      id = R.id.tv_mine_language_type;
      TextView mineLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (mineLanguageType == null) {
        break missingId;
      }

      id = R.id.tv_mine_temp;
      TextView mineTemp = ViewBindings.findChildViewById(rootView, id);
      if (mineTemp == null) {
        break missingId;
      }

      id = R.id.tv_mine_temp_type;
      TextView mineTempType = ViewBindings.findChildViewById(rootView, id);
      if (mineTempType == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting;
      TextView noticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (noticeSetting == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting_value;
      TextView noticeSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingValue == null) {
        break missingId;
      }

      id = R.id.tv_second_refresh_title;
      TextView secondRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondRefreshTitle == null) {
        break missingId;
      }

      id = R.id.v_line_current;
      // Of the five plain-View lookups from here on, only v_line_current becomes a field.
      View vLineCurrent = ViewBindings.findChildViewById(rootView, id);
      if (vLineCurrent == null) {
        break missingId;
      }

      id = R.id.v_line_language;
      View vLineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLineLanguage == null) {
        break missingId;
      }

      id = R.id.v_line_preferences;
      View vLinePreferences = ViewBindings.findChildViewById(rootView, id);
      if (vLinePreferences == null) {
        break missingId;
      }

      id = R.id.view_email_subscription_line;
      View emailSubscriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionLine == null) {
        break missingId;
      }

      id = R.id.view_notice_line;
      View noticeLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeLine == null) {
        break missingId;
      }

      // All twenty-three kept views pass in the constructor's parameter order. The cast requires
      // the layout's root element to be a LinearLayout; otherwise a ClassCastException replaces
      // the usual missing-id error.
      return new ActivityMeshSettingBinding((LinearLayout) rootView, clClearCache, clLanguage,
          clLanguageUnitTemp, clLivedata, emailSubscriptionGroup, binding_includeTitle,
          ivArrowSecond, ivSecondRefreshTips, ivToggleSecond, accountSafe, appNotice,
          appNoticeTips, appNoticeValue, cacheSize, emailSubscription, installLanguageType,
          mineCurrent, mineCurrentValue, mineHolidays, mineLanguageType, mineTempType,
          noticeSetting, vLineCurrent);
    }
    // getResourceName turns the numeric id into the package:type/name form, so the message
    // identifies the view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
