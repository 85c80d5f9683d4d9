/*
 * Wraps a table row that shows a serial number, temperature and voltage. inflate builds it from
 * R.layout.item_rv_sheet and passes it to bind. bind requires four child IDs and keeps references
 * to the three text views. Callers set values through those fields, and getRoot returns the row.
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

public final class ItemRvSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Stores the given views as they are, without checking them. bind is where each one is confirmed
   * to exist under the root.
   */
  public ItemRvSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSerialNo,
      @NonNull TextView tvTemperature, @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.tvSerialNo = tvSerialNo;
    this.tvTemperature = tvTemperature;
    this.tvVoltage = tvVoltage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the row is returned. Attaching happens next only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup, id keeps the missing view's ID and control jumps past the return to
    // the error path.
    missingId: {
      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // v_line_1 is checked like the other children, so a layout without it fails bind even though
      // the three text views are present.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new ItemRvSheetBinding((ConstraintLayout) rootView, tvSerialNo, tvTemperature,
          tvVoltage);
    }
    // For example, if tv_voltage is absent, the message ends in the package-qualified name
    // id/tv_voltage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
