/*
 * Wraps the item_bind_device layout, whose root is a LinearLayout, after confirming that it
 * contains TextViews for tv_mode, tv_slaveNum, tv_sn and tv_type. Only the root is stored, so the
 * four texts are reached through getRoot.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemBindDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemBindDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; the addView below is the one place the
    // view is attached and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in the listed order; when several views are missing, only the first in
    // that order is named.
    missingId: {
      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_slaveNum;
      TextView tvSlaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaveNum == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every check passes, so a different root class
      // throws ClassCastException here.
      return new ItemBindDeviceBinding((LinearLayout) rootView);
    }
    // id holds the failing lookup, so a missing tv_sn yields a message ending in id/tv_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
