/*
 * Wraps the filter item layout, whose root is a LinearLayout. inflate builds it from
 * R.layout.item_plant_sift and passes it to bind. bind requires iv_item_check and tv_item_sift to
 * be present but keeps only the root.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class ItemPlantSiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemPlantSiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached. If attachToParent is true, it is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plant_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantSiftBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_sift;
      TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSift == null) {
        break missingId;
      }

      // This runs only after both lookups pass. A root of any type other than LinearLayout throws
      // ClassCastException here.
      return new ItemPlantSiftBinding((LinearLayout) rootView);
    }
    // If iv_item_check is absent, id still holds its ID, and the message names that entry by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
