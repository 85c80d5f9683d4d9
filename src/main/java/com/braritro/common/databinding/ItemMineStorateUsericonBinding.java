/*
 * Wraps the item_mine_storate_usericon layout, whose ConstraintLayout root holds two image views
 * exposed as ivItemCheck and ivItemIcon. inflate builds the view tree and hands its root to bind.
 * bind resolves both children by id and either returns the binding or throws a
 * NullPointerException naming the resource of the first id it could not find.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.common.R;

public final class ItemMineStorateUsericonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemIcon;

  private ItemMineStorateUsericonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemIcon) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemIcon = ivItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineStorateUsericonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineStorateUsericonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params during inflation. The view is added to it
    // afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_storate_usericon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineStorateUsericonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // iv_item_check is looked up before iv_item_icon, so if both are absent the error names
      // iv_item_check.
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeed. A root of
      // another type therefore throws ClassCastException instead of the missing-view error.
      return new ItemMineStorateUsericonBinding((ConstraintLayout) rootView, ivItemCheck,
          ivItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
