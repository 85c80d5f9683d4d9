/*
 * Binds the item_storage_search_plant_display layout. The holder exposes a plant title and
 * subtitle under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * requires three children, including a location icon, and throws a NullPointerException naming the
 * first one that is absent.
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
 * Fields are final and non-null, so each instance stays tied to one inflated row.
 */
public final class ItemStorageSearchPlantDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPlantSubTitle;

  @NonNull
  public final TextView tvItemPlantTitle;

  /**
   * Subtitle comes before title and both are TextViews, so callers must keep this order.
   */
  public ItemStorageSearchPlantDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemPlantSubTitle, @NonNull TextView tvItemPlantTitle) {
    this.rootView = rootView;
    this.tvItemPlantSubTitle = tvItemPlantSubTitle;
    this.tvItemPlantTitle = tvItemPlantTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageSearchPlantDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageSearchPlantDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_storage_search_plant_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageSearchPlantDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so on a break it still names the failed child. For example, a
    // row without tv_item_plant_title leaves id equal to R.id.tv_item_plant_title.
    missingId: {
      id = R.id.iv_item_plant_location;
      ImageView ivItemPlantLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPlantLocation == null) {
        break missingId;
      }

      id = R.id.tv_item_plant_sub_title;
      TextView tvItemPlantSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_plant_title;
      TextView tvItemPlantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPlantTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other type throws ClassCastException after the three
      // lookups succeed.
      return new ItemStorageSearchPlantDisplayBinding((ConstraintLayout) rootView,
          tvItemPlantSubTitle, tvItemPlantTitle);
    }
    // Reports the missing child by resource name, such as ...:id/tv_item_plant_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
