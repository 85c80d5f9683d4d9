/*
 * Binds a plant list row layout while exposing only its root. bind checks fourteen children in a
 * fixed order, all of which must exist, yet none of them is stored. After the last check it casts
 * the root to ConstraintLayout for the constructor. Code that needs a child view has to look it up
 * from getRoot() itself. The first child not found ends binding with a NullPointerException naming
 * its resource.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

/**
 * The only field is the root, so this binding offers a typed root whose required children have
 * been checked.
 */
public final class HsItemPlantListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HsItemPlantListAdapterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root, which is the only reference this binding holds.
    return rootView;
  }

  @NonNull
  public static HsItemPlantListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the row unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsItemPlantListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the row's own root for bind; parent only supplies layout params.
    View root = inflater.inflate(R$layout.hs_item_plant_list_adapter, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsItemPlantListAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing child; the found
      // views serve only these null checks.
      id = R$id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R$id.iv_installed_capacity;
      ImageView ivInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivInstalledCapacity == null) {
        break missingId;
      }

      id = R$id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R$id.iv_storage_capacity;
      ImageView ivStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageCapacity == null) {
        break missingId;
      }

      id = R$id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R$id.tv_installed_capacity;
      TextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R$id.tv_installed_capacity_unit;
      TextView tvInstalledCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityUnit == null) {
        break missingId;
      }

      id = R$id.tv_installed_capacity_value;
      TextView tvInstalledCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityValue == null) {
        break missingId;
      }

      id = R$id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R$id.tv_storage_capacity;
      TextView tvStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacity == null) {
        break missingId;
      }

      id = R$id.tv_storage_capacity_unit;
      TextView tvStorageCapacityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityUnit == null) {
        break missingId;
      }

      id = R$id.tv_storage_capacity_value;
      TextView tvStorageCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityValue == null) {
        break missingId;
      }

      id = R$id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // v_line is checked as a plain View, so any view type with that id satisfies the check.
      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast comes only after all fourteen lookups pass, so a missing child is reported before
      // a root of the wrong type could raise ClassCastException.
      return new HsItemPlantListAdapterBinding((ConstraintLayout) rootView);
    }
    // For example, if tv_wifi_status alone is absent, the first twelve lookups succeed, id holds
    // R$id.tv_wifi_status and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
