/*
 * Binds the change-phone-number layout, with its phone, verification-code and password inputs and
 * their labels and buttons, to typed fields. inflate inflates the layout and hands the root to
 * bind; bind can also wrap an existing root. bind looks up a longer list of IDs than it stores,
 * and it fails on the first one that is absent, so all of them must exist in the layout. Only
 * after every lookup succeeds does it create the object with the subset of views it keeps as
 * fields.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ActivityMasterChangePhoneNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ConstraintLayout clVerifyCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCreatePasswordEye;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvActionSend;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhoneIndex;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Only assigns the references. Construction through bind guarantees that each of them was found
   * under the root; direct construction does not.
   */
  public ActivityMasterChangePhoneNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clPwd,
      @NonNull ConstraintLayout clVerifyCode, @NonNull EditText etCode,
      @NonNull EditText etNewPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivCreatePasswordEye, @NonNull ImageView ivTitleBarBack,
      @NonNull LinearLayout llPhone, @NonNull TextView tvActionSend, @NonNull TextView tvConfirm,
      @NonNull TextView tvPhoneIndex, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.clVerifyCode = clVerifyCode;
    this.etCode = etCode;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.ivCreatePasswordEye = ivCreatePasswordEye;
    this.ivTitleBarBack = ivTitleBarBack;
    this.llPhone = llPhone;
    this.tvActionSend = tvActionSend;
    this.tvConfirm = tvConfirm;
    this.tvPhoneIndex = tvPhoneIndex;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only shapes the layout params, and the attach
    // step, if wanted, is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_master_change_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterChangePhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // On each null lookup the ID is saved and control jumps past this block to the throw. Lookups
    // run in this order, so with et_code and tv_confirm both missing, the exception names et_code.
    missingId: {
      // Lookups like this one run even for views that get no field. An absent ID here still aborts
      // the bind.
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, R.id.cl_language);
      if (clLanguage == null) {
        id = R.id.cl_language;
        break missingId;
      }

      ConstraintLayout clNewPassword = ViewBindings.findChildViewById(rootView, R.id.cl_new_password);
      if (clNewPassword == null) {
        id = R.id.cl_new_password;
        break missingId;
      }

      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, R.id.cl_phone);
      if (clPhone == null) {
        id = R.id.cl_phone;
        break missingId;
      }

      ConstraintLayout clPwd = ViewBindings.findChildViewById(rootView, R.id.cl_pwd);
      if (clPwd == null) {
        id = R.id.cl_pwd;
        break missingId;
      }

      ConstraintLayout clVerifyCode = ViewBindings.findChildViewById(rootView, R.id.cl_verify_code);
      if (clVerifyCode == null) {
        id = R.id.cl_verify_code;
        break missingId;
      }

      EditText etCode = ViewBindings.findChildViewById(rootView, R.id.et_code);
      if (etCode == null) {
        id = R.id.et_code;
        break missingId;
      }

      EditText etNewPassword = ViewBindings.findChildViewById(rootView, R.id.et_new_password);
      if (etNewPassword == null) {
        id = R.id.et_new_password;
        break missingId;
      }

      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.et_phone);
      if (etPhone == null) {
        id = R.id.et_phone;
        break missingId;
      }

      ImageView ivCreatePasswordEye = ViewBindings.findChildViewById(rootView, R.id.iv_create_password_eye);
      if (ivCreatePasswordEye == null) {
        id = R.id.iv_create_password_eye;
        break missingId;
      }

      ImageView ivNeedTagPhone = ViewBindings.findChildViewById(rootView, R.id.iv_need_tag_phone);
      if (ivNeedTagPhone == null) {
        id = R.id.iv_need_tag_phone;
        break missingId;
      }

      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, R.id.iv_title_bar_back);
      if (ivTitleBarBack == null) {
        id = R.id.iv_title_bar_back;
        break missingId;
      }

      LinearLayout llCode = ViewBindings.findChildViewById(rootView, R.id.ll_code);
      if (llCode == null) {
        id = R.id.ll_code;
        break missingId;
      }

      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, R.id.ll_phone);
      if (llPhone == null) {
        id = R.id.ll_phone;
        break missingId;
      }

      // The view at this ID must be a ScrollView or a subclass for the typed lookup to return it.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        id = R.id.scroll_view;
        break missingId;
      }

      TextView tvActionSend = ViewBindings.findChildViewById(rootView, R.id.tv_action_send);
      if (tvActionSend == null) {
        id = R.id.tv_action_send;
        break missingId;
      }

      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, R.id.tv_code_title);
      if (tvCodeTitle == null) {
        id = R.id.tv_code_title;
        break missingId;
      }

      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView tvPhoneIndex = ViewBindings.findChildViewById(rootView, R.id.tv_phone_index);
      if (tvPhoneIndex == null) {
        id = R.id.tv_phone_index;
        break missingId;
      }

      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, R.id.tv_phone_tips);
      if (tvPhoneTips == null) {
        id = R.id.tv_phone_tips;
        break missingId;
      }

      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        id = R.id.tv_phone_title;
        break missingId;
      }

      TextView tvPwsTips = ViewBindings.findChildViewById(rootView, R.id.tv_pws_tips);
      if (tvPwsTips == null) {
        id = R.id.tv_pws_tips;
        break missingId;
      }

      TextView tvPwsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_pws_title);
      if (tvPwsTitle == null) {
        id = R.id.tv_pws_title;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, R.id.tv_title_tips);
      if (tvTitleTips == null) {
        id = R.id.tv_title_tips;
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root must be a ConstraintLayout for
      // this cast to pass.
      return new ActivityMasterChangePhoneNumBinding((ConstraintLayout) rootView, clPhone, clPwd,
          clVerifyCode, etCode, etNewPassword, etPhone, ivCreatePasswordEye, ivTitleBarBack,
          llPhone, tvActionSend, tvConfirm, tvPhoneIndex, tvPhoneTips, tvTitleTips);
    }
    // getResourceName turns the numeric ID into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
