/*
 * Binds the activity_choose_owner layout, which has a title bar, a search field with clear and
 * tips icons, email hint and error texts, a Muti account block and a submit button. inflate
 * creates the tree and calls bind. bind checks nineteen child IDs in a fixed order, keeps twelve
 * of them in final fields, and drops the other seven even though they are required. The first
 * missing ID stops the walk and throws, so a returned instance has every field set.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityChooseOwnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout clMutiAccount;

  @NonNull
  public final ConstraintLayout clMutiAccountTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final TextView tvEmailFormatError;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvMutiAccount;

  @NonNull
  public final TextView tvSelectFromOwnerAccount;

  /**
   * Parameter order must match the argument order in bind. Many neighbouring parameters share a
   * type, so a swap there would still compile and silently mix up views.
   */
  public ActivityChooseOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ConstraintLayout clMutiAccount,
      @NonNull ConstraintLayout clMutiAccountTitle, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivTips,
      @NonNull TextView tvEmailFormatError, @NonNull TextView tvEmailTips,
      @NonNull TextView tvMutiAccount, @NonNull TextView tvSelectFromOwnerAccount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clMutiAccount = clMutiAccount;
    this.clMutiAccountTitle = clMutiAccountTitle;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivTips = ivTips;
    this.tvEmailFormatError = tvEmailFormatError;
    this.tvEmailTips = tvEmailTips;
    this.tvMutiAccount = tvMutiAccount;
    this.tvSelectFromOwnerAccount = tvSelectFromOwnerAccount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOwnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // cl_input_email must exist, but no field keeps it. Removing it from the layout would make
      // bind throw even though nothing reads it.
      id = R.id.cl_input_email;
      ConstraintLayout clInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (clInputEmail == null) {
        break missingId;
      }

      id = R.id.cl_muti_account;
      ConstraintLayout clMutiAccount = ViewBindings.findChildViewById(rootView, id);
      if (clMutiAccount == null) {
        break missingId;
      }

      id = R.id.cl_muti_account_title;
      ConstraintLayout clMutiAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (clMutiAccountTitle == null) {
        break missingId;
      }

      // Also required and then dropped, like cl_input_email.
      id = R.id.cl_owner_email_title;
      ConstraintLayout clOwnerEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOwnerEmailTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      // This view and the next two image views are checked and then dropped, unlike iv_back,
      // iv_clear_search and iv_tips, which are stored.
      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_muti_account;
      AppCompatImageView ivMutiAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivMutiAccount == null) {
        break missingId;
      }

      id = R.id.iv_muti_account_next;
      AppCompatImageView ivMutiAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMutiAccountNext == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_email_format_error;
      TextView tvEmailFormatError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailFormatError == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_muti_account;
      TextView tvMutiAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMutiAccount == null) {
        break missingId;
      }

      // tv_owener_account and tv_owener_email use these spellings as the layout IDs. Both are
      // required but not stored.
      id = R.id.tv_owener_account;
      TextView tvOwenerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOwenerAccount == null) {
        break missingId;
      }

      id = R.id.tv_owener_email;
      TextView tvOwenerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOwenerEmail == null) {
        break missingId;
      }

      id = R.id.tv_select_from_owner_account;
      TextView tvSelectFromOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromOwnerAccount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. A root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new ActivityChooseOwnerBinding((ConstraintLayout) rootView, btnSubmit,
          clMutiAccount, clMutiAccountTitle, clTitle, etSearch, ivBack, ivClearSearch, ivTips,
          tvEmailFormatError, tvEmailTips, tvMutiAccount, tvSelectFromOwnerAccount);
    }
    // For example, with every view present except et_search, id holds R.id.et_search after the
    // seventh check and the message ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
