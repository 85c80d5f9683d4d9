/*
 * Gives typed access to the views of the activity_manual_connect_wifi layout. inflate produces the
 * tree and passes its root to bind. bind verifies the required children in order, then builds the
 * binding or throws, naming the first absent ID.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityManualConnectWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvManualConnectAp;

  @NonNull
  public final TextView tvManualConnectTips;

  @NonNull
  public final TextView tvSkip;

  public ActivityManualConnectWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvManualConnectAp,
      @NonNull TextView tvManualConnectTips, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvManualConnectAp = tvManualConnectAp;
    this.tvManualConnectTips = tvManualConnectTips;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout stored at construction, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached, so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_manual_connect_wifi, parent, false);
    // When attachToParent is true, parent is used directly and must therefore be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualConnectWifiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // id always carries the ID being looked up, so leaving the block by break tells the error path
    // which view was missing.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_manual_connect_wifi;
      AppCompatImageView ivManualConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivManualConnectWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect_to_devices_wifi;
      TextView tvConnectToDevicesWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToDevicesWifi == null) {
        break missingId;
      }

      id = R.id.tv_manual_connect_ap;
      TextView tvManualConnectAp = ViewBindings.findChildViewById(rootView, id);
      if (tvManualConnectAp == null) {
        break missingId;
      }

      id = R.id.tv_manual_connect_tips;
      TextView tvManualConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvManualConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a wrong root class
      // surfaces as ClassCastException only when no child is missing.
      return new ActivityManualConnectWifiBinding((ConstraintLayout) rootView, ivCancel,
          tvManualConnectAp, tvManualConnectTips, tvSkip);
    }
    // Example: if only tv_skip is absent, id equals R.id.tv_skip, and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
