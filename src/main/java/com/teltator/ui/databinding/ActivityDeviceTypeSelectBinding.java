/*
 * Binds the views of the activity_device_type_select layout to typed fields so callers can reach
 * them without their own id lookups. The inflate overloads build the view tree and hand it to
 * bind. bind checks eighteen ids beneath the root, stops at the first one that is absent, and
 * passes twelve of the found views with the root to the constructor. The result holds its views in
 * final fields, returns the root from getRoot, and keeps no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R$id;
import com.teltator.link.R$layout;

/**
 * Every field is set once in the constructor, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class ActivityDeviceTypeSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout, so a layout with another root
   * type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMoreAndCollapse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMoreAndCollapse;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RelativeLayout rlDirectConnectDevice;

  @NonNull
  public final RecyclerView rvDangle;

  @NonNull
  public final RecyclerView rvDirectConnectDevice;

  @NonNull
  public final RecyclerView rvGateway;

  @NonNull
  public final TextView tvDirectConnectDevice;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvMoreAndCollapse;

  public ActivityDeviceTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreAndCollapse, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivMoreAndCollapse, @NonNull ImageView ivScan,
      @NonNull NestedScrollView nvScroll, @NonNull RelativeLayout rlDirectConnectDevice,
      @NonNull RecyclerView rvDangle, @NonNull RecyclerView rvDirectConnectDevice,
      @NonNull RecyclerView rvGateway, @NonNull TextView tvDirectConnectDevice,
      @NonNull TextView tvGateway, @NonNull TextView tvMoreAndCollapse) {
    this.rootView = rootView;
    this.clMoreAndCollapse = clMoreAndCollapse;
    this.ivBack = ivBack;
    this.ivMoreAndCollapse = ivMoreAndCollapse;
    this.ivScan = ivScan;
    this.nvScroll = nvScroll;
    this.rlDirectConnectDevice = rlDirectConnectDevice;
    this.rvDangle = rvDangle;
    this.rvDirectConnectDevice = rvDirectConnectDevice;
    this.rvGateway = rvGateway;
    this.tvDirectConnectDevice = tvDirectConnectDevice;
    this.tvGateway = tvGateway;
    this.tvMoreAndCollapse = tvMoreAndCollapse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, so parent only supplies
    // the root's layout parameters and the inflater returns the layout's own root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R$layout.activity_device_type_select, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Leaving the block leads only to the error path, and success returns from inside it.
    missingId: {
      id = R$id.cl_more_and_collapse;
      ConstraintLayout clMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (clMoreAndCollapse == null) {
        break missingId;
      }

      // The guidelines must exist for bind to succeed, but they are not kept. The same holds for
      // rl_dangle, rl_gateway, tv_dangle and tv_manually_add below.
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

      id = R$id.iv_more_and_collapse;
      // findChildViewById is generic, so assigning its result to a typed local casts it. A view
      // that has this id but an unrelated type fails with ClassCastException rather than the
      // missing-view message.
      AppCompatImageView ivMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreAndCollapse == null) {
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

      id = R$id.tv_more_and_collapse;
      TextView tvMoreAndCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAndCollapse == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout's root view
      // to be a ConstraintLayout.
      return new ActivityDeviceTypeSelectBinding((ConstraintLayout) rootView, clMoreAndCollapse,
          ivBack, ivMoreAndCollapse, ivScan, nvScroll, rlDirectConnectDevice,
          rvDangle, rvDirectConnectDevice, rvGateway, tvDirectConnectDevice, tvGateway,
          tvMoreAndCollapse);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // cl_more_and_collapse and both guidelines are found but iv_back is not, id is R$id.iv_back
    // here, and that name is reported even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
