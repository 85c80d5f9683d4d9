/*
 * Binds the device verification result dialog, whose root must be a RelativeLayout. Inflation
 * always passes through bind. bind looks up thirteen children in alphabetical order of ID: two
 * ConstraintLayout containers, five images, a LinearLayoutCompat, three texts and two separator
 * views. The first ID not found stops the chain and is thrown in a NullPointerException. Otherwise
 * only the root is kept.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogDeviceVerifyResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogDeviceVerifyResultBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout itself. The optional parent then
    // contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_device_verify_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceVerifyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace of a failure: if iv_lan_sign is missing, the five lookups before it succeed and the
    // break leaves id as R.id.iv_lan_sign. The message names that ID, and later IDs such as
    // tv_next are never checked.
    missingId: {
      id = R.id.cl_device_info;
      ConstraintLayout clDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceInfo == null) {
        break missingId;
      }

      id = R.id.cl_error_dialog;
      ConstraintLayout clErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (clErrorDialog == null) {
        break missingId;
      }

      id = R.id.iv_4g_sign;
      // The generic lookup result is cast to the declared variable type on assignment. If a plain
      // ImageView sits at this ID where AppCompatImageView is declared, a ClassCastException is
      // thrown instead of the missing-ID error.
      AppCompatImageView iv4gSign = ViewBindings.findChildViewById(rootView, id);
      if (iv4gSign == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_device_type;
      AppCompatImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.iv_lan_sign;
      AppCompatImageView ivLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivLanSign == null) {
        break missingId;
      }

      id = R.id.iv_wifi_sign;
      AppCompatImageView ivWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSign == null) {
        break missingId;
      }

      id = R.id.ll_device_pair_type;
      // The element at ll_device_pair_type must be a LinearLayoutCompat or a subclass, for the
      // same assignment cast.
      LinearLayoutCompat llDevicePairType = ViewBindings.findChildViewById(rootView, id);
      if (llDevicePairType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.view_separate_4g_lan;
      // Both separator IDs are typed as plain View, so any element class satisfies them.
      View viewSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate4gLan == null) {
        break missingId;
      }

      id = R.id.view_separate_wifi_4g;
      View viewSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparateWifi4g == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast after all thirteen lookups
      // have passed.
      return new DialogDeviceVerifyResultBinding((RelativeLayout) rootView);
    }
    // id holds the lookup that returned null. getResourceName expands it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
