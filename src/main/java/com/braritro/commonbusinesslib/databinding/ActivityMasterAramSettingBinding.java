/*
 * Binds the alarm-settings layout, which has checkboxes, setting rows, a recipient list and an
 * embedded title bar, to typed fields. inflate inflates the layout and passes the root to bind;
 * bind can also be called on a root the caller already inflated. bind looks up each required ID in
 * a fixed order and stops at the first absent one, which turns into a NullPointerException naming
 * that ID. Only when every lookup succeeds does it call the constructor. The included title bar is
 * stored as its own binding object, not as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMasterAramSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllow;

  @NonNull
  public final CheckBox cbLeve1;

  @NonNull
  public final CheckBox cbLeve2;

  @NonNull
  public final CheckBox cbLeve3;

  /**
   * Holds a nested binding for the included title bar. Its views are reached through this object,
   * not through fields on this class.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitleAramSetting;

  @NonNull
  public final LinearLayout llAramSettingTitleLevel1;

  @NonNull
  public final LinearLayout llAramSettingTitleLevel2;

  @NonNull
  public final LinearLayout llAramSettingTitleLevel3;

  @NonNull
  public final LinearLayout llAramSettingTitleLimit;

  @NonNull
  public final LinearLayout llAramSettingTitleRevice;

  @NonNull
  public final LinearLayout llBuPlant;

  @NonNull
  public final LinearLayout llHsPlant;

  @NonNull
  public final RecyclerView rlAddRecipientNameList;

  @NonNull
  public final TextView tvAddRecipient;

  @NonNull
  public final TextView tvAramAdvancedSettings;

  @NonNull
  public final TextView tvAramBuPush;

  @NonNull
  public final TextView tvAramHouseholdPush;

  @NonNull
  public final TextView tvAramPushMembers;

  @NonNull
  public final TextView tvAramSettingNotifyNum;

  @NonNull
  public final TextView tvAramSettingPushPlant;

  @NonNull
  public final TextView tvAramSettingTitleLevel;

  /**
   * Only stores the given references. Callers that construct this directly bypass the presence
   * checks in bind, so they must pass views that really belong to this layout.
   */
  public ActivityMasterAramSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllow,
      @NonNull CheckBox cbLeve1, @NonNull CheckBox cbLeve2, @NonNull CheckBox cbLeve3,
      @NonNull TitleBarWithBackBinding includeTitleAramSetting,
      @NonNull LinearLayout llAramSettingTitleLevel1,
      @NonNull LinearLayout llAramSettingTitleLevel2,
      @NonNull LinearLayout llAramSettingTitleLevel3,
      @NonNull LinearLayout llAramSettingTitleLimit,
      @NonNull LinearLayout llAramSettingTitleRevice, @NonNull LinearLayout llBuPlant,
      @NonNull LinearLayout llHsPlant, @NonNull RecyclerView rlAddRecipientNameList,
      @NonNull TextView tvAddRecipient, @NonNull TextView tvAramAdvancedSettings,
      @NonNull TextView tvAramBuPush, @NonNull TextView tvAramHouseholdPush,
      @NonNull TextView tvAramPushMembers, @NonNull TextView tvAramSettingNotifyNum,
      @NonNull TextView tvAramSettingPushPlant, @NonNull TextView tvAramSettingTitleLevel) {
    this.rootView = rootView;
    this.cbAllow = cbAllow;
    this.cbLeve1 = cbLeve1;
    this.cbLeve2 = cbLeve2;
    this.cbLeve3 = cbLeve3;
    this.includeTitleAramSetting = includeTitleAramSetting;
    this.llAramSettingTitleLevel1 = llAramSettingTitleLevel1;
    this.llAramSettingTitleLevel2 = llAramSettingTitleLevel2;
    this.llAramSettingTitleLevel3 = llAramSettingTitleLevel3;
    this.llAramSettingTitleLimit = llAramSettingTitleLimit;
    this.llAramSettingTitleRevice = llAramSettingTitleRevice;
    this.llBuPlant = llBuPlant;
    this.llHsPlant = llHsPlant;
    this.rlAddRecipientNameList = rlAddRecipientNameList;
    this.tvAddRecipient = tvAddRecipient;
    this.tvAramAdvancedSettings = tvAramAdvancedSettings;
    this.tvAramBuPush = tvAramBuPush;
    this.tvAramHouseholdPush = tvAramHouseholdPush;
    this.tvAramPushMembers = tvAramPushMembers;
    this.tvAramSettingNotifyNum = tvAramSettingNotifyNum;
    this.tvAramSettingPushPlant = tvAramSettingPushPlant;
    this.tvAramSettingTitleLevel = tvAramSettingTitleLevel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterAramSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterAramSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks for. The parent is used only so the
    // inflater can build matching layout params. The attach step is done by hand below.
    View root = inflater.inflate(R.layout.activity_master_aram_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterAramSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern. On a null result it records the ID and breaks
    // to the code after this block. Lookups run top to bottom, so the reported ID is always the
    // earliest missing one in this order. For example, if cb_leve2 and tv_add_recipient are both
    // absent, only cb_leve2 is named.
    missingId: {
      CheckBox cbAllow = ViewBindings.findChildViewById(rootView, R.id.cb_allow);
      if (cbAllow == null) {
        id = R.id.cb_allow;
        break missingId;
      }

      CheckBox cbLeve1 = ViewBindings.findChildViewById(rootView, R.id.cb_leve1);
      if (cbLeve1 == null) {
        id = R.id.cb_leve1;
        break missingId;
      }

      CheckBox cbLeve2 = ViewBindings.findChildViewById(rootView, R.id.cb_leve2);
      if (cbLeve2 == null) {
        id = R.id.cb_leve2;
        break missingId;
      }

      CheckBox cbLeve3 = ViewBindings.findChildViewById(rootView, R.id.cb_leve3);
      if (cbLeve3 == null) {
        id = R.id.cb_leve3;
        break missingId;
      }

      // The include's root is found as a plain View first, and its presence is checked here like
      // any other required ID.
      View includeTitleAramSetting = ViewBindings.findChildViewById(rootView, R.id.include_title_aram_setting);
      if (includeTitleAramSetting == null) {
        id = R.id.include_title_aram_setting;
        break missingId;
      }
      // Converts the found include root into the title bar's binding. Any failure inside that bind
      // surfaces from there, not through the missing-ID message of this method.
      TitleBarWithBackBinding binding_includeTitleAramSetting = TitleBarWithBackBinding.bind(includeTitleAramSetting);

      // This ID is checked for presence in the same way as the others. A layout without it fails
      // here even if every later view exists.
      ImageView ivAramSettingLimit = ViewBindings.findChildViewById(rootView, R.id.iv_aram_setting_limit);
      if (ivAramSettingLimit == null) {
        id = R.id.iv_aram_setting_limit;
        break missingId;
      }

      LinearLayout llAramSettingTitleLevel1 = ViewBindings.findChildViewById(rootView, R.id.ll_aram_setting_title_level1);
      if (llAramSettingTitleLevel1 == null) {
        id = R.id.ll_aram_setting_title_level1;
        break missingId;
      }

      LinearLayout llAramSettingTitleLevel2 = ViewBindings.findChildViewById(rootView, R.id.ll_aram_setting_title_level2);
      if (llAramSettingTitleLevel2 == null) {
        id = R.id.ll_aram_setting_title_level2;
        break missingId;
      }

      LinearLayout llAramSettingTitleLevel3 = ViewBindings.findChildViewById(rootView, R.id.ll_aram_setting_title_level3);
      if (llAramSettingTitleLevel3 == null) {
        id = R.id.ll_aram_setting_title_level3;
        break missingId;
      }

      LinearLayout llAramSettingTitleLimit = ViewBindings.findChildViewById(rootView, R.id.ll_aram_setting_title_limit);
      if (llAramSettingTitleLimit == null) {
        id = R.id.ll_aram_setting_title_limit;
        break missingId;
      }

      LinearLayout llAramSettingTitleRevice = ViewBindings.findChildViewById(rootView, R.id.ll_aram_setting_title_revice);
      if (llAramSettingTitleRevice == null) {
        id = R.id.ll_aram_setting_title_revice;
        break missingId;
      }

      LinearLayout llBuPlant = ViewBindings.findChildViewById(rootView, R.id.ll_bu_plant);
      if (llBuPlant == null) {
        id = R.id.ll_bu_plant;
        break missingId;
      }

      LinearLayout llHsPlant = ViewBindings.findChildViewById(rootView, R.id.ll_hs_plant);
      if (llHsPlant == null) {
        id = R.id.ll_hs_plant;
        break missingId;
      }

      // Found as a RecyclerView, so the view at this ID must be a RecyclerView or a subclass of
      // it.
      RecyclerView rlAddRecipientNameList = ViewBindings.findChildViewById(rootView, R.id.rl_add_recipient_name_list);
      if (rlAddRecipientNameList == null) {
        id = R.id.rl_add_recipient_name_list;
        break missingId;
      }

      TextView tvAddRecipient = ViewBindings.findChildViewById(rootView, R.id.tv_add_recipient);
      if (tvAddRecipient == null) {
        id = R.id.tv_add_recipient;
        break missingId;
      }

      TextView tvAramAdvancedSettings = ViewBindings.findChildViewById(rootView, R.id.tv_aram_advanced_settings);
      if (tvAramAdvancedSettings == null) {
        id = R.id.tv_aram_advanced_settings;
        break missingId;
      }

      TextView tvAramBuPush = ViewBindings.findChildViewById(rootView, R.id.tv_aram_bu_push);
      if (tvAramBuPush == null) {
        id = R.id.tv_aram_bu_push;
        break missingId;
      }

      TextView tvAramHouseholdPush = ViewBindings.findChildViewById(rootView, R.id.tv_aram_household_push);
      if (tvAramHouseholdPush == null) {
        id = R.id.tv_aram_household_push;
        break missingId;
      }

      TextView tvAramPushMembers = ViewBindings.findChildViewById(rootView, R.id.tv_aram_push_members);
      if (tvAramPushMembers == null) {
        id = R.id.tv_aram_push_members;
        break missingId;
      }

      TextView tvAramSettingNotifyNum = ViewBindings.findChildViewById(rootView, R.id.tv_aram_setting_notify_num);
      if (tvAramSettingNotifyNum == null) {
        id = R.id.tv_aram_setting_notify_num;
        break missingId;
      }

      TextView tvAramSettingPushPlant = ViewBindings.findChildViewById(rootView, R.id.tv_aram_setting_push_plant);
      if (tvAramSettingPushPlant == null) {
        id = R.id.tv_aram_setting_push_plant;
        break missingId;
      }

      TextView tvAramSettingTitleLevel = ViewBindings.findChildViewById(rootView, R.id.tv_aram_setting_title_level);
      if (tvAramSettingTitleLevel == null) {
        id = R.id.tv_aram_setting_title_level;
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast to LinearLayout, so
      // the layout's root element must be a LinearLayout.
      return new ActivityMasterAramSettingBinding((LinearLayout) rootView, cbAllow, cbLeve1, cbLeve2,
          cbLeve3, binding_includeTitleAramSetting, llAramSettingTitleLevel1,
          llAramSettingTitleLevel2, llAramSettingTitleLevel3, llAramSettingTitleLimit,
          llAramSettingTitleRevice, llBuPlant, llHsPlant, rlAddRecipientNameList, tvAddRecipient,
          tvAramAdvancedSettings, tvAramBuPush, tvAramHouseholdPush, tvAramPushMembers,
          tvAramSettingNotifyNum, tvAramSettingPushPlant, tvAramSettingTitleLevel);
    }
    // Resolves the recorded ID to its full resource name, such as …:id/cb_leve2, so the exception
    // text shows the XML ID and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
