/*
 * Wraps the region list item layout in typed references to its views. inflate builds
 * R.layout.item_register_region and passes the root to bind. bind finds the check image, the code
 * text and the name text, in that order. The first id not found ends the search and raises a
 * NullPointerException carrying its resource name. Otherwise the root and the three views are kept
 * in final fields.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ItemRegisterRegionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemAdapterCheck;

  @NonNull
  public final TextView tvRegionCode;

  @NonNull
  public final TextView tvRegionName;

  /**
   * Stores the given views as they are. Only bind guarantees that they are non-null and come from
   * the same tree.
   */
  public ItemRegisterRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemAdapterCheck, @NonNull TextView tvRegionCode,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.ivItemAdapterCheck = ivItemAdapterCheck;
    this.tvRegionCode = tvRegionCode;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_register_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterRegionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and goes to the throw, with id still set to the lookup that failed.
    // For example, a layout without tv_region_name passes the first two checks and reports that
    // id.
    missingId: {
      id = R.id.iv_item_adapter_check;
      ImageView ivItemAdapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdapterCheck == null) {
        break missingId;
      }

      id = R.id.tv_region_code;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout. This is reached
      // only after all three views are found.
      return new ItemRegisterRegionBinding((ConstraintLayout) rootView, ivItemAdapterCheck,
          tvRegionCode, tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
