/*
 * Checks the activity_mine_storage_accountinfo layout and wraps its ConstraintLayout root. Both
 * inflate overloads hand the new tree to bind, which requires 21 ids in a fixed order, the
 * title-bar include among them. The resulting binding keeps only the root, so any child view is
 * reached through getRoot. bind's lookups serve to fail early, naming the first absent id, when
 * the layout lacks one.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

public final class ActivityMineStorageAccountinfoBinding implements ViewBinding {
  /**
   * The only view this class exposes; every lookup in bind is a presence check.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes just the root, so building the object directly skips every check that bind performs.
   */
  public ActivityMineStorageAccountinfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStorageAccountinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStorageAccountinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is attached only through the branch below.
    View root = inflater.inflate(R.layout.activity_mine_storage_accountinfo, parent, false);
    // Passing true here with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first miss. With both iv_head and tv_sign_out
   * absent, the message names iv_head because it comes third and tv_sign_out twentieth.
   */
  @NonNull
  public static ActivityMineStorageAccountinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // cl_base_info is first, so a tree that lacks it fails before any other id is looked at.
      id = R.id.cl_base_info;
      ConstraintLayout clBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBaseInfo == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title-bar wrapper is built from the found include, but the result is not kept in this
      // binding.
      TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The four line_ views are plain View lookups, so any view type under these ids passes.
      id = R.id.line_change_password;
      View lineChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lineChangePassword == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = ViewBindings.findChildViewById(rootView, id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_full_name;
      View lineFullName = ViewBindings.findChildViewById(rootView, id);
      if (lineFullName == null) {
        break missingId;
      }

      id = R.id.line_region;
      View lineRegion = ViewBindings.findChildViewById(rootView, id);
      if (lineRegion == null) {
        break missingId;
      }

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_full_name_value;
      TextView tvFullNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView tvUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirst == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMineStorageAccountinfoBinding((ConstraintLayout) rootView);
    }
    // Resolves the id captured just before the break, giving a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
