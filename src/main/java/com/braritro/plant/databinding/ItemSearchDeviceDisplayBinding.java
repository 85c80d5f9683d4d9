/*
 * Wraps the device result row of the search list. inflate builds it from
 * R.layout.item_search_device_display and passes it to bind. bind requires seven child IDs, two
 * image views and five text views. Only the device title, plant name and serial number text views
 * are kept as fields beside the root, so callers set row text through those three.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemSearchDeviceDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDeviceTitle;

  @NonNull
  public final TextView tvItemPlantName;

  @NonNull
  public final TextView tvItemPlantSnNum;

  /**
   * Stores the views as given without checks. bind supplies views it has just found under
   * rootView.
   */
  public ItemSearchDeviceDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDeviceTitle, @NonNull TextView tvItemPlantName,
      @NonNull TextView tvItemPlantSnNum) {
    this.rootView = rootView;
    this.tvItemDeviceTitle = tvItemDeviceTitle;
    this.tvItemPlantName = tvItemPlantName;
    this.tvItemPlantSnNum = tvItemPlantSnNum;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row itself, never parent.
    View root = inflater.inflate(R.layout.item_search_device_display, parent, false);
    // This branch calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceDisplayBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order. The first child not found leaves its ID in id and exits the
    // block, so later children are not checked.
    missingId: {
      id = R.id.iv_item_plant_location;
      ImageView ivItemPlantLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlantLocation == null) {
        break missingId;
      }

      id = R.id.iv_item_plant_sn_num;
      ImageView ivItemPlantSnNum = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlantSnNum == null) {
        break missingId;
      }

      id = R.id.tv_item_device_title;
      TextView tvItemDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_plant_name;
      TextView tvItemPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantName == null) {
        break missingId;
      }

      // Required like the others, so bind fails for a layout without tv_item_plant_placeholder
      // even though no field holds it.
      id = R.id.tv_item_plant_placeholder;
      TextView tvItemPlantPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_item_plant_sn_num;
      TextView tvItemPlantSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantSnNum == null) {
        break missingId;
      }

      id = R.id.tv_item_plant_sn_num_placeholder;
      TextView tvItemPlantSnNumPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantSnNumPlaceholder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemSearchDeviceDisplayBinding((ConstraintLayout) rootView, tvItemDeviceTitle,
          tvItemPlantName, tvItemPlantSnNum);
    }
    // For example, if iv_item_plant_sn_num is the first view missing, the message names it by its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
