/*
 * Binds the views of an email editing screen to typed fields, including a back-arrow title bar
 * wrapped in its own binding. Calls run from inflate to bind to the constructor. bind finds each
 * required child in a fixed order, turns the title bar view into a TitleBarWithBackBinding, and
 * stops with a NullPointerException naming the first id it cannot find. The resulting fields are
 * final and point into the one view tree passed to bind.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

/**
 * Field names differ from the layout ids: emailInput is et_enter_your_email, deleteImage is
 * iv_delete, eyeImage is iv_eye, titleTagImage is iv_title_tag, and each TextView field maps to
 * the tv_ id of the same meaning.
 */
public final class ActivityHsEditEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView eyeImage;

  @NonNull
  public final ImageView titleTagImage;

  @NonNull
  public final TextView accountPasswordText;

  @NonNull
  public final TextView changeEmailText;

  @NonNull
  public final TextView changeEmailTipText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView nextText;

  /**
   * Argument order must match the call in bind; several parameters share the type ImageView or
   * TextView, so swapping two of them would still compile but bind the wrong views.
   */
  public ActivityHsEditEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText emailInput, @NonNull TitleBarWithBackBinding titleBar,
      @NonNull ImageView deleteImage, @NonNull ImageView eyeImage, @NonNull ImageView titleTagImage,
      @NonNull TextView accountPasswordText, @NonNull TextView changeEmailText,
      @NonNull TextView changeEmailTipText, @NonNull TextView errorText,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.titleBar = titleBar;
    this.deleteImage = deleteImage;
    this.eyeImage = eyeImage;
    this.titleTagImage = titleTagImage;
    this.accountPasswordText = accountPasswordText;
    this.changeEmailText = changeEmailText;
    this.changeEmailTipText = changeEmailTipText;
    this.errorText = errorText;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for addView below; attachToParent set
    // to true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_hs_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsEditEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_enter_your_email;
      EditText etEnterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourEmail == null) {
        break missingId;
      }

      // The found view is passed to TitleBarWithBackBinding.bind, which checks that subtree's own
      // children and can throw the same way before the lookups below run.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding titleBar = TitleBarWithBackBinding.bind(includeTitle);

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

      // ll_password must be present for bind to succeed, though the instance keeps no reference to
      // it.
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

      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_email_tip;
      TextView tvChangeEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmailTip == null) {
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

      // Arguments follow the constructor: root, emailInput, titleBar, then three images and five
      // text views in lookup order; the root cast requires a ConstraintLayout root.
      return new ActivityHsEditEmailBinding((ConstraintLayout) rootView, etEnterYourEmail, titleBar,
          ivDelete, ivEye, ivTitleTag, tvAccountPassword, tvChangeEmail, tvChangeEmailTip, tvError,
          tvNext);
    }
    // id holds the first child that was not found, since each step assigns it just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
