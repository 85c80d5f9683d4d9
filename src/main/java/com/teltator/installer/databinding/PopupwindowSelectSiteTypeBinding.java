/*
 * Binds R.layout.popupwindow_select_site_type. bind requires iv_triangle and rv_site_type under a
 * ConstraintLayout root, checked in that order. The RecyclerView is kept as rvSiteType so callers
 * can reach the list directly; the triangle image is only checked for presence.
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

public final class PopupwindowSelectSiteTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind to the view found under rv_site_type, once its null check has passed.
   */
  @NonNull
  public final RecyclerView rvSiteType;

  public PopupwindowSelectSiteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSiteType) {
    this.rootView = rootView;
    this.rvSiteType = rvSiteType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSelectSiteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSelectSiteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the result is the layout root. Attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_select_site_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSelectSiteTypeBinding bind(@NonNull View rootView) {
    // iv_triangle is searched first, so if both ids are absent the exception names it rather than
    // rv_site_type.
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

    // The cast follows both lookups, so a wrong root type is reported only after both children are
    // found.
    return new PopupwindowSelectSiteTypeBinding((ConstraintLayout) rootView, rvSiteType);
  }
}
