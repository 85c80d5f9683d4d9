/*
 * Holds typed references to the views of the add-email layout. The references come either from
 * inflating that layout or from binding an existing view tree. Both inflate overloads end in
 * bind(), which checks that every required id is present under the root before the constructor
 * stores the references. Callers reach the top view through getRoot() and each child through the
 * public final fields.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class ActivityAddEmailMasterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etEnterYourEmail;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final TitleMasterBarWithBackBinding includeTitle;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSendNum;

  public ActivityAddEmailMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEnterYourEmail, @NonNull EditText etVerification,
      @NonNull TitleMasterBarWithBackBinding includeTitle, @NonNull LinearLayout llCode,
      @NonNull TextView tvSendCode, @NonNull TextView tvSendNum) {
    this.rootView = rootView;
    this.etEnterYourEmail = etEnterYourEmail;
    this.etVerification = etVerification;
    this.includeTitle = includeTitle;
    this.llCode = llCode;
    this.tvSendCode = tvSendCode;
    this.tvSendNum = tvSendNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmailMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmailMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent then only
    // supplies layout params, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_email_master, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmailMasterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the exception below.
    int id;
    // A break jumps past the return to the code after this block, with id still holding the id
    // that was not found. For example, if ll_code is absent, id ends as R.id.ll_code and the
    // exception names that resource.
    missingId: {
      id = R.id.et_enter_your_email;
      EditText etEnterYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourEmail == null) {
        break missingId;
      }

      id = R.id.et_verification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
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

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // tv_forgot_password, tv_forgot_password_tip and tv_verification_tip must exist for bind()
      // to succeed, although the binding keeps no field for them.
      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_tip;
      TextView tvForgotPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_verification_tip;
      TextView tvVerificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityAddEmailMasterBinding((ConstraintLayout) rootView, etEnterYourEmail,
          etVerification, binding_includeTitle, llCode, tvSendCode, tvSendNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and the code
    // appends that name to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
