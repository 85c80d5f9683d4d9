/*
 * Binds the email code screen layout to typed fields: the included title bar, a tip text, an
 * HsCodeInputView and a reset text. The inflate overloads build
 * R.layout.activity_mine_storage_email_code and pass its root to bind. bind finds each required
 * child by id, stops at the first absent one with a NullPointerException naming it, and otherwise
 * returns the filled binding.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonbusinesslib.mine.view.HsCodeInputView;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMineStorageEmailCodeBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so another root type throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvChangeEmailTip;

  /**
   * The code entry view; its lookup in bind fails with a ClassCastException if the view under
   * tv_code is not an HsCodeInputView.
   */
  @NonNull
  public final HsCodeInputView tvCode;

  @NonNull
  public final TextView tvReset;

  public ActivityMineStorageEmailCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull TextView tvChangeEmailTip,
      @NonNull HsCodeInputView tvCode, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvChangeEmailTip = tvChangeEmailTip;
    this.tvCode = tvCode;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStorageEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStorageEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_mine_storage_email_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStorageEmailCodeBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      // tv_change_email must exist for bind to succeed, though no field keeps it.
      id = R.id.tv_change_email;
      TextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_change_email_tip;
      TextView tvChangeEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      // findChildViewById is generic, so assigning its result here casts it to HsCodeInputView.
      HsCodeInputView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new ActivityMineStorageEmailCodeBinding((ConstraintLayout) rootView, binding_includeTitle,
          tvChangeEmailTip, tvCode, tvReset);
    }
    // The message gives the package-qualified name of the missing id, such as package:id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
