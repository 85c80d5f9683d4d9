/*
 * Wraps the plant list row layout. inflate builds the row from R.layout.item_plant_rv and passes
 * the root to bind. bind requires fourteen child IDs to be present and then wraps only the root
 * ConstraintLayout. Callers that need a child view must find it from getRoot themselves. A row
 * missing any listed child fails with a NullPointerException that names the first missing ID in
 * lookup order.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class ItemPlantRvBinding implements ViewBinding {
  /**
   * The only view this binding keeps. None of the children that bind checks are stored.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPlantRvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlantRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlantRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row itself is returned. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_plant_rv, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlantRvBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves id set to the missing view's ID and jumps to the error path after
    // the block.
    missingId: {
      id = R.id.cl_online_container;
      // findChildViewById returns a generic type. A child with this ID but of a different class
      // throws ClassCastException on assignment, not a NullPointerException.
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.iv_installed_capacity;
      ImageView ivInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_storage_capacity;
      ImageView ivStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageCapacity == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity;
      TextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_unit;
      TextView tvInstalledCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_value;
      TextView tvInstalledCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_storage_capacity;
      TextView tvStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacity == null) {
        break missingId;
      }

      id = R.id.tv_storage_capacity_unit;
      TextView tvStorageCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityUnit == null) {
        break missingId;
      }

      id = R.id.tv_storage_capacity_value;
      TextView tvStorageCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new ItemPlantRvBinding((ConstraintLayout) rootView);
    }
    // For example, if only v_line is absent, id still holds R.id.v_line, and the message names
    // that entry by its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
