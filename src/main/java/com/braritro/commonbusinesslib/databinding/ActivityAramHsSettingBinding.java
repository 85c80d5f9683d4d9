/*
 * Confirms that an inflated activity_aram_hs_setting layout holds all of its required children,
 * and wraps its LinearLayout root. The inflate overloads produce the root and hand it to bind.
 * bind makes thirteen id lookups in a fixed order, among them four check boxes and an included
 * title bar, and throws on the first one missing. The views it finds are not kept, and the
 * returned binding exposes only the root.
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
 * Holds only the root, yet bind still requires every listed child, so removing any of those ids
 * from the layout makes binding throw.
 */
public final class ActivityAramHsSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityAramHsSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAramHsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAramHsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below so that bind
    // always receives the inflated root, not the container.
    View root = inflater.inflate(R$layout.activity_aram_hs_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAramHsSettingBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so a break leaves it on the one that failed. For example,
    // it holds R$id.cb_leve2 if that check box is absent after cb_allow and cb_leve1 were found.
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
      // The nested binding is not stored; the call binds the included title bar view with its own
      // binding class before the lookups go on.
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

      id = R$id.tv_aram_advanced_settings;
      TextView tvAramAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAramAdvancedSettings == null) {
        break missingId;
      }

      id = R$id.tv_aram_setting_notify_num;
      TextView tvAramSettingNotifyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAramSettingNotifyNum == null) {
        break missingId;
      }

      id = R$id.tv_aram_setting_title_level;
      TextView tvAramSettingTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAramSettingTitleLevel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAramHsSettingBinding((LinearLayout) rootView);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
