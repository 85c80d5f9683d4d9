/*
 * Wraps the plant list card layout in typed references to its child views. inflate builds the view
 * tree from R.layout.item_plant_list_card, adds it to a parent if asked, and then passes the root
 * to bind. bind searches for twenty-three child ids in a fixed order and stops at the first one it
 * cannot find, throwing an error that carries that id's resource name. Otherwise it builds an
 * instance that holds the root plus eighteen of the views it found. All fields are final and set
 * once in the constructor, so a binding keeps pointing at the tree it was bound from.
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

/**
 * Lets callers set text and images on the card's views directly, without searching by id each time
 * they are needed.
 */
public final class ItemPlantListCardBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind casts the inflated root to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field order matches the constructor parameters, which bind passes by position. A new field
   * needs a matching parameter and the same slot in the new-call inside bind.
   */
  @NonNull
  public final ConstraintLayout clOnlineContainer;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInstalledCapacity;

  @NonNull
  public final TextView tvInstalledCapacityUnit;

  @NonNull
  public final TextView tvInstalledCapacityValue;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvStorageCapacity;

  @NonNull
  public final TextView tvStorageCapacityUnit;

  @NonNull
  public final TextView tvStorageCapacityValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWifiStatus;

  @NonNull
  public final TextView tvYieldTodayNumber;

  @NonNull
  public final TextView tvYieldTodayNumberUnit;

  @NonNull
  public final TextView tvYieldTodayNumberValue;

  @NonNull
  public final View vUserGap;

  @NonNull
  public final View viewLocationSeperate;

  /**
   * Only stores the references and makes no lookups or null checks. Code other than bind that
   * calls it must itself supply non-null views from one tree.
   */
  public ItemPlantListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineContainer, @NonNull ImageView ivItemPic,
      @NonNull ImageView ivWifiStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvInstalledCapacity, @NonNull TextView tvInstalledCapacityUnit,
      @NonNull TextView tvInstalledCapacityValue, @NonNull TextView tvItemTitle,
      @NonNull TextView tvStorageCapacity, @NonNull TextView tvStorageCapacityUnit,
      @NonNull TextView tvStorageCapacityValue, @NonNull TextView tvUserName,
      @NonNull TextView tvWifiStatus, @NonNull TextView tvYieldTodayNumber,
      @NonNull TextView tvYieldTodayNumberUnit, @NonNull TextView tvYieldTodayNumberValue,
      @NonNull View vUserGap, @NonNull View viewLocationSeperate) {
    this.rootView = rootView;
    this.clOnlineContainer = clOnlineContainer;
    this.ivItemPic = ivItemPic;
    this.ivWifiStatus = ivWifiStatus;
    this.tvAddress = tvAddress;
    this.tvInstalledCapacity = tvInstalledCapacity;
    this.tvInstalledCapacityUnit = tvInstalledCapacityUnit;
    this.tvInstalledCapacityValue = tvInstalledCapacityValue;
    this.tvItemTitle = tvItemTitle;
    this.tvStorageCapacity = tvStorageCapacity;
    this.tvStorageCapacityUnit = tvStorageCapacityUnit;
    this.tvStorageCapacityValue = tvStorageCapacityValue;
    this.tvUserName = tvUserName;
    this.tvWifiStatus = tvWifiStatus;
    this.tvYieldTodayNumber = tvYieldTodayNumber;
    this.tvYieldTodayNumberUnit = tvYieldTodayNumberUnit;
    this.tvYieldTodayNumberValue = tvYieldTodayNumberValue;
    this.vUserGap = vUserGap;
    this.viewLocationSeperate = viewLocationSeperate;
  }

  /**
   * Returns the root given at construction. This is the view a caller attaches when inflate ran
   * with attachToParent false.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's own layout width and height
   * attributes get no parent layout params to become.
   */
  @NonNull
  public static ItemPlantListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it with no check.
   */
  @NonNull
  public static ItemPlantListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the
    // parent's type while deferring attachment. It also makes the inflater return the layout root
    // rather than the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.item_plant_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * On the first id missing in lookup order, throws NullPointerException naming that id. A root
   * that is not a ConstraintLayout fails only after every lookup passes, with ClassCastException
   * at the constructor call.
   */
  @NonNull
  public static ItemPlantListCardBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the id that failed after a break.
    // Each step sets id before it searches.
    int id;
    // Every null check breaks out of this block to the error path below. The block's last
    // statement returns, so control leaves the block only by return or by break.
    missingId: {
      // Every lookup here must succeed for bind to return, including the ones whose view the
      // constructor does not take. Removing any of these ids from the layout makes bind throw.
      id = R.id.cl_battery_content_capacity;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null instead of throwing when nothing matches.
      ConstraintLayout clBatteryContentCapacity = ViewBindings.findChildViewById(rootView, id);
      if (clBatteryContentCapacity == null) {
        break missingId;
      }

      id = R.id.cl_installed_capacity;
      ConstraintLayout clInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (clInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.cl_yield_today_number;
      ConstraintLayout clYieldTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (clYieldTodayNumber == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_item_share_pic;
      ImageView ivItemSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSharePic == null) {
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

      id = R.id.tv_yield_today_number;
      TextView tvYieldTodayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldTodayNumber == null) {
        break missingId;
      }

      id = R.id.tv_yield_today_number_unit;
      TextView tvYieldTodayNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldTodayNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_yield_today_number_value;
      TextView tvYieldTodayNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYieldTodayNumberValue == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_user_gap;
      View vUserGap = ViewBindings.findChildViewById(rootView, id);
      if (vUserGap == null) {
        break missingId;
      }

      id = R.id.view_location_seperate;
      View viewLocationSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSeperate == null) {
        break missingId;
      }

      // Of the views found, only those the constructor takes are kept in fields. The cast needs
      // the layout root to be a ConstraintLayout.
      return new ItemPlantListCardBinding((ConstraintLayout) rootView, clOnlineContainer, ivItemPic,
          ivWifiStatus, tvAddress, tvInstalledCapacity, tvInstalledCapacityUnit,
          tvInstalledCapacityValue, tvItemTitle, tvStorageCapacity, tvStorageCapacityUnit,
          tvStorageCapacityValue, tvUserName, tvWifiStatus, tvYieldTodayNumber,
          tvYieldTodayNumberUnit, tvYieldTodayNumberValue, vUserGap, viewLocationSeperate);
    }
    // getResourceName returns package:type/entry. For example, a missing tv_address yields
    // "com.braritro.commonbusinesslib:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ids are not checked, so fixing one missing
    // view may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
