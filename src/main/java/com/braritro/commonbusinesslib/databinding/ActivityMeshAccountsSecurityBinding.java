/*
 * Maps the activity_mesh_accounts_security layout onto typed fields: a LinearLayout root, a nested
 * title-bar binding and six text views. Both inflate overloads end in bind, which walks nineteen
 * ids in alphabetical order and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name. Twelve of those views, among them the image views
 * and plain views, are checked for presence but get no field. Removing any of them from the layout
 * still breaks binding, even though no code here reads them.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMeshAccountsSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView idc;

  @NonNull
  public final TextView mineEmail;

  @NonNull
  public final TextView mineTel;

  @NonNull
  public final TextView mineUsername;

  /**
   * Bound from the include_title id, not from an id matching the field name, so renaming the
   * include in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TitleBarWithBackBinding titleBar;

  /**
   * Parameter order differs from field order: the title bar comes second and the six TextViews
   * follow in id order. Because those six share a type, a swapped argument would compile but bind
   * the wrong view.
   */
  public ActivityMeshAccountsSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull TextView changePassword,
      @NonNull TextView deleteAccount, @NonNull TextView idc, @NonNull TextView mineEmail,
      @NonNull TextView mineTel, @NonNull TextView mineUsername) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.deleteAccount = deleteAccount;
    this.idc = idc;
    this.mineEmail = mineEmail;
    this.mineTel = mineTel;
    this.mineUsername = mineUsername;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshAccountsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of this layout's root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_mesh_accounts_security, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers must pass a parent whenever they ask for attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshAccountsSecurityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this block skips the return and lands on the throw below, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R.id.iv_mine_email;
      // The generic result is cast to ImageView on assignment; if the layout gives this id to
      // another view type, bind throws ClassCastException instead of reporting a missing id.
      ImageView ivMineEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEmail == null) {
        break missingId;
      }

      id = R.id.iv_mine_password;
      ImageView ivMinePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePassword == null) {
        break missingId;
      }

      id = R.id.iv_mine_username;
      ImageView ivMineUsername = ViewBindings.findChildViewById(rootView, id);
      if (ivMineUsername == null) {
        break missingId;
      }

      id = R.id.line_change_password;
      View lineChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (lineChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_base;
      ConstraintLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_change_info;
      LinearLayout llChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeInfo == null) {
        break missingId;
      }

      id = R.id.ll_idc;
      LinearLayout llIdc = ViewBindings.findChildViewById(rootView, id);
      if (llIdc == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_idc;
      TextView idc = ViewBindings.findChildViewById(rootView, id);
      if (idc == null) {
        break missingId;
      }

      id = R.id.tv_mine_email;
      TextView mineEmail = ViewBindings.findChildViewById(rootView, id);
      if (mineEmail == null) {
        break missingId;
      }

      id = R.id.tv_mine_email_title;
      TextView mineEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_tel;
      TextView mineTel = ViewBindings.findChildViewById(rootView, id);
      if (mineTel == null) {
        break missingId;
      }

      id = R.id.tv_mine_tel_title;
      TextView mineTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_username;
      TextView mineUsername = ViewBindings.findChildViewById(rootView, id);
      if (mineUsername == null) {
        break missingId;
      }

      id = R.id.tv_mine_username_title;
      TextView mineUsernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineUsernameTitle == null) {
        break missingId;
      }

      id = R.id.v_line_email;
      View vLineEmail = ViewBindings.findChildViewById(rootView, id);
      if (vLineEmail == null) {
        break missingId;
      }

      id = R.id.v_line_username;
      View vLineUsername = ViewBindings.findChildViewById(rootView, id);
      if (vLineUsername == null) {
        break missingId;
      }

      // Only the seven kept views go to the constructor; ll_idc, for example, was required above
      // but is not passed here.
      return new ActivityMeshAccountsSecurityBinding((LinearLayout) rootView, binding_titleBar,
          changePassword, deleteAccount, idc, mineEmail, mineTel, mineUsername);
    }
    // Example: if tv_idc and v_line_email are both absent, the walk stops at tv_idc, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
