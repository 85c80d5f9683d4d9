/*
 * Binds the item_time_of_use_charge_period layout to a holder over its LinearLayoutCompat root.
 * Both inflate overloads pass through bind. bind checks that end_time and then start_time exist
 * below the root, and if either is absent it throws, naming the first missing one.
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

public final class ItemTimeOfUseChargePeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemTimeOfUseChargePeriodBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeOfUseChargePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeOfUseChargePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not parent, is returned. Attaching
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_of_use_charge_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeOfUseChargePeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // end_time is checked before start_time, so when both are missing the message names
      // end_time.
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Only the root is stored; the two text views are looked up to confirm they exist. A root of
      // another type fails this cast.
      return new ItemTimeOfUseChargePeriodBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
