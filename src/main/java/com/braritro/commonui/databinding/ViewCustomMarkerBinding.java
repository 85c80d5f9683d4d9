/*
 * Wraps an inflated marker layout whose root RelativeLayout holds two TextViews, and gives typed
 * references to them and to the root. Both inflate overloads build the view tree and pass it to
 * bind. bind is the one place that checks for the required children and constructs the holder.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout llMarker;

  @NonNull
  public final TextView tvMarkerUnit;

  @NonNull
  public final TextView tvMarkerValue;

  private ViewCustomMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMarker, @NonNull TextView tvMarkerUnit,
      @NonNull TextView tvMarkerValue) {
    this.rootView = rootView;
    this.llMarker = llMarker;
    this.tvMarkerUnit = tvMarkerUnit;
    this.tvMarkerValue = tvMarkerValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_custom_marker, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Throws ClassCastException when the root is not a RelativeLayout, before any child lookup
      // runs.
      RelativeLayout llMarker = (RelativeLayout) rootView;

      id = R.id.tv_marker_unit;
      TextView tvMarkerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerUnit == null) {
        break missingId;
      }

      id = R.id.tv_marker_value;
      TextView tvMarkerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerValue == null) {
        break missingId;
      }

      return new ViewCustomMarkerBinding((RelativeLayout) rootView, llMarker, tvMarkerUnit,
          tvMarkerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
