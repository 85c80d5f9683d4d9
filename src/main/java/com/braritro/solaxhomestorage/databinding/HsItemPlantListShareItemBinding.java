/*
 * Binds a single plant-name row. bind casts the root to ConstraintLayout, requires the child
 * tv_item_plant_name and stores both, throwing a NullPointerException with that child's resource
 * name when it is absent.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class HsItemPlantListShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id tv_item_plant_name.
   */
  @NonNull
  public final TextView plantNameText;

  public HsItemPlantListShareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plantNameText) {
    this.rootView = rootView;
    this.plantNameText = plantNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HsItemPlantListShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsItemPlantListShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this row's own root for bind; parent only supplies layout params.
    View root = inflater.inflate(R$layout.hs_item_plant_list_share_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsItemPlantListShareItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type throws ClassCastException even
      // when the child exists.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R$id.tv_item_plant_name;
      TextView tvItemPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantName == null) {
        break missingId;
      }

      return new HsItemPlantListShareItemBinding(rootView2, tvItemPlantName);
    }
    // With a single lookup, id can only hold R$id.tv_item_plant_name here, so the message always
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
