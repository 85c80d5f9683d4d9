/*
 * Holds typed references to the views of the change-password layout. The references come either
 * from inflating that layout or from binding an existing view tree. Both inflate overloads finish
 * in bind(), which looks up sixteen ids in a fixed order and requires all of them. It then passes
 * eleven values to the constructor, counting the root and the bound title bar.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * The fields are final and nothing rebinds them, so a binding stays tied to the one view tree that
 * was passed to bind().
 */
public final class ActivityChangePasswordMasterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TitleMasterBarWithBackBinding includeTitle;

  @NonNull
  public final ImageView ivConfirmPasswordEye;

  @NonNull
  public final ImageView ivCreatePasswordEye;

  @NonNull
  public final ImageView ivOldPasswordEye;

  @NonNull
  public final TextView tvPasswordConfirmTips;

  @NonNull
  public final TextView tvPasswordMatchTips;

  @NonNull
  public final TextView tvResetPassword;

  /**
   * Stores the references as given, without checks; bind() is the path that verifies every view
   * exists before calling this.
   */
  public ActivityChangePasswordMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull TitleMasterBarWithBackBinding includeTitle,
      @NonNull ImageView ivConfirmPasswordEye, @NonNull ImageView ivCreatePasswordEye,
      @NonNull ImageView ivOldPasswordEye, @NonNull TextView tvPasswordConfirmTips,
      @NonNull TextView tvPasswordMatchTips, @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.includeTitle = includeTitle;
    this.ivConfirmPasswordEye = ivConfirmPasswordEye;
    this.ivCreatePasswordEye = ivCreatePasswordEye;
    this.ivOldPasswordEye = ivOldPasswordEye;
    this.tvPasswordConfirmTips = tvPasswordConfirmTips;
    this.tvPasswordMatchTips = tvPasswordMatchTips;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps attaching in one
    // place, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_change_password_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordMasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the exception below.
    int id;
    // Lookups run in the order below, and the first null breaks out with id set to that view's id.
    // So only one missing view is reported, even when several are absent.
    missingId: {
      // The four ConstraintLayout sections, cl_password_changed among them, must be present for
      // bind() to succeed, but the binding keeps none of them.
      id = R.id.cl_confirm_password;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cl_new_password;
      ConstraintLayout clNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (clNewPassword == null) {
        break missingId;
      }

      id = R.id.cl_old_password;
      ConstraintLayout clOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (clOldPassword == null) {
        break missingId;
      }

      id = R.id.cl_password_changed;
      ConstraintLayout clPasswordChanged = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordChanged == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include root is passed to the title bar's own binding class, and the result of that
      // call is what the constructor receives.
      TitleMasterBarWithBackBinding binding_includeTitle = TitleMasterBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_confirm_password_eye;
      ImageView ivConfirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_create_password_eye;
      ImageView ivCreatePasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_old_password_eye;
      ImageView ivOldPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOldPasswordEye == null) {
        break missingId;
      }

      // tv_change_password and tv_forgot_password_tip are likewise required but not stored.
      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_tip;
      TextView tvForgotPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_password_confirm_tips;
      TextView tvPasswordConfirmTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfirmTips == null) {
        break missingId;
      }

      id = R.id.tv_password_match_tips;
      TextView tvPasswordMatchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMatchTips == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three EditTexts share one
      // type, as do the three ImageViews and the three TextViews, so swapping two of them would
      // still compile but wire the wrong fields. The cast also requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChangePasswordMasterBinding((ConstraintLayout) rootView, etConfirmPassword,
          etNewPassword, etOldPassword, binding_includeTitle, ivConfirmPasswordEye,
          ivCreatePasswordEye, ivOldPasswordEye, tvPasswordConfirmTips, tvPasswordMatchTips,
          tvResetPassword);
    }
    // The message carries the full resource name of the first missing view. For example, a layout
    // lacking iv_old_password_eye passes every earlier lookup, stops at that one, and the message
    // ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
