/*
 * Binds the activity_maintenance_pocket layout: a ConstraintLayout root with the common
 * maintenance head include and a pocket include, each exposed through its own binding type. Both
 * inflate overloads feed the new tree into bind, which also accepts an existing tree. Unlike the
 * other maintenance bindings, the head is resolved before the device-specific include, so when
 * both are missing the error names include_maintenance_head. Any missing include stops bind with a
 * NullPointerException.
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

public final class ActivityMaintenancePocketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  @NonNull
  public final IncludeMaintenancePocketBinding includePocket;

  /**
   * The parameter order is the head binding first and then the pocket binding, matching the order
   * in which bind resolves them.
   */
  public ActivityMaintenancePocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead,
      @NonNull IncludeMaintenancePocketBinding includePocket) {
    this.rootView = rootView;
    this.includeMaintenanceHead = includeMaintenanceHead;
    this.includePocket = includePocket;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it manually below.
    View root = inflater.inflate(R.layout.activity_maintenance_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePocketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      id = R.id.include_pocket;
      View includePocket = ViewBindings.findChildViewById(rootView, id);
      if (includePocket == null) {
        break missingId;
      }
      IncludeMaintenancePocketBinding binding_includePocket = IncludeMaintenancePocketBinding.bind(includePocket);

      return new ActivityMaintenancePocketBinding((ConstraintLayout) rootView,
          binding_includeMaintenanceHead, binding_includePocket);
    }
    // id holds the id whose lookup failed, turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
