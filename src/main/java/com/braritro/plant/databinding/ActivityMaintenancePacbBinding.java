/*
 * Binds the activity_maintenance_pacb layout, a ConstraintLayout root holding the shared
 * maintenance head and one further include, both exposed as nested bindings. inflate builds the
 * tree and delegates to bind. bind checks include_acq first and include_maintenance_head second,
 * building each sub-binding as soon as its view is found. The first absent id ends the binding
 * with a NullPointerException naming it.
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

public final class ActivityMaintenancePacbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id include_acq and wrapped as an IncludeMaintenancePcabBinding. The field name
   * follows the id, not the binding type.
   */
  @NonNull
  public final IncludeMaintenancePcabBinding includeAcq;

  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  public ActivityMaintenancePacbBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenancePcabBinding includeAcq,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead) {
    this.rootView = rootView;
    this.includeAcq = includeAcq;
    this.includeMaintenanceHead = includeMaintenanceHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePacbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePacbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters here. Attaching happens in the next
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_pacb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePacbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_acq;
      View includeAcq = ViewBindings.findChildViewById(rootView, id);
      if (includeAcq == null) {
        break missingId;
      }
      IncludeMaintenancePcabBinding binding_includeAcq = IncludeMaintenancePcabBinding.bind(includeAcq);

      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      return new ActivityMaintenancePacbBinding((ConstraintLayout) rootView, binding_includeAcq,
          binding_includeMaintenanceHead);
    }
    // id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
