/*
 * Wraps the device-add success layout, whose ConstraintLayout root must contain the
 * iv_device_success image. Both inflate overloads end in bind, which makes one presence check and
 * then returns a binding that keeps only the root.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogDeviceAddSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogDeviceAddSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens through addView, so bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_device_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceAddSuccessBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of a labelled block. A missing image
    // throws at once with its full resource name.
    int id = R.id.iv_device_success;
    ImageView ivDeviceSuccess = ViewBindings.findChildViewById(rootView, id);
    if (ivDeviceSuccess == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new DialogDeviceAddSuccessBinding((ConstraintLayout) rootView);
  }
}
