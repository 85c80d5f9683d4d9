/*
 * Binds the item_site_card layout to a holder that keeps only its ConstraintLayout root. Inflation
 * funnels into bind, which looks up eighteen required children one after another. The first child
 * not found ends the search with a NullPointerException naming it, and later ids are left
 * unchecked. Only when every lookup succeeds is the root cast and wrapped.
 */
package com.teltator.installer.databinding;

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

import com.teltator.installer.R;

public final class ItemSiteCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSiteCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself rather than parent, and bind needs
    // that root. parent still supplies the layout parameters, and attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.item_site_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteCardBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so after a break it names the child that was
    // missing rather than the last one in the list.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both cl_battery_content_capacity and tv_address are
      // absent, the error names only cl_battery_content_capacity, because the break comes at the
      // first miss.
      id = R.id.cl_battery_content_capacity;
      ConstraintLayout clBatteryContentCapacity = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryContentCapacity == null) {
        break missingId;
      }

      id = R.id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.iv_installed_capacity;
      // Each typed lookup also requires the view's class. A view with this id that is not an
      // ImageView throws ClassCastException on assignment, before the missing-view path is
      // reached.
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine and viewLocationSeperate are typed as plain View, so a view of any class with these
      // ids passes the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_location_seperate;
      View viewLocationSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSeperate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ItemSiteCardBinding((ConstraintLayout) rootView);
    }
    // This is reached only through a break. The message carries the full resource name in the form
    // "package:id/entry", e.g. "com.teltator.installer:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
