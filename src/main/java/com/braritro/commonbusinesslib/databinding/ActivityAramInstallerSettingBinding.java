/*
 * Confirms that an inflated activity_aram_installer_setting layout holds all of its required
 * children, and wraps its LinearLayout root. It checks the same thirteen ids as
 * ActivityAramHsSettingBinding plus five more: the LinearLayouts ll_bu_plant and ll_hs_plant and
 * three text views, eighteen lookups in all. The inflate overloads feed the root to bind, which
 * stops at the first missing view and throws. Otherwise it returns a binding that exposes the root
 * alone.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

/**
 * No field besides the root is kept, so the eighteen lookups in bind act only as a requirement on
 * the layout: if any of those ids is missing, binding fails.
 */
public final class ActivityAramInstallerSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAramInstallerSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityAramInstallerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAramInstallerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the layout root. With true it
    // would return parent, which bind would then search and cast as the root.
    View root = inflater.inflate(R$layout.activity_aram_installer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAramInstallerSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, and each break leaves it on the failing one. If only
    // R$id.ll_hs_plant is absent, the first eleven lookups pass and the message names that entry.
    int id;
    missingId: {
      id = R$id.cb_allow;
      CheckBox cbAllow = ViewBindings.findChildViewById(rootView, id);
      if (cbAllow == null) {
        break missingId;
      }

      id = R$id.cb_leve1;
      CheckBox cbLeve1 = ViewBindings.findChildViewById(rootView, id);
      if (cbLeve1 == null) {
        break missingId;
      }

      id = R$id.cb_leve2;
      CheckBox cbLeve2 = ViewBindings.findChildViewById(rootView, id);
      if (cbLeve2 == null) {
        break missingId;
      }

      id = R$id.cb_leve3;
      CheckBox cbLeve3 = ViewBindings.findChildViewById(rootView, id);
      if (cbLeve3 == null) {
        break missingId;
      }

      id = R$id.include_title_aram_setting;
      View includeTitleAramSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleAramSetting == null) {
        break missingId;
      }
      // Runs the title bar's own bind on the included view; the result is not kept.
      TitleBarWithBackBinding.bind(includeTitleAramSetting);

      id = R$id.iv_aram_setting_limit;
      ImageView ivAramSettingLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivAramSettingLimit == null) {
        break missingId;
      }

      id = R$id.ll_aram_setting_title_level1;
      LinearLayout llAramSettingTitleLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (llAramSettingTitleLevel1 == null) {
        break missingId;
      }

      id = R$id.ll_aram_setting_title_level2;
      LinearLayout llAramSettingTitleLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (llAramSettingTitleLevel2 == null) {
        break missingId;
      }

      id = R$id.ll_aram_setting_title_level3;
      LinearLayout llAramSettingTitleLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (llAramSettingTitleLevel3 == null) {
        break missingId;
      }

      id = R$id.ll_aram_setting_title_limit;
      LinearLayout llAramSettingTitleLimit = ViewBindings.findChildViewById(rootView, id);
      if (llAramSettingTitleLimit == null) {
        break missingId;
      }

      // Apart from tv_aram_advanced_settings, tv_aram_setting_notify_num and
      // tv_aram_setting_title_level, the ids from here on are ones ActivityAramHsSettingBinding
      // does not require.
      id = R$id.ll_bu_plant;
      LinearLayout llBuPlant = ViewBindings.findChildViewById(rootView, id);
      if (llBuPlant == null) {
        break missingId;
      }

      id = R$id.ll_hs_plant;
      LinearLayout llHsPlant = ViewBindings.findChildViewById(rootView, id);
      if (llHsPlant == null) {
        break missingId;
      }

      id = R$id.tv_aram_advanced_settings;
      TextView tvAramAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAramAdvancedSettings == null) {
        break missingId;
      }

      id = R$id.tv_aram_bu_push;
      TextView tvAramBuPush = ViewBindings.findChildViewById(rootView, id);
      if (tvAramBuPush == null) {
        break missingId;
      }

      id = R$id.tv_aram_household_push;
      TextView tvAramHouseholdPush = ViewBindings.findChildViewById(rootView, id);
      if (tvAramHouseholdPush == null) {
        break missingId;
      }

      id = R$id.tv_aram_setting_notify_num;
      TextView tvAramSettingNotifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAramSettingNotifyNum == null) {
        break missingId;
      }

      id = R$id.tv_aram_setting_push_plant;
      TextView tvAramSettingPushPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvAramSettingPushPlant == null) {
        break missingId;
      }

      id = R$id.tv_aram_setting_title_level;
      TextView tvAramSettingTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAramSettingTitleLevel == null) {
        break missingId;
      }

      // Only reached when none of the checks broke out; a root of any type other than LinearLayout
      // throws ClassCastException.
      return new ActivityAramInstallerSettingBinding((LinearLayout) rootView);
    }
    // getResourceName converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
