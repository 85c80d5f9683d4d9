/*
 * Wraps the Wi-Fi permission prompt dialog layout, whose root must be a FrameLayout. Each inflate
 * path ends in bind. bind checks for two ImageViews and four TextViews in a fixed order and stops
 * at the first one that is absent. Only the root survives into the binding object.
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

public final class DialogWifiPermissionPromptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogWifiPermissionPromptBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView below does the attaching on
    // request. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wifi_permission_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiPermissionPromptBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id naming the absent view. iv_close is checked first
    // and tv_wifi_permission_hint_one last.
    missingId: {
      id = R.id.iv_close;
      // The lookup result is cast to ImageView through the generic method. A wrong widget type
      // with this id throws ClassCastException, not the missing-view exception.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wifi_permission_hint_one;
      ImageView ivWifiPermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiPermissionHintOne == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission;
      TextView tvWifiPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermission == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission_hint;
      TextView tvWifiPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_wifi_permission_hint_one;
      TextView tvWifiPermissionHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPermissionHintOne == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all six checks. A different root type throws
      // ClassCastException at this point.
      return new DialogWifiPermissionPromptBinding((FrameLayout) rootView);
    }
    // The numeric id becomes a readable name such as package:id/iv_close for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
