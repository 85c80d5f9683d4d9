/*
 * Gives typed access to the views of the activity_input_registration_num layout. inflate builds
 * the tree and passes its root to bind. bind checks the required children in a fixed order and
 * either constructs the binding or throws, naming the first absent ID.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class ActivityInputRegistrationNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton btnConfirm;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etEnterYourRegistrationNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEditClear;

  public ActivityInputRegistrationNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnConfirm, @NonNull ConstraintLayout container,
      @NonNull EditText etEnterYourRegistrationNumber, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivEditClear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etEnterYourRegistrationNumber = etEnterYourRegistrationNumber;
    this.ivBack = ivBack;
    this.ivEditClear = ivEditClear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputRegistrationNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputRegistrationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params from parent while keeping
    // the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_input_registration_num, parent, false);
    // parent must be non-null when attachToParent is true, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputRegistrationNumBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id always holds the ID of the lookup in progress, so the error path below reports exactly
    // the view that came back null.
    missingId: {
      id = R.id.btn_confirm;
      PowerCustomButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException as soon as btn_confirm is found, ahead of any later
      // missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_enter_your_registration_number;
      // A view of another class under this ID fails the assignment with ClassCastException instead
      // of the missing-view path.
      EditText etEnterYourRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      AppCompatImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      id = R.id.tv_enter_the_registration_number;
      TextView tvEnterTheRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_enter_the_registration_number_tips;
      TextView tvEnterTheRegistrationNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumberTips == null) {
        break missingId;
      }

      return new ActivityInputRegistrationNumBinding((ConstraintLayout) rootView, btnConfirm,
          container, etEnterYourRegistrationNumber, ivBack, ivEditClear);
    }
    // Example: if et_enter_your_registration_number is absent, id still equals that ID, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
