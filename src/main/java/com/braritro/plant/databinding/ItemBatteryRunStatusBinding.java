/*
 * Checks the item_battery_run_status layout for a status label, start and end time labels, a
 * separator view and a direct-status view, then wraps only its ConstraintLayout root. None of the
 * five children is kept as a field, so callers must look them up from getRoot to set their
 * contents.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemBatteryRunStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBatteryRunStatusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryRunStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryRunStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battery_run_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryRunStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The root is cast before any check, so a root that is not a ConstraintLayout throws
    // ClassCastException and no ID is ever reported.
    int id;
    missingId: {
      // If bind throws at this first ID, nothing else in the layout has been examined.
      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_status_endtime;
      TextView tvBatteryStatusEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatusEndtime == null) {
        break missingId;
      }

      id = R.id.tv_battery_status_starttime;
      TextView tvBatteryStatusStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatusStarttime == null) {
        break missingId;
      }

      // Despite its tv_ prefix this child is typed as plain View, so the check accepts any view
      // class with this ID.
      id = R.id.tv_battery_status_time_separate;
      View tvBatteryStatusTimeSeparate = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatusTimeSeparate == null) {
        break missingId;
      }

      id = R.id.view_battery_status_direct;
      View viewBatteryStatusDirect = ViewBindings.findChildViewById(rootView, id);
      if (viewBatteryStatusDirect == null) {
        break missingId;
      }

      // Reaching this line means all five IDs resolved.
      return new ItemBatteryRunStatusBinding(layout);
    }
    // With the end-time label missing, for instance, id is R.id.tv_battery_status_endtime and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
