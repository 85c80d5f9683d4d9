/*
 * Binds the password-change layout R.layout.activity_mine_info_edit_password and, unlike a
 * root-only binding, exposes its three password inputs and four text views as fields. inflate
 * hands the new root to bind. bind checks each required ID in order, throws on the first one
 * missing, and otherwise passes the found views to the constructor. Some checked views, such as
 * tv_tip and v_line, must exist for bind to succeed but are not kept.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.mine.R;

public final class ActivityMineInfoEditPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each view field is set once by the constructor. bind fills each field only after confirming
   * that its view exists, so a binding from bind never holds null views.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextView tvActionCancel;

  @NonNull
  public final TextView tvActionConfirm;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * bind fills this field with the view whose ID is tv_old_password, not a view with an ID ending
   * in title.
   */
  @NonNull
  public final TextView tvOldPasswordTitle;

  /**
   * Arguments are stored as given with no checks. Use bind when the views must be validated
   * against the layout.
   */
  public ActivityMineInfoEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordAgain,
      @NonNull EditText etOldPassword, @NonNull TextView tvActionCancel,
      @NonNull TextView tvActionConfirm, @NonNull TextView tvBarTitle,
      @NonNull TextView tvOldPasswordTitle) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etOldPassword = etOldPassword;
    this.tvActionCancel = tvActionCancel;
    this.tvActionConfirm = tvActionConfirm;
    this.tvBarTitle = tvBarTitle;
    this.tvOldPasswordTitle = tvOldPasswordTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. The parent is passed with
    // attach set to false only so the inflater can create matching layout params.
    View root = inflater.inflate(R.layout.activity_mine_info_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_again;
      EditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // tv_new_title, tv_tip and v_line are only checked for presence; a layout without any of
      // them makes bind throw.
      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextView tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter order. The last argument is the
      // tv_old_password view, which becomes tvOldPasswordTitle.
      return new ActivityMineInfoEditPasswordBinding((LinearLayout) rootView, etNewPassword,
          etNewPasswordAgain, etOldPassword, tvActionCancel, tvActionConfirm, tvBarTitle,
          tvOldPassword);
    }
    // id still holds the failed lookup's ID. If et_old_password is missing, for example, the
    // message names package:id/et_old_password and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
