/*
 * Inflates and validates the permission-hint dialog layout, whose root is a LinearLayout. bind
 * requires a cancel image, a RecyclerView, three TextViews and a plain view with id view_virtual.
 * Once all are found, it wraps the root alone. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the view.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPermissionHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and uses default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, and attaching happens through addView below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block carries the failing id to the throw below. Lookups run in
    // the fixed order shown, and the first miss ends the checks.
    missingId: {
      id = R.id.iv_permission_cancel;
      ImageView ivPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionCancel == null) {
        break missingId;
      }

      id = R.id.rv_permission;
      // findChildViewById is generic, so the declared RecyclerView type is the cast target. A view
      // with this id that is not a RecyclerView fails with ClassCastException, not the
      // missing-view exception.
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_next;
      TextView tvPermissionNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionNext == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_permission_title_hint;
      TextView tvPermissionTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitleHint == null) {
        break missingId;
      }

      id = R.id.view_virtual;
      // Typed as plain View, so a view of any class with id view_virtual passes this check.
      View viewVirtual = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtual == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last. A different root type fails here with
      // ClassCastException.
      return new DialogPermissionHintBinding((LinearLayout) rootView);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
