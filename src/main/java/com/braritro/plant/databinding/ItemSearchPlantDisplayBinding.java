/*
 * Wraps the plant result row of the search list. inflate builds it from
 * R.layout.item_search_plant_display and passes it to bind. bind requires iv_item_plant_location
 * plus the title and subtitle text views, and it keeps only the two text views with the root.
 * Callers fill the row through those fields.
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

public final class ItemSearchPlantDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemPlantSubTitle;

  @NonNull
  public final TextView tvItemPlantTitle;

  /**
   * Stores the views as given. The subtitle comes before the title in the parameter order, so
   * swapped arguments would still compile.
   */
  public ItemSearchPlantDisplayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchPlantDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlantDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_search_plant_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPlantDisplayBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing child leaves its ID in id and exits this block, skipping the constructor call.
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

      // Argument order matches the constructor's subtitle-then-title order. The cast requires a
      // ConstraintLayout root.
      return new ItemSearchPlantDisplayBinding((ConstraintLayout) rootView, tvItemPlantSubTitle,
          tvItemPlantTitle);
    }
    // For example, if tv_item_plant_title is absent, the message ends in id/tv_item_plant_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
