/*
 * Binds the activity_maintenance_charging layout, exposing its ConstraintLayout root and two
 * included layouts through their own binding classes. Callers either inflate, which always ends in
 * bind, or call bind on an existing root. bind looks up include_charging before
 * include_maintenance_head and converts each into its nested binding. Only when both are present
 * does it build the binding; otherwise it throws naming the absent ID.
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

public final class ActivityMaintenanceChargingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMaintenanceChargingBinding includeCharging;

  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  /**
   * Stores the two nested bindings without checks; bind is the path that guarantees both come from
   * views found under this root.
   */
  public ActivityMaintenanceChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenanceChargingBinding includeCharging,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead) {
    this.rootView = rootView;
    this.includeCharging = includeCharging;
    this.includeMaintenanceHead = includeMaintenanceHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceChargingBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_charging;
      View includeCharging = ViewBindings.findChildViewById(rootView, id);
      if (includeCharging == null) {
        break missingId;
      }
      // The charging binding is built before the head is looked up, so it exists even when the
      // head lookup then fails.
      IncludeMaintenanceChargingBinding binding_includeCharging = IncludeMaintenanceChargingBinding.bind(includeCharging);

      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      // The root is cast to ConstraintLayout, so a different root class raises ClassCastException
      // here.
      return new ActivityMaintenanceChargingBinding((ConstraintLayout) rootView, binding_includeCharging,
          binding_includeMaintenanceHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
