/*
 * Binds a list row whose LinearLayout root is the only view it exposes. bind still requires three
 * children, a check icon and two text views, and throws if any is absent, although none is stored.
 * Callers reach those children by looking them up from getRoot().
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ItemHsRegionAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemHsRegionAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsRegionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsRegionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below attaches, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R$layout.item_hs_region_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsRegionAdapterBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: with iv_item_adapter_check present and tv_item_adapter_sift absent, the block exits
    // with id at tv_item_adapter_sift, and tv_item_title is not searched.
    missingId: {
      id = R$id.iv_item_adapter_check;
      ImageView ivItemAdapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdapterCheck == null) {
        break missingId;
      }

      id = R$id.tv_item_adapter_sift;
      TextView tvItemAdapterSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterSift == null) {
        break missingId;
      }

      id = R$id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHsRegionAdapterBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
