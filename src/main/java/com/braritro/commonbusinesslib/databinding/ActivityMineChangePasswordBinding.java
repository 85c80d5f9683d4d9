/*
 * Binds the change password layout to typed fields: three EditText entries, the pair of ImageViews
 * that sits beside each entry, a LinearLayoutCompat, the new password error text, the save text
 * and the included title bar. Both inflate overloads build R.layout.activity_mine_change_password
 * and pass its root to bind. bind checks the required children in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it returns a
 * binding whose final fields never change afterwards.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMineChangePasswordBinding implements ViewBinding {
  /**
   * Comes from the view given to bind through a cast, so the layout root must be a
   * ConstraintLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id et_confirm_password_email, the last of the three EditText lookups
   * in bind.
   */
  @NonNull
  public final EditText etConfirmPasswordEmail;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOriginalPassword;

  /**
   * Stores the title bar's own binding, built in bind from the included view.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final ImageView ivConfirmPasswordDelete;

  @NonNull
  public final ImageView ivConfirmPasswordEye;

  @NonNull
  public final ImageView ivNewPasswordDelete;

  @NonNull
  public final ImageView ivNewPasswordEye;

  @NonNull
  public final ImageView ivOriginalPasswordDelete;

  @NonNull
  public final ImageView ivOriginalPasswordEye;

  /**
   * ll_new_password is kept as a field, while ll_original_password is only checked for presence by
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat llNewPassword;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvSave;

  /**
   * Only copies references. Coming from bind, none of them is null and the include has already
   * been wrapped.
   */
  public ActivityMineChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPasswordEmail, @NonNull EditText etNewPassword,
      @NonNull EditText etOriginalPassword, @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull ImageView ivConfirmPasswordDelete, @NonNull ImageView ivConfirmPasswordEye,
      @NonNull ImageView ivNewPasswordDelete, @NonNull ImageView ivNewPasswordEye,
      @NonNull ImageView ivOriginalPasswordDelete, @NonNull ImageView ivOriginalPasswordEye,
      @NonNull LinearLayoutCompat llNewPassword, @NonNull TextView tvNewPasswordError,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etConfirmPasswordEmail = etConfirmPasswordEmail;
    this.etNewPassword = etNewPassword;
    this.etOriginalPassword = etOriginalPassword;
    this.includeTitle = includeTitle;
    this.ivConfirmPasswordDelete = ivConfirmPasswordDelete;
    this.ivConfirmPasswordEye = ivConfirmPasswordEye;
    this.ivNewPasswordDelete = ivNewPasswordDelete;
    this.ivNewPasswordEye = ivNewPasswordEye;
    this.ivOriginalPasswordDelete = ivOriginalPasswordDelete;
    this.ivOriginalPasswordEye = ivOriginalPasswordEye;
    this.llNewPassword = llNewPassword;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root that bind was given, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ActivityMineChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Any attaching
    // happens in the next step, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_mine_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root may already be in parent, so a failure here leaves that view
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMineChangePasswordBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing id is reported below.
    int id;
    // Every lookup writes id before searching. A break therefore carries the id of the first
    // absent view to the code after the block, and a full pass returns from inside it.
    missingId: {
      // The first three ids are container layouts that must exist, although the binding stores
      // none of them.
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
      // The included view is wrapped before the remaining lookups. The wrapped binding, not the
      // plain View, is what the constructor gets.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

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

      id = R.id.iv_original_password_delete;
      ImageView ivOriginalPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordDelete == null) {
        break missingId;
      }

      id = R.id.iv_original_password_eye;
      ImageView ivOriginalPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalPasswordEye == null) {
        break missingId;
      }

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

      // This and the other labels checked here without a field still make bind fail when they are
      // absent.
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

      // Reached only after all lookups succeed, so every constructor argument is non-null.
      return new ActivityMineChangePasswordBinding((ConstraintLayout) rootView,
          etConfirmPasswordEmail, etNewPassword, etOriginalPassword, binding_includeTitle,
          ivConfirmPasswordDelete, ivConfirmPasswordEye, ivNewPasswordDelete, ivNewPasswordEye,
          ivOriginalPasswordDelete, ivOriginalPasswordEye, llNewPassword, tvNewPasswordError,
          tvSave);
    }
    // getResourceName yields the package-qualified name of the failing id, such as
    // package:id/tv_save when only tv_save is absent, and this name is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
