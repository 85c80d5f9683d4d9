/*
 * Gives typed access to the activity_maintenance_ems layout, whose ConstraintLayout root holds two
 * included sub-layouts, each wrapped in its own binding. Callers either inflate the layout, which
 * then hands the new tree to bind, or call bind on a tree they already have. bind looks each
 * include up by id in a fixed order and builds its sub-binding before constructing this object, so
 * a finished instance always holds both. If a lookup finds nothing, bind throws a
 * NullPointerException naming the id that was absent.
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

public final class ActivityMaintenanceEmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMaintenanceEmsBinding includeEms;

  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  public ActivityMaintenanceEmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenanceEmsBinding includeEms,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead) {
    this.rootView = rootView;
    this.includeEms = includeEms;
    this.includeMaintenanceHead = includeMaintenanceHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, even when a parent is given. The parent only
    // supplies layout parameters, and the addView below does any attaching. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_maintenance_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceEmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_ems;
      View includeEms = ViewBindings.findChildViewById(rootView, id);
      if (includeEms == null) {
        break missingId;
      }
      IncludeMaintenanceEmsBinding binding_includeEms = IncludeMaintenanceEmsBinding.bind(includeEms);

      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      return new ActivityMaintenanceEmsBinding((ConstraintLayout) rootView, binding_includeEms,
          binding_includeMaintenanceHead);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. The message
    // shows it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
