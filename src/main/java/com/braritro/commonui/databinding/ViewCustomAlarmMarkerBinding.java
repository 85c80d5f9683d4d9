/*
 * Binds a small marker layout whose root is a LinearLayout holding two text views, one for a unit
 * and one for a value. The inflate overloads create the layout and pass its root to bind. bind
 * casts the root and finds both text views by id. If either is missing, it throws a
 * NullPointerException naming the first one it could not find.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewCustomAlarmMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes both from the one root.
   */
  @NonNull
  public final LinearLayout llMarker;

  @NonNull
  public final TextView tvMarkerUnit;

  @NonNull
  public final TextView tvMarkerValue;

  private ViewCustomAlarmMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarker, @NonNull TextView tvMarkerUnit,
      @NonNull TextView tvMarkerValue) {
    this.rootView = rootView;
    this.llMarker = llMarker;
    this.tvMarkerUnit = tvMarkerUnit;
    this.tvMarkerValue = tvMarkerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomAlarmMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomAlarmMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the LinearLayout root, which bind needs; adding it
    // to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_custom_alarm_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomAlarmMarkerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    missingId: {
      // A root that is not a LinearLayout causes ClassCastException here, before any id is
      // checked.
      LinearLayout llMarker = (LinearLayout) rootView;

      id = R.id.tv_marker_unit;
      TextView tvMarkerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerUnit == null) {
        break missingId;
      }

      // Checked after tv_marker_unit, so if both are absent the unit id is the one reported.
      id = R.id.tv_marker_value;
      TextView tvMarkerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerValue == null) {
        break missingId;
      }

      return new ViewCustomAlarmMarkerBinding((LinearLayout) rootView, llMarker, tvMarkerUnit,
          tvMarkerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
