/*
 * Holds typed references to the views of the edit-account screen layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_hs_edit_account and passes its root to bind. bind finds each required child by
 * ID, wraps the included title bar in a TitleBarWithBackBinding, and stores everything in final
 * fields. If the layout lacks any of these IDs, it fails at bind time with a NullPointerException
 * that names the ID, rather than later when a field is used.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

/**
 * Instances are created only by bind, after every lookup has returned non-null, so each public
 * field is set once an instance exists.
 */
public final class ActivityHsEditAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEnterYourContent;

  /**
   * Holds a nested binding for the included title bar rather than the included View itself, so
   * that layout's views are reached through that binding.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivTitleTag;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final TextView tvAccountPassword;

  @NonNull
  public final TextView tvChangeUsername;

  @NonNull
  public final TextView tvChangeUsernameTip;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNext;

  private ActivityHsEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEnterYourContent, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEye, @NonNull ImageView ivTitleTag,
      @NonNull LinearLayoutCompat llPassword, @NonNull TextView tvAccountPassword,
      @NonNull TextView tvChangeUsername, @NonNull TextView tvChangeUsernameTip,
      @NonNull TextView tvError, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etEnterYourContent = etEnterYourContent;
    this.includeTitle = includeTitle;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivTitleTag = ivTitleTag;
    this.llPassword = llPassword;
    this.tvAccountPassword = tvAccountPassword;
    this.tvChangeUsername = tvChangeUsername;
    this.tvChangeUsernameTip = tvChangeUsernameTip;
    this.tvError = tvError;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view's layout_ attributes have no parent to be resolved
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches. The parent only supplies LayoutParams for the root, and the
    // optional attach happens below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_hs_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsEditAccountBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_enter_your_content;
      EditText etEnterYourContent = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after it is found, before the
      // remaining children are checked.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_title_tag;
      ImageView ivTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTag == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayoutCompat llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_account_password;
      TextView tvAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_username;
      TextView tvChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUsername == null) {
        break missingId;
      }

      id = R.id.tv_change_username_tip;
      TextView tvChangeUsernameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUsernameTip == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityHsEditAccountBinding((ConstraintLayout) rootView, etEnterYourContent,
          binding_includeTitle, ivDelete, ivEye, ivTitleTag, llPassword, tvAccountPassword,
          tvChangeUsername, tvChangeUsernameTip, tvError, tvNext);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if only tv_next is absent, every earlier lookup succeeds and the message names
    // tv_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
