/*
 * Binds the item_warning_card layout and exposes seven text views along with its
 * LinearLayoutCompat root. bind looks up each required text view in a fixed order and, once all
 * are found, passes them to the constructor. The first missing id ends the lookups with a
 * NullPointerException naming it. Both inflate overloads go through bind, so every holder they
 * return has all fields set.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemWarningCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This name does not match its layout id: it holds the view with id text_error_message.
   */
  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvErrorCodeValue;

  @NonNull
  public final TextView tvPlantValue;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvWarningTime;

  /**
   * Parameters follow the same order as bind's lookups and the fields. Swapping two TextView
   * arguments would still compile and would mix up the views.
   */
  public ItemWarningCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView errorMessageText, @NonNull TextView tvAlarmLevel,
      @NonNull TextView tvDeviceValue, @NonNull TextView tvErrorCodeValue,
      @NonNull TextView tvPlantValue, @NonNull TextView tvProcessed,
      @NonNull TextView tvWarningTime) {
    this.rootView = rootView;
    this.errorMessageText = errorMessageText;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvDeviceValue = tvDeviceValue;
    this.tvErrorCodeValue = tvErrorCodeValue;
    this.tvPlantValue = tvPlantValue;
    this.tvProcessed = tvProcessed;
    this.tvWarningTime = tvWarningTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which bind expects. Attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so a missing text_error_message is reported even if later ids are
      // also absent.
      id = R.id.text_error_message;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_device_value;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_error_code_value;
      TextView tvErrorCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_plant_value;
      TextView tvPlantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantValue == null) {
        break missingId;
      }

      id = R.id.tv_processed;
      TextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTime == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root, or this cast throws ClassCastException after every child
      // was found.
      return new ItemWarningCardBinding((LinearLayoutCompat) rootView, errorMessageText,
          tvAlarmLevel, tvDeviceValue, tvErrorCodeValue, tvPlantValue, tvProcessed, tvWarningTime);
    }
    // The message uses the resource name of the failing id, for example one ending in
    // id/tv_processed when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
