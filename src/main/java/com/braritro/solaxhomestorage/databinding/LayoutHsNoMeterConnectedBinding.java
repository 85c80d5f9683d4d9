/*
 * Inflates layout_hs_no_meter_connected, rooted at a ConstraintLayout, and binds two nested
 * ConstraintLayouts, clNoMeterConnected and clNoMeter, as final fields. Construction goes through
 * bind, which looks both up by ID and throws if either is absent.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_no_meter_connected.
 */
public final class LayoutHsNoMeterConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoMeterConnected;

  @NonNull
  public final ConstraintLayout clNoMeter;

  private LayoutHsNoMeterConnectedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNoMeterConnected, @NonNull ConstraintLayout clNoMeter) {
    this.rootView = rootView;
    this.clNoMeterConnected = clNoMeterConnected;
    this.clNoMeter = clNoMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsNoMeterConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsNoMeterConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching happens on the next lines and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_hs_no_meter_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsNoMeterConnectedBinding bind(@NonNull View rootView) {
    int id;
    // cl_no_meter_connected is checked before cl_no_meter, so if both are missing the exception
    // names cl_no_meter_connected only.
    missingId: {
      id = R.id.cl_no_meter_connected;
      ConstraintLayout clNoMeterConnected = ViewBindings.findChildViewById(rootView, id);
      if (clNoMeterConnected == null) {
        break missingId;
      }

      id = R.id.cl_no_meter;
      ConstraintLayout clNoMeter = ViewBindings.findChildViewById(rootView, id);
      if (clNoMeter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutHsNoMeterConnectedBinding((ConstraintLayout) rootView, clNoMeterConnected, clNoMeter);
    }
    // The resource name of the ID left in id, in package:type/name form, becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
