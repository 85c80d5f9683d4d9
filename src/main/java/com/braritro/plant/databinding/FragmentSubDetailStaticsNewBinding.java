/*
 * Binds the fragment_sub_detail_statics_new layout, whose LinearLayout root holds a plant-name
 * TextView and a NestedWebView. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds both children by id and throws if either is absent.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;
import com.braritro.plant.ui.view.NestedWebView;

public final class FragmentSubDetailStaticsNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final NestedWebView yieldWeb;

  /**
   * Stores the given views without checks; use bind or inflate to get an instance whose views all
   * belong to one hierarchy.
   */
  public FragmentSubDetailStaticsNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPlantName, @NonNull NestedWebView yieldWeb) {
    this.rootView = rootView;
    this.tvPlantName = tvPlantName;
    this.yieldWeb = yieldWeb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDetailStaticsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubDetailStaticsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_sub_detail_statics_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDetailStaticsNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.yield_web;
      NestedWebView yieldWeb = ViewBindings.findChildViewById(rootView, id);
      if (yieldWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs after both
      // lookups, unlike the overview binding, which casts first.
      return new FragmentSubDetailStaticsNewBinding((LinearLayout) rootView, tvPlantName,
          yieldWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
