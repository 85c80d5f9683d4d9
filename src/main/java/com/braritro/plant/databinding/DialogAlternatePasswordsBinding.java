/*
 * Inflates or wraps a dialog layout under a ConstraintLayout root and verifies seven children: a
 * confirm button, a content container, a button row, three text views and a plain view. The
 * inflate overloads delegate to bind, which checks the ids in order and throws
 * NullPointerException naming the first one absent. The resulting binding keeps only the root, so
 * children are reached through getRoot.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class DialogAlternatePasswordsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAlternatePasswordsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlternatePasswordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlternatePasswordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; the
    // explicit addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_alternate_passwords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlternatePasswordsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before the constructor runs; the first miss exits this block with
    // id still set to that view's id.
    missingId: {
      id = R$id.btn_ct_confirm;
      TextView btnCtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCtConfirm == null) {
        break missingId;
      }

      id = R$id.cl_content;
      // A view found at cl_content that is not a ConstraintLayout makes this typed assignment
      // throw ClassCastException instead of reaching the missing-view error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R$id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R$id.tv_password_tips;
      TextView tvPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTips == null) {
        break missingId;
      }

      id = R$id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R$id.v_password_tips;
      View vPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordTips == null) {
        break missingId;
      }

      return new DialogAlternatePasswordsBinding((ConstraintLayout) rootView);
    }
    // For example, with tv_password missing, the block exits with id equal to R$id.tv_password,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
