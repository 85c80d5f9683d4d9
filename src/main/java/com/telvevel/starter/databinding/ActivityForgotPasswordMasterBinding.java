/*
 * Binds R.layout.activity_forgot_password_master. inflate builds the tree, and bind looks up the
 * two EditText inputs, the included title bar and the send-code TextView, then passes them to the
 * private constructor. Field names differ from the ids: et_account becomes accountInput and
 * include_title becomes titleBar. A missing id ends bind with a NullPointerException naming that
 * id, and the root must be a ConstraintLayout.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

/**
 * Binding for R.layout.activity_forgot_password_master: the account input, the user-name input
 * shown when an e-mail holds several accounts, and the send-code button.
 */
public final class ActivityForgotPasswordMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText userNameInput;

  /**
   * Wraps the included title layout in its own binding rather than exposing the raw include root.
   */
  @NonNull
  public final TitleMasterBarWithBackBinding titleBar;

  @NonNull
  public final TextView sendCodeText;

  private ActivityForgotPasswordMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountInput, @NonNull EditText userNameInput,
      @NonNull TitleMasterBarWithBackBinding titleBar, @NonNull TextView sendCodeText) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.userNameInput = userNameInput;
    this.titleBar = titleBar;
    this.sendCodeText = sendCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind. It is attached by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }
      id = R.id.et_user_name;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }
      // The include's root carries R.id.include_title, so it is looked up like any other child and
      // null-checked before it is handed to TitleMasterBarWithBackBinding.bind.
      id = R.id.include_title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleMasterBarWithBackBinding titleBar = TitleMasterBarWithBackBinding.bind(title);
      id = R.id.tv_send_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }
      return new ActivityForgotPasswordMasterBinding((ConstraintLayout) rootView, accountInput,
          userNameInput, titleBar, sendCodeText);
    }
    // id holds the last lookup tried, so the message names the first absent view in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
