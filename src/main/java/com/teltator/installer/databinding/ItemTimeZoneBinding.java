/*
 * Binds the item_time_zone layout and exposes its radio button. bind finds the child
 * radio_button_time_zone under the LinearLayoutCompat root and stores both views. A missing child
 * raises a NullPointerException naming its id, so a returned holder has non-null fields.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemTimeZoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Set once from bind's lookup. It is the view with id radio_button_time_zone inside rootView.
   */
  @NonNull
  public final RadioButton radioButtonTimeZone;

  public ItemTimeZoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioButtonTimeZone) {
    this.rootView = rootView;
    this.radioButtonTimeZone = radioButtonTimeZone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root that bind needs. Attaching then relies on a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_button_time_zone;
      RadioButton radioButtonTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTimeZone == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException at this cast.
      return new ItemTimeZoneBinding((LinearLayoutCompat) rootView, radioButtonTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
