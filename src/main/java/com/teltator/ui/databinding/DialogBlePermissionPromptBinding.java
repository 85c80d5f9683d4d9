/*
 * Wraps the inflated BLE permission prompt layout, whose root must be a FrameLayout. Both inflate
 * overloads end in bind, and bind can also be called on a view that already exists. bind checks
 * that nine required child views are present, testing their IDs in alphabetical order of name. It
 * then returns an instance that keeps only the root.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogBlePermissionPromptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogBlePermissionPromptBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlePermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlePermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, so root is the layout's own
    // top view. With attachToRoot true, inflate would return the parent, and bind would check the
    // wrong view. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_ble_permission_prompt, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlePermissionPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and reaches the throw with id still holding the ID just looked
    // up, so only the first missing view in check order is reported. Example: if iv_close is
    // absent, both hint images were found, id is R.id.iv_close, and the message names that
    // resource.
    missingId: {
      id = R.id.iv_ble_permission_hint_one;
      ImageView ivBlePermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBlePermissionHintOne == null) {
        break missingId;
      }

      id = R.id.iv_ble_permission_hint_two;
      ImageView ivBlePermissionHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBlePermissionHintTwo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission;
      TextView tvBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermission == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint;
      TextView tvBlePermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint_one;
      TextView tvBlePermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHintOne == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission_hint_two;
      TextView tvBlePermissionHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermissionHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_go_to_open;
      TextView tvGoToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOpen == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes the lookups but fails here with
      // ClassCastException.
      return new DialogBlePermissionPromptBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
