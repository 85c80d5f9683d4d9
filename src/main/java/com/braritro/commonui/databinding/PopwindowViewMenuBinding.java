/*
 * Binds the popup menu layout, a ConstraintLayout holding a triangle image and a RecyclerView
 * list. The one-argument inflate uses no parent and attaches nothing, and both inflate overloads
 * end in bind. bind resolves the two children in order, then either builds the binding or throws
 * with the first missing id.
 */
package com.braritro.commonui.databinding;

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

import com.braritro.commonui.R;

public final class PopwindowViewMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RecyclerView rvSpinnerList;

  private PopwindowViewMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull RecyclerView rvSpinnerList) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.rvSpinnerList = rvSpinnerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets its layout params from it.
    // addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.popwindow_view_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowViewMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are missing, the message names iv_triangle, because that lookup runs first
    // and breaks out with id holding it.
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rv_spinner_list;
      RecyclerView rvSpinnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpinnerList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new PopwindowViewMenuBinding((ConstraintLayout) rootView, ivTriangle, rvSpinnerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
