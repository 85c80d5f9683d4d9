/*
 * Binds R.layout.popupwindow_menu. inflate builds the tree and hands its root to bind, which
 * requires an iv_triangle ImageView and an rv_site_type RecyclerView below the root, checked in
 * that order. Neither child is kept, and the binding holds only the ConstraintLayout root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class PopupwindowMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopupwindowMenuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the layout root. With attachToParent
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popupwindow_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMenuBinding bind(@NonNull View rootView) {
    // This view is checked first, so when both views are missing the message names iv_triangle.
    ImageView ivTriangle = ViewBindings.findChildViewById(rootView, R.id.iv_triangle);
    if (ivTriangle == null) {
      int id = R.id.iv_triangle;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RecyclerView rvSiteType = ViewBindings.findChildViewById(rootView, R.id.rv_site_type);
    if (rvSiteType == null) {
      int id = R.id.rv_site_type;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after both checks pass, so a missing child is reported before a wrong
    // root type.
    return new PopupwindowMenuBinding((ConstraintLayout) rootView);
  }
}
