/*
 * Holds typed references to the login screen's views, so callers read fields instead of looking
 * views up by ID. inflate builds R.layout.activity_login_master and passes its root to bind.
 * Callers can also call bind directly on a view tree that already exists. bind checks each
 * required ID in a fixed order and either returns an instance with every field set or throws, so
 * no field is left null. The passed root is cast to ConstraintLayout, so the layout must have that
 * root type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * Every field is final and is set only in the constructor, so an instance always points at the
 * same views, and getRoot returns the rootView that was passed to bind.
 */
public final class ActivityLoginMasterBinding implements ViewBinding {
  /**
   * The top of the hierarchy itself, not a child found by ID; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountUsername;

  @NonNull
  public final ConstraintLayout clRememberMe;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final AppCompatImageView ivRememberMe;

  @NonNull
  public final AppCompatImageView ivUserAgreementSelect;

  @NonNull
  public final TextView tvAccountTips;

  @NonNull
  public final TextView tvAccountUsername;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPasswordTips;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvUserAgreementDes;

  @NonNull
  public final View viewStatusbar;

  /**
   * Stores the arguments as given, with no lookups or checks; bind is the path that ensures every
   * argument is non-null and comes from one tree.
   */
  public ActivityLoginMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountUsername, @NonNull ConstraintLayout clRememberMe,
      @NonNull ConstraintLayout clUserAgreement, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivPasswordEye,
      @NonNull AppCompatImageView ivRememberMe, @NonNull AppCompatImageView ivUserAgreementSelect,
      @NonNull TextView tvAccountTips, @NonNull TextView tvAccountUsername,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin, @NonNull TextView tvMore,
      @NonNull TextView tvPasswordTips, @NonNull TextView tvService, @NonNull TextView tvSignUp,
      @NonNull TextView tvUserAgreementDes, @NonNull View viewStatusbar) {
    this.rootView = rootView;
    this.clAccountUsername = clAccountUsername;
    this.clRememberMe = clRememberMe;
    this.clUserAgreement = clUserAgreement;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivPasswordEye = ivPasswordEye;
    this.ivRememberMe = ivRememberMe;
    this.ivUserAgreementSelect = ivUserAgreementSelect;
    this.tvAccountTips = tvAccountTips;
    this.tvAccountUsername = tvAccountUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvMore = tvMore;
    this.tvPasswordTips = tvPasswordTips;
    this.tvService = tvService;
    this.tvSignUp = tvSignUp;
    this.tvUserAgreementDes = tvUserAgreementDes;
    this.viewStatusbar = viewStatusbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is not attached anywhere;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachToRoot stays false so that LayoutInflater returns the layout root rather than the
    // parent, and attachment, if wanted, happens just below.
    View root = inflater.inflate(R.layout.activity_login_master, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned fields point at the same views that now sit in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one exit. id always holds the last ID tried, so
    // the shared error path below can name it. Only a pass with every lookup successful reaches
    // the return inside the block.
    missingId: {
      // cl_account, cl_password, iv_login_bg, iv_user_input, iv_user_next, layout_bottom_action,
      // tv_welcome, v_line and view_gap get no field, yet each must exist too; taking any of them
      // out of the layout makes bind throw.
      id = R.id.cl_account;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so a match can be nested at any depth.
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_account_username;
      ConstraintLayout clAccountUsername = ViewBindings.findChildViewById(rootView, id);
      if (clAccountUsername == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_remember_me;
      ConstraintLayout clRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (clRememberMe == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      AppCompatImageView ivLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.iv_password_eye;
      ImageView ivPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_remember_me;
      AppCompatImageView ivRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (ivRememberMe == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement_select;
      AppCompatImageView ivUserAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreementSelect == null) {
        break missingId;
      }

      id = R.id.iv_user_input;
      ImageView ivUserInput = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInput == null) {
        break missingId;
      }

      id = R.id.iv_user_next;
      ImageView ivUserNext = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      ConstraintLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_account_tips;
      TextView tvAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTips == null) {
        break missingId;
      }

      id = R.id.tv_account_username;
      TextView tvAccountUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountUsername == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_password_tips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_des;
      TextView tvUserAgreementDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementDes == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      id = R.id.view_statusbar;
      View viewStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusbar == null) {
        break missingId;
      }

      // The passed view becomes the root field through a cast to ConstraintLayout; a root of
      // another type throws ClassCastException here, after every ID has been found.
      return new ActivityLoginMasterBinding((ConstraintLayout) rootView, clAccountUsername,
          clRememberMe, clUserAgreement, etAccount, etPassword, ivPasswordEye, ivRememberMe,
          ivUserAgreementSelect, tvAccountTips, tvAccountUsername, tvForgotPassword, tvLogin, tvMore,
          tvPasswordTips, tvService, tvSignUp, tvUserAgreementDes, viewStatusbar);
    }
    // Reached only through a break. getResourceName turns id into the form package:type/name, so a
    // layout without tv_login yields a message ending in id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in check order is reported; a layout lacking both et_account and
    // tv_login names only et_account.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
