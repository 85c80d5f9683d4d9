/*
 * Binds the item_region_select layout, a LinearLayout root with an image view and two text views
 * beneath it. bind looks up iv_item_adapter_check, tv_item_adapter_sift and tv_item_title in that
 * order. It throws a NullPointerException naming the first of them that is not found. llRegion is
 * not a separate lookup: it is the root itself, so llRegion and getRoot() return the same view.
 */
package com.braritro.common.databinding;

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

import com.braritro.common.R;

public final class ItemRegionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemAdapterCheck;

  /**
   * Refers to the root view, not to a child; bind fills it from the cast root.
   */
  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final TextView tvItemAdapterSift;

  @NonNull
  public final TextView tvItemTitle;

  private ItemRegionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemAdapterCheck, @NonNull LinearLayout llRegion,
      @NonNull TextView tvItemAdapterSift, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItemAdapterCheck = ivItemAdapterCheck;
    this.llRegion = llRegion;
    this.tvItemAdapterSift = tvItemAdapterSift;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. A non-null parent is required when
    // attachToParent is true, because the view is then added with addView.
    View root = inflater.inflate(R.layout.item_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_item_adapter_check;
      ImageView ivItemAdapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdapterCheck == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A root that is not a LinearLayout
      // throws ClassCastException only after iv_item_adapter_check has been found; if that view is
      // missing, the missing-view error comes first.
      LinearLayout llRegion = (LinearLayout) rootView;

      id = R.id.tv_item_adapter_sift;
      TextView tvItemAdapterSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdapterSift == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemRegionSelectBinding((LinearLayout) rootView, ivItemAdapterCheck, llRegion,
          tvItemAdapterSift, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
