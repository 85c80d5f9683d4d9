/*
 * Inflates dialog_master_installer_signup_bottom_shape and binds it through the same
 * inflate-then-bind path as the other dialog bindings. bind verifies four required children by id
 * before wrapping the ConstraintLayout root, and only the root is stored. If any child is absent,
 * bind throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class DialogMasterInstallerSignupBottomShapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMasterInstallerSignupBottomShapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterInstallerSignupBottomShapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterInstallerSignupBottomShapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the add to parent happens below instead, before bind runs. A
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_master_installer_signup_bottom_shape, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterInstallerSignupBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out it identifies the failing
    // view. For example, a layout lacking tv_got_it passes three checks and then reports
    // tv_got_it.
    missingId: {
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new DialogMasterInstallerSignupBottomShapeBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
