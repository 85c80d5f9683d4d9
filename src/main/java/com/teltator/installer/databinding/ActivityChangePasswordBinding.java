/*
 * Checks that the change-password layout holds a save button, three password rows with clear and
 * eye icons, labels, an error text, a top bar and three EditTexts, then wraps only the root. bind
 * looks up the IDs in a fixed order and throws with the name of the first absent one. Every found
 * view is then discarded, including the ToolbarLayoutBinding made from the top bar. As a result
 * getRoot is the binding's only way into the view tree.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * This is the only field. bind casts the bound view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_save;
      // The lookup casts to AppCompatButton, so a MaterialButton, which is a subclass of it, also
      // passes, while any other view type throws ClassCastException.
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cl_confirm_password;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cl_new_password;
      ConstraintLayout clNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (clNewPassword == null) {
        break missingId;
      }

      id = R.id.cl_original_password;
      ConstraintLayout clOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (clOriginalPassword == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_clear;
      ImageView ivConfirmPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_eye;
      ImageView ivConfirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_new_password_clear;
      ImageView ivNewPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_new_password_eye;
      ImageView ivNewPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_original_password_clear;
      ImageView ivOriginalPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_original_password_eye;
      ImageView ivOriginalPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordEye == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar binding is built and then dropped, but its construction still runs each time
      // bind is called.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_password_error;
      TextView tvNewPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordError == null) {
        break missingId;
      }

      id = R.id.tv_original_password;
      TextView tvOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPassword == null) {
        break missingId;
      }

      // The three password EditTexts are looked up last, so they are named in the error only when
      // every earlier ID is present.
      id = R.id.value_new_pwd;
      EditText valueNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (valueNewPwd == null) {
        break missingId;
      }

      id = R.id.value_old_pwd;
      EditText valueOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (valueOldPwd == null) {
        break missingId;
      }

      id = R.id.value_re_new_pwd;
      EditText valueReNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (valueReNewPwd == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; just the cast root is kept.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView);
    }
    // id still holds the failed lookup's ID here, because every break leaves the block right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
