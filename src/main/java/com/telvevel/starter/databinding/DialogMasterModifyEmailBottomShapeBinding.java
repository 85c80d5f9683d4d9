/*
 * Inflates dialog_master_modify_email_bottom_shape and wraps its FrameLayout root once bind has
 * confirmed eight required children: two EditTexts, an ImageView, a LinearLayout and four
 * TextViews. The lookups are presence checks only, and the binding exposes nothing but the root.
 * Both inflate overloads route through bind, so a layout missing any of these ids cannot produce a
 * binding.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class DialogMasterModifyEmailBottomShapeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public DialogMasterModifyEmailBottomShapeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterModifyEmailBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterModifyEmailBottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching is requested. addView below does the
    // attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_modify_email_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterModifyEmailBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in this fixed order and stop at the first null. If both et_email and
    // tv_finish are missing, id is left at et_email and that is the name reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // If the view with ll_code is not a LinearLayout, the assignment's implicit cast throws
      // ClassCastException rather than reaching the missing-id path.
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_action_send;
      TextView tvActionSend = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSend == null) {
        break missingId;
      }

      id = R.id.tv_email_modify_tips;
      TextView tvEmailModifyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailModifyTips == null) {
        break missingId;
      }

      id = R.id.tv_email_modify_title;
      TextView tvEmailModifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailModifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new DialogMasterModifyEmailBottomShapeBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
