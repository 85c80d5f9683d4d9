/*
 * Checks the activity_mine_storage_changepassword layout and wraps its ConstraintLayout root. Both
 * inflate overloads pass the tree to bind, which requires 19 ids in a fixed order. Those ids cover
 * three password sections, each with a container, an edit field, a label and two icons, plus the
 * title-bar include and tv_save. Only the root is kept, so this binding offers the children only
 * through getRoot. A missing id stops binding with an exception that names it.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

public final class ActivityMineStorageChangepasswordBinding implements ViewBinding {
  /**
   * The single view held; everything bind finds is checked and then dropped.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, so constructing directly bypasses the 19 presence checks in bind.
   */
  public ActivityMineStorageChangepasswordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStorageChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStorageChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, while attachment is left to the branch below.
    View root = inflater.inflate(R.layout.activity_mine_storage_changepassword, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order matters for the message only: if et_new_password and tv_save were both absent,
   * et_new_password is reported because it is checked earlier.
   */
  @NonNull
  public static ActivityMineStorageChangepasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.cl_password_original;
      ConstraintLayout clPasswordOriginal = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordOriginal == null) {
        break missingId;
      }

      // The id is et_confirm_password_email exactly; the layout must use that name even though it
      // sits with the confirm-password views.
      id = R.id.et_confirm_password_email;
      EditText etConfirmPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordEmail == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_original_password;
      EditText etOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOriginalPassword == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wraps the found include, but the result is not stored.
      TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_confirm_password_delete;
      ImageView ivConfirmPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordDelete == null) {
        break missingId;
      }

      id = R.id.iv_confirm_password_eye;
      ImageView ivConfirmPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPasswordEye == null) {
        break missingId;
      }

      id = R.id.iv_new_password_delete;
      ImageView ivNewPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordDelete == null) {
        break missingId;
      }

      id = R.id.iv_new_password_eye;
      ImageView ivNewPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPasswordEye == null) {
        break missingId;
      }

      // This id and the next have two underscores after iv, and the layout must match that
      // spelling; the Java variable names drop one.
      id = R.id.iv__original_password_delete;
      ImageView ivOriginalPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordDelete == null) {
        break missingId;
      }

      id = R.id.iv__original_password_eye;
      ImageView ivOriginalPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordEye == null) {
        break missingId;
      }

      // Only the new and original sections have an ll_ container checked; the confirm section has
      // none.
      id = R.id.ll_new_password;
      LinearLayoutCompat llNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.ll_original_password;
      LinearLayoutCompat llOriginalPassword = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalPassword == null) {
        break missingId;
      }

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

      id = R.id.tv_password_original;
      TextView tvPasswordOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordOriginal == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityMineStorageChangepasswordBinding((ConstraintLayout) rootView);
    }
    // Converts the id saved before the break into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
