/*
 * Binds the views of the activity_device_type_select_digital_energy layout to typed fields. The
 * inflate overloads build the view tree and pass it to bind. bind checks nineteen ids beneath the
 * root, stops at the first one that is absent, and keeps seven of the found views plus the root in
 * the new binding. Twelve checked views, among them view_et_content and view_iv_search, must be
 * present but are not exposed as fields. Instances hold only final view references and return the
 * root from getRoot.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R$id;
import com.teltator.link.R$layout;

/**
 * Each field refers into the one view tree passed to bind, and none is reassigned after
 * construction.
 */
public final class ActivityDeviceTypeSelectDigitalEnergyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, obtained by casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvDangle;

  @NonNull
  public final RecyclerView rvDirectConnectDevice;

  @NonNull
  public final RecyclerView rvGateway;

  /**
   * Assigns the references without checking them. bind passes only views it has found.
   */
  public ActivityDeviceTypeSelectDigitalEnergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivBack, @NonNull ImageView ivScan,
      @NonNull NestedScrollView nvScroll, @NonNull RecyclerView rvDangle,
      @NonNull RecyclerView rvDirectConnectDevice, @NonNull RecyclerView rvGateway) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.nvScroll = nvScroll;
    this.rvDangle = rvDangle;
    this.rvDirectConnectDevice = rvDirectConnectDevice;
    this.rvGateway = rvGateway;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTypeSelectDigitalEnergyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeSelectDigitalEnergyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here even when it is requested, so the inflater returns the layout's
    // own root and parent only supplies layout parameters.
    View root = inflater.inflate(R$layout.activity_device_type_select_digital_energy, parent, false);
    // A true attachToParent with a null parent throws from the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeSelectDigitalEnergyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // On a failed lookup, break leaves the block with id set to the id being checked, and the
    // statements after the block report it.
    missingId: {
      id = R$id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R$id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R$id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R$id.nv_scroll;
      NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      // rl_dangle, rl_direct_connect_device and rl_gateway must exist for bind to succeed, yet
      // none of them is stored in the binding.
      id = R$id.rl_dangle;
      RelativeLayout rlDangle = ViewBindings.findChildViewById(rootView, id);
      if (rlDangle == null) {
        break missingId;
      }

      id = R$id.rl_direct_connect_device;
      RelativeLayout rlDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDirectConnectDevice == null) {
        break missingId;
      }

      id = R$id.rl_gateway;
      RelativeLayout rlGateway = ViewBindings.findChildViewById(rootView, id);
      if (rlGateway == null) {
        break missingId;
      }

      id = R$id.rv_dangle;
      RecyclerView rvDangle = ViewBindings.findChildViewById(rootView, id);
      if (rvDangle == null) {
        break missingId;
      }

      id = R$id.rv_direct_connect_device;
      RecyclerView rvDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDirectConnectDevice == null) {
        break missingId;
      }

      id = R$id.rv_gateway;
      RecyclerView rvGateway = ViewBindings.findChildViewById(rootView, id);
      if (rvGateway == null) {
        break missingId;
      }

      id = R$id.tv_dangle;
      TextView tvDangle = ViewBindings.findChildViewById(rootView, id);
      if (tvDangle == null) {
        break missingId;
      }

      id = R$id.tv_direct_connect_device;
      TextView tvDirectConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectConnectDevice == null) {
        break missingId;
      }

      id = R$id.tv_discover_device;
      TextView tvDiscoverDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDevice == null) {
        break missingId;
      }

      id = R$id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R$id.tv_manually_add;
      TextView tvManuallyAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvManuallyAdd == null) {
        break missingId;
      }

      // The view with id view_et_content is taken as a TextView, so an EditText or any other
      // TextView subclass also satisfies it. A view of an unrelated type fails with
      // ClassCastException at this assignment.
      id = R$id.view_et_content;
      TextView viewEtContent = ViewBindings.findChildViewById(rootView, id);
      if (viewEtContent == null) {
        break missingId;
      }

      id = R$id.view_iv_search;
      ImageView viewIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewIvSearch == null) {
        break missingId;
      }

      // All nineteen lookups have passed. The root cast requires a ConstraintLayout root.
      return new ActivityDeviceTypeSelectDigitalEnergyBinding((ConstraintLayout) rootView, clSearch,
          ivBack, ivScan, nvScroll, rvDangle, rvDirectConnectDevice, rvGateway);
    }
    // Example: if every view up to rv_gateway is present but tv_dangle is absent, id equals
    // R$id.tv_dangle and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
