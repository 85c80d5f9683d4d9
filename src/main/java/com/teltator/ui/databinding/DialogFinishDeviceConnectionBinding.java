/*
 * Wraps the finish-device-connection dialog layout, whose root must be a LinearLayoutCompat.
 * Inflation always passes through bind, which requires two FrameLayouts and two TextViews to be
 * present and then stores only the root.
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

public final class DialogFinishDeviceConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogFinishDeviceConnectionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done separately below, before bind runs.
    // Passing attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_finish_device_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishDeviceConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order fl_go_check, fl_got_it, tv_content, tv_title. When several are
    // absent, the first in that order is the one reported.
    missingId: {
      id = R.id.fl_go_check;
      FrameLayout flGoCheck = ViewBindings.findChildViewById(rootView, id);
      if (flGoCheck == null) {
        break missingId;
      }

      id = R.id.fl_got_it;
      FrameLayout flGotIt = ViewBindings.findChildViewById(rootView, id);
      if (flGotIt == null) {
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

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException after every
      // child check has passed.
      return new DialogFinishDeviceConnectionBinding((LinearLayoutCompat) rootView);
    }
    // The numeric id is turned into its resource name, so the thrown message reads like "Missing
    // required view with ID: package:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
