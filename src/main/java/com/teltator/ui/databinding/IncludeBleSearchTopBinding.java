/*
 * Binds an already-inflated view, typically from an include, to the Bluetooth search top-section
 * layout. There is no inflate method, and the root is kept as a plain View with no cast, so any
 * root type is accepted. bind checks sixteen ids in a fixed order and throws NullPointerException
 * naming the first absent one. Twelve of the found views are exposed as public fields.
 * guide_prompt, iv_ble_device_not_found, tv_ble_device_not_found and
 * tv_please_choose_one_device_to_added must exist but are not stored.
 */
package com.teltator.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class IncludeBleSearchTopBinding implements ViewBinding {
  /**
   * The exact view passed to bind. It is returned by getRoot and never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout clBle;

  @NonNull
  public final ConstraintLayout clBleDeviceNotFound;

  @NonNull
  public final ConstraintLayout clDiscoverBluDevice;

  /**
   * Declared as plain View, so whatever widget carries cl_line1 is accepted.
   */
  @NonNull
  public final View clLine1;

  @NonNull
  public final LinearLayout clTopBleSearch;

  @NonNull
  public final ConstraintLayout clTopPermission;

  @NonNull
  public final LinearLayout clWifi;

  @NonNull
  public final LinearLayoutCompat llCheckAll;

  @NonNull
  public final RecyclerView rvBluDevice;

  @NonNull
  public final TextView tvBleDeviceNotFoundTitle;

  @NonNull
  public final TextView tvDiscoverBleDevice;

  @NonNull
  public final TextView tvRetry;

  /**
   * Parameter order matches the field order, and bind passes views in that same order. Three
   * parameters each are LinearLayout, ConstraintLayout and TextView, so swapping two of the same
   * type still compiles but binds the wrong views.
   */
  public IncludeBleSearchTopBinding(@NonNull View rootView, @NonNull LinearLayout clBle,
      @NonNull ConstraintLayout clBleDeviceNotFound,
      @NonNull ConstraintLayout clDiscoverBluDevice, @NonNull View clLine1,
      @NonNull LinearLayout clTopBleSearch, @NonNull ConstraintLayout clTopPermission,
      @NonNull LinearLayout clWifi, @NonNull LinearLayoutCompat llCheckAll,
      @NonNull RecyclerView rvBluDevice, @NonNull TextView tvBleDeviceNotFoundTitle,
      @NonNull TextView tvDiscoverBleDevice, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.clBle = clBle;
    this.clBleDeviceNotFound = clBleDeviceNotFound;
    this.clDiscoverBluDevice = clDiscoverBluDevice;
    this.clLine1 = clLine1;
    this.clTopBleSearch = clTopBleSearch;
    this.clTopPermission = clTopPermission;
    this.clWifi = clWifi;
    this.llCheckAll = llCheckAll;
    this.rvBluDevice = rvBluDevice;
    this.tvBleDeviceNotFoundTitle = tvBleDeviceNotFoundTitle;
    this.tvDiscoverBleDevice = tvDiscoverBleDevice;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up each id below rootView and stops at the first miss. On success, it passes the twelve
   * stored views and the root to the constructor.
   */
  @NonNull
  public static IncludeBleSearchTopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the missing view's id, so the throw below
    // reports it. Ids are checked from cl_ble through tv_retry in the order shown.
    missingId: {
      id = R.id.cl_ble;
      LinearLayout clBle = ViewBindings.findChildViewById(rootView, id);
      if (clBle == null) {
        break missingId;
      }

      id = R.id.cl_ble_device_not_found;
      ConstraintLayout clBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (clBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.cl_discover_blu_device;
      ConstraintLayout clDiscoverBluDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDiscoverBluDevice == null) {
        break missingId;
      }

      id = R.id.cl_line1;
      // This lookup is typed as View to match the field, so its class is not constrained.
      View clLine1 = ViewBindings.findChildViewById(rootView, id);
      if (clLine1 == null) {
        break missingId;
      }

      id = R.id.cl_top_ble_search;
      LinearLayout clTopBleSearch = ViewBindings.findChildViewById(rootView, id);
      if (clTopBleSearch == null) {
        break missingId;
      }

      id = R.id.cl_top_permission;
      ConstraintLayout clTopPermission = ViewBindings.findChildViewById(rootView, id);
      if (clTopPermission == null) {
        break missingId;
      }

      id = R.id.cl_wifi;
      LinearLayout clWifi = ViewBindings.findChildViewById(rootView, id);
      if (clWifi == null) {
        break missingId;
      }

      id = R.id.guide_prompt;
      // A Guideline is required here even though no field keeps it. A view with this id that is
      // not a Guideline throws ClassCastException.
      Guideline guidePrompt = ViewBindings.findChildViewById(rootView, id);
      if (guidePrompt == null) {
        break missingId;
      }

      id = R.id.iv_ble_device_not_found;
      ImageView ivBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayoutCompat llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.rv_blu_device;
      RecyclerView rvBluDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvBluDevice == null) {
        break missingId;
      }

      id = R.id.tv_ble_device_not_found;
      TextView tvBleDeviceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDeviceNotFound == null) {
        break missingId;
      }

      id = R.id.tv_ble_device_not_found_title;
      TextView tvBleDeviceNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBleDeviceNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.tv_discover_ble_device;
      TextView tvDiscoverBleDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverBleDevice == null) {
        break missingId;
      }

      id = R.id.tv_please_choose_one_device_to_added;
      // Checked for presence only, like the guideline and the two not-found views.
      TextView tvPleaseChooseOneDeviceToAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseChooseOneDeviceToAdded == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. Each stored field is therefore non-null, as
      // the annotations state.
      return new IncludeBleSearchTopBinding(rootView, clBle, clBleDeviceNotFound,
          clDiscoverBluDevice, clLine1, clTopBleSearch, clTopPermission, clWifi, llCheckAll,
          rvBluDevice, tvBleDeviceNotFoundTitle, tvDiscoverBleDevice, tvRetry);
    }
    // For example, a layout without tv_retry fails here with a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
