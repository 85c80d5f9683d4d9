/*
 * Ties the activity_add_registration_num layout to typed fields. The inflate overloads build the
 * view tree and hand it to bind, which looks up each required child by id in a fixed order. Once
 * all eight are found, bind builds the binding around the ConstraintLayout root. A missing child
 * stops the walk and raises an error naming it. Four children are kept as fields, and the others
 * are only checked.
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

public final class ActivityAddRegistrationNumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView registrationNextButton;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final AppCompatImageView diagramImage;

  public ActivityAddRegistrationNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registrationNextButton, @NonNull ConstraintLayout scanLayout,
      @NonNull ImageView cancelIcon, @NonNull AppCompatImageView diagramImage) {
    this.rootView = rootView;
    this.registrationNextButton = registrationNextButton;
    this.scanLayout = scanLayout;
    this.cancelIcon = cancelIcon;
    this.diagramImage = diagramImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; with attachToParent true the view is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_registration_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegistrationNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_registration_next;
      TextView registrationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationNextButton == null) {
        break missingId;
      }

      // The cast runs before cl_scan and the later ids are checked, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a later id would also be missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_diagram;
      AppCompatImageView diagramImage = ViewBindings.findChildViewById(rootView, id);
      if (diagramImage == null) {
        break missingId;
      }

      // iv_scan and the three text views after it must exist, but the constructor takes none of
      // them, so no field holds them.
      id = R.id.iv_scan;
      AppCompatImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_device_connection;
      TextView tvDeviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnection == null) {
        break missingId;
      }

      id = R.id.tv_device_connection_tips;
      TextView tvDeviceConnectionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectionTips == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      return new ActivityAddRegistrationNumBinding(rootLayout,
          registrationNextButton, clScan, cancelIcon, diagramImage);
    }
    // id holds the last id looked up, which is the missing one, and getResourceName turns it into
    // the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
