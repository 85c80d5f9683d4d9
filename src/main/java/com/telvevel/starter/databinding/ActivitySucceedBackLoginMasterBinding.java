/*
 * Binds the screen that confirms a password change. The screen has a title bar, which is held as a
 * nested binding, and three TextViews. inflate builds R.layout.activity_succeed_back_login_master
 * and passes its root to bind. bind casts the root first, then resolves the include and checks the
 * other IDs in order. It throws naming the first ID that is missing.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class ActivitySucceedBackLoginMasterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the included title bar; its views are reached through that object's own
   * fields.
   */
  @NonNull
  public final TitleMasterBarWithBackBinding titleBar;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvCreateNewPassword;

  @NonNull
  public final TextView tvPasswordChangedTips;

  public ActivitySucceedBackLoginMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleMasterBarWithBackBinding titleBar, @NonNull TextView tvBackToLogin,
      @NonNull TextView tvCreateNewPassword, @NonNull TextView tvPasswordChangedTips) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvBackToLogin = tvBackToLogin;
    this.tvCreateNewPassword = tvCreateNewPassword;
    this.tvPasswordChangedTips = tvPasswordChangedTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucceedBackLoginMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucceedBackLoginMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_succeed_back_login_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucceedBackLoginMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Found by the ID on the include tag; that view is the included layout's root and is what
      // the nested bind receives.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleMasterBarWithBackBinding titleBar = TitleMasterBarWithBackBinding.bind(includeTitle);

      // iv_password_changed is required although no field keeps it; without it, bind throws.
      id = R.id.iv_password_changed;
      AppCompatImageView ivPasswordChanged = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordChanged == null) {
        break missingId;
      }

      id = R.id.tv_back_to_login;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tv_create_new_password;
      TextView tvCreateNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_changed_tips;
      TextView tvPasswordChangedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordChangedTips == null) {
        break missingId;
      }

      // rootView_ is the cast taken at the start, so the root is not cast a second time here.
      return new ActivitySucceedBackLoginMasterBinding(rootView_, titleBar, tvBackToLogin,
          tvCreateNewPassword, tvPasswordChangedTips);
    }
    // Reached only through a break, with id naming the missing view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
