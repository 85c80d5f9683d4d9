/*
 * Turns the registration input layout into a typed holder of five required views; both inflate
 * overloads end in bind, so a view tree from either path passes the same id checks.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.activity_device_bind_input_registration: the views its screen reads.
 */
public final class ActivityDeviceBindInputRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText etEnterYourRegistrationNumber;

  @NonNull
  public final ImageView ivEditClear;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private, so instances come only from bind, after all five lookups succeeded.
   */
  private ActivityDeviceBindInputRegistrationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout containerLayout, @NonNull EditText etEnterYourRegistrationNumber, @NonNull ImageView ivEditClear, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.containerLayout = containerLayout;
    this.etEnterYourRegistrationNumber = etEnterYourRegistrationNumber;
    this.ivEditClear = ivEditClear;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBindInputRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBindInputRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return parent,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_device_bind_input_registration, parent, false);
    // attachToParent true needs a non-null parent, which is used here unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBindInputRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up, so a break leaves id naming the missing view;
    // lookups go in order, so only the first missing one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.et_enter_your_registration_number;
      EditText etEnterYourRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      ImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind must be handed this layout's own root; another
      // root type gives ClassCastException.
      return new ActivityDeviceBindInputRegistrationBinding((LinearLayout) rootView, ivBack, containerLayout, etEnterYourRegistrationNumber, ivEditClear, btnConfirm);
    }
    // The id is turned into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
