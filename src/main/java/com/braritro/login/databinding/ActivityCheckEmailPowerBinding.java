/*
 * Binds the views of the activity_check_email_power layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id and wraps the included title layout in its own
 * TitleBarWithBackBinding. If any required id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.braritro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.login.R;
import com.braritro.commonbusinesslib.mine.view.HsCodeInputView;

public final class ActivityCheckEmailPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HsCodeInputView codeInputView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvCheckEmailTip;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvResend;

  private ActivityCheckEmailPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HsCodeInputView codeInputView, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull TextView tvCheckEmailTip, @NonNull TextView tvEmailTips,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.includeTitle = includeTitle;
    this.tvCheckEmailTip = tvCheckEmailTip;
    this.tvEmailTips = tvEmailTips;
    this.tvForgotPassword = tvForgotPassword;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckEmailPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and no parent layout params are applied
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckEmailPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_email_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckEmailPowerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was not
    // found, so the code after the block can name it; reaching the return means all six lookups
    // succeeded.
    missingId: {
      id = R.id.code_input_view;
      HsCodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view is bound through its own binding class, so its inner views appear
      // as a nested binding and not as fields here.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.tv_check_email_tip;
      TextView tvCheckEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityCheckEmailPowerBinding((ConstraintLayout) rootView, codeInputView,
          binding_includeTitle, tvCheckEmailTip, tvEmailTips, tvForgotPassword, tvResend);
    }
    // getResourceName turns the numeric id back into its resource name for the message, so a
    // missing tv_resend yields a message ending in that view's resource name and not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
