/*
 * Binds item_region_adapter, which is rooted in a LinearLayout. bind requires three children, a
 * check ImageView and two TextViews, and throws NullPointerException naming the first missing ID.
 * The binding exposes only the root.
 */
package com.braritro.mine.databinding;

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

import com.braritro.mine.R;

public final class ItemRegionAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRegionAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_region_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionAdapterBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id holds each ID before its lookup. For example, if tv_item_title is absent, the two
      // earlier lookups pass and the message names tv_item_title.
      id = R.id.iv_item_adapter_check;
      ImageView ivItemAdapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdapterCheck == null) {
        break missingId;
      }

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

      // Runs only when all three children were found. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemRegionAdapterBinding((LinearLayout) rootView);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
