/*
 * Binds the item_storage_search_device_display layout. The holder exposes three text views: a
 * device title, a plant name and a plant serial number. inflate creates the view tree and passes
 * the root to bind. bind checks seven child ids, including two icons and two placeholder texts,
 * and requires every one of them to exist. The first one absent causes a NullPointerException
 * carrying its resource name.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R;

/**
 * Holds only the three text views that callers fill; all fields are final.
 */
public final class ItemStorageSearchDeviceDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDeviceTitle;

  @NonNull
  public final TextView tvItemPlantName;

  @NonNull
  public final TextView tvItemPlantSnNum;

  /**
   * All three view parameters are TextViews. The order title, name, serial number must be kept, or
   * text lands in the wrong view without any compile error.
   */
  public ItemStorageSearchDeviceDisplayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStorageSearchDeviceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageSearchDeviceDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but attaches only through the addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_storage_search_device_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageSearchDeviceDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seven lookups run in sequence. After a break, id holds the one that failed, for example
    // R.id.tv_item_plant_placeholder when that text view is absent.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new ItemStorageSearchDeviceDisplayBinding((ConstraintLayout) rootView,
          tvItemDeviceTitle, tvItemPlantName, tvItemPlantSnNum);
    }
    // Resolves id to a name like ...:id/tv_item_plant_sn_num for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
