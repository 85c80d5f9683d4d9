/*
 * Binds the activity_maintenance_ammeter layout, exposing its ConstraintLayout root and two
 * included layouts, each through its own binding class. The inflate overloads lead to bind, which
 * finds the include_ammeter and include_maintenance_head views in that order. It wraps each with
 * the nested binding's bind and passes both to the constructor. Either ID missing ends in an
 * exception naming it.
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

public final class ActivityMaintenanceAmmeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IncludeMaintenanceAmmeterBinding includeAmmeter;

  /**
   * The same head binding type is exposed by the charging screen's binding under the same field
   * name.
   */
  @NonNull
  public final IncludeMaintenanceCommonHeadBinding includeMaintenanceHead;

  public ActivityMaintenanceAmmeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMaintenanceAmmeterBinding includeAmmeter,
      @NonNull IncludeMaintenanceCommonHeadBinding includeMaintenanceHead) {
    this.rootView = rootView;
    this.includeAmmeter = includeAmmeter;
    this.includeMaintenanceHead = includeMaintenanceHead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceAmmeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceAmmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by addView below; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_maintenance_ammeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceAmmeterBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include_ammeter;
      View includeAmmeter = ViewBindings.findChildViewById(rootView, id);
      if (includeAmmeter == null) {
        break missingId;
      }
      IncludeMaintenanceAmmeterBinding binding_includeAmmeter = IncludeMaintenanceAmmeterBinding.bind(includeAmmeter);

      id = R.id.include_maintenance_head;
      View includeMaintenanceHead = ViewBindings.findChildViewById(rootView, id);
      if (includeMaintenanceHead == null) {
        break missingId;
      }
      IncludeMaintenanceCommonHeadBinding binding_includeMaintenanceHead = IncludeMaintenanceCommonHeadBinding.bind(includeMaintenanceHead);

      return new ActivityMaintenanceAmmeterBinding((ConstraintLayout) rootView, binding_includeAmmeter,
          binding_includeMaintenanceHead);
    }
    // id names whichever include was looked up last; if the ammeter include was found but the head
    // was not, the message names include_maintenance_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
