/*
 * Binds the accounts-and-security screen layout by inflating
 * R.layout.activity_mine_accounts_security and confirming that its title bar, icons, rows, labels
 * and divider views all exist. The inflate overloads feed the new root into bind. bind walks the
 * IDs in order and stops at the first one that cannot be found, reporting it by resource name. On
 * success the binding holds only the root LinearLayout, so callers find the children from
 * getRoot() themselves.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.mine.R;

public final class ActivityMineAccountsSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMineAccountsSecurityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The explicit addView below does the attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_accounts_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountsSecurityBinding bind(@NonNull View rootView) {
    // This holds the ID of the current lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title bar binding is created here, which checks the included layout, but it is not
      // stored.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_cancel_user;
      ImageView ivCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelUser == null) {
        break missingId;
      }

      id = R.id.iv_mine_email;
      ImageView ivMineEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEmail == null) {
        break missingId;
      }

      id = R.id.iv_mine_password;
      ImageView ivMinePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePassword == null) {
        break missingId;
      }

      id = R.id.iv_mine_username;
      ImageView ivMineUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUsername == null) {
        break missingId;
      }

      id = R.id.ll_account_delete;
      // findChildViewById returns its result as the declared type. If the view with
      // ll_account_delete is not a ConstraintLayout, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ConstraintLayout llAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDelete == null) {
        break missingId;
      }

      id = R.id.ll_base;
      ConstraintLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.tv_cancel_user_title;
      TextView tvCancelUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_email;
      TextView tvMineEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEmail == null) {
        break missingId;
      }

      id = R.id.tv_mine_email_title;
      TextView tvMineEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_password;
      TextView tvMinePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePassword == null) {
        break missingId;
      }

      id = R.id.tv_mine_password_title;
      TextView tvMinePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_username;
      TextView tvMineUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUsername == null) {
        break missingId;
      }

      id = R.id.tv_mine_username_title;
      TextView tvMineUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUsernameTitle == null) {
        break missingId;
      }

      id = R.id.v_line_email;
      View vLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (vLineEmail == null) {
        break missingId;
      }

      id = R.id.v_line_username;
      View vLineUsername = ViewBindings.findChildViewById(rootView, id);
      if (vLineUsername == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out of the block. The root must be a
      // LinearLayout, or the cast fails.
      return new ActivityMineAccountsSecurityBinding((LinearLayout) rootView);
    }
    // If, say, v_line_email is missing, id equals R.id.v_line_email here. The message ends with
    // its full resource name, package:id/v_line_email, and v_line_username is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
