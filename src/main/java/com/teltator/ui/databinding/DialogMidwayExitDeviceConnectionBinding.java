/*
 * Wraps the midway-exit dialog layout, whose root must be a LinearLayoutCompat. Both inflate paths
 * hand the inflated view to bind. bind requires a cancel FrameLayout, an exit FrameLayout and two
 * TextViews, then keeps only the root.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogMidwayExitDeviceConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogMidwayExitDeviceConnectionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMidwayExitDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMidwayExitDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and addView below does the attaching. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_midway_exit_device_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMidwayExitDeviceConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the absent view's id.
    // fl_cancel is checked first and tv_title last.
    missingId: {
      id = R.id.fl_cancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.fl_exit;
      FrameLayout flExit = ViewBindings.findChildViewById(rootView, id);
      if (flExit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A root of another type throws
      // ClassCastException here.
      return new DialogMidwayExitDeviceConnectionBinding((LinearLayoutCompat) rootView);
    }
    // The resource name of the failing id becomes part of the NullPointerException message, which
    // helps tell which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
