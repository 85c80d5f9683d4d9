/*
 * Wraps the activity_maintenance_inverter layout, exposing its ConstraintLayout root, an inverter
 * include and the common maintenance head include as typed fields. Inflation always passes the new
 * root to bind, so both entry paths validate the tree the same way. bind finds include_inverter
 * and then include_maintenance_head, turning each into its own binding. If either is absent, it
 * throws a NullPointerException carrying that id's resource name.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ActivityMaintenanceInverterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMaintenanceInverterBinding includeInverter;

  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  public ActivityMaintenanceInverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenanceInverterBinding includeInverter,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead) {
    this.rootView = rootView;
    this.includeInverter = includeInverter;
    this.includeMaintenanceHead = includeMaintenanceHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceInverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceInverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_inverter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceInverterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_inverter;
      View includeInverter = ViewBindings.findChildViewById(rootView, id);
      if (includeInverter == null) {
        break missingId;
      }
      IncludeMaintenanceInverterBinding binding_includeInverter = IncludeMaintenanceInverterBinding.bind(includeInverter);

      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      // The cast assumes the layout's root is a ConstraintLayout. A different root type would
      // throw ClassCastException here rather than the missing-view error.
      return new ActivityMaintenanceInverterBinding((ConstraintLayout) rootView,
          binding_includeInverter, binding_includeMaintenanceHead);
    }
    // Only a failed lookup gets here. id is the one that failed, so the message names the first
    // absent include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
