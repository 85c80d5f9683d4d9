/*
 * Inflates a merge layout into a caller's container and exposes six of its child views as typed
 * final fields. inflate attaches the merged children to parent and hands that same parent to bind.
 * bind resolves each view by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Holds the views of layout_hs_battery_progress_view (a merge layout: bound to the view it was inflated into).
 */
public final class LayoutHsBatteryProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * b, c and d are filled from the cp_battery, iv_battery_status and iv_battery_cold IDs
   * respectively.
   */
  @NonNull
  public final CircularProgressBar b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final TextView tvRemainingElectricityValue;

  @NonNull
  public final TextView tvRemainingPercentage;

  @NonNull
  public final TextView tvRemainingPercentageUnit;

  private LayoutHsBatteryProgressViewBinding(@NonNull View rootView, @NonNull CircularProgressBar b, @NonNull ImageView c, @NonNull ImageView d, @NonNull TextView tvRemainingElectricityValue, @NonNull TextView tvRemainingPercentage, @NonNull TextView tvRemainingPercentageUnit) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.tvRemainingElectricityValue = tvRemainingElectricityValue;
    this.tvRemainingPercentage = tvRemainingPercentage;
    this.tvRemainingPercentageUnit = tvRemainingPercentageUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsBatteryProgressViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent this overload makes the inflater attach the merged children directly,
    // which a merge layout requires, so parent must be the container that will own them.
    inflater.inflate(R.layout.layout_hs_battery_progress_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHsBatteryProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it still names the view that was missing. For
    // example, if iv_battery_cold is absent, b and c are found, the block exits and the message
    // reports iv_battery_cold.
    missingId: {
      id = R.id.cp_battery;
      CircularProgressBar b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.iv_battery_status;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.iv_battery_cold;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tv_remaining_electricity_value;
      TextView tvRemainingElectricityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingElectricityValue == null) {
        break missingId;
      }

      id = R.id.tv_remaining_percentage;
      TextView tvRemainingPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPercentage == null) {
        break missingId;
      }

      id = R.id.tv_remaining_percentage_unit;
      TextView tvRemainingPercentageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPercentageUnit == null) {
        break missingId;
      }

      return new LayoutHsBatteryProgressViewBinding(rootView, b, c, d, tvRemainingElectricityValue, tvRemainingPercentage, tvRemainingPercentageUnit);
    }
    // getResourceName turns the integer ID back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
