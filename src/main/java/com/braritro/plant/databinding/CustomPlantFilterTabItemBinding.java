/*
 * Wraps the layout for a plant filter tab item, requiring a TextView at tv_plant_tab_title and a
 * view at view_plant_tab_nav below a LinearLayout root before returning a binding that keeps only
 * that root.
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

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class CustomPlantFilterTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomPlantFilterTabItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlantFilterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlantFilterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R$layout.custom_plant_filter_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlantFilterTabItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_plant_tab_title is found but view_plant_tab_nav is not, id still holds
    // view_plant_tab_nav when the block exits, so that resource name goes into the exception.
    missingId: {
      id = R$id.tv_plant_tab_title;
      TextView tvPlantTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantTabTitle == null) {
        break missingId;
      }

      id = R$id.view_plant_tab_nav;
      View viewPlantTabNav = ViewBindings.findChildViewById(rootView, id);
      if (viewPlantTabNav == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new CustomPlantFilterTabItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
