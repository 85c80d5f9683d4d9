/*
 * Binds three views of a merge layout without creating any root of its own. inflate adds the
 * layout's views straight into the given parent and then binds against that same parent. bind
 * fills a, b and c from the ids layout_status_bg, iv_status_warning and tv_plant_status, and
 * throws if any of them is absent.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_plant_status_view (a merge layout: bound to the view it was inflated into).
 */
public final class LayoutHsPlantStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final TextView c;

  private LayoutHsPlantStatusViewBinding(@NonNull View rootView, @NonNull ConstraintLayout a, @NonNull ImageView b, @NonNull TextView c) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsPlantStatusViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root and no attach flag, the merged views are attached to parent at once, so
    // parent must also be the view that bind searches.
    inflater.inflate(R.layout.layout_hs_plant_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHsPlantStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the id just
    // tried, so the message names the first missing view in the order a, b, c.
    missingId: {
      id = R.id.layout_status_bg;
      ConstraintLayout a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.iv_status_warning;
      ImageView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.tv_plant_status;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      return new LayoutHsPlantStatusViewBinding(rootView, a, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
