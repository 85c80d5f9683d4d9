/*
 * Inflates layout_hs_home_no_plant, a ConstraintLayout-rooted layout, and binds its single
 * required child, tvAddPlant, through the same inflate-then-bind path the other layout bindings
 * use.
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
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_home_no_plant.
 */
public final class LayoutHsHomeNoPlantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddPlant;

  private LayoutHsHomeNoPlantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddPlant) {
    this.rootView = rootView;
    this.tvAddPlant = tvAddPlant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsHomeNoPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsHomeNoPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below when attachToParent is true,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_hs_home_no_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsHomeNoPlantBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has one exit: either tv_add_plant is found and the binding
    // is returned, or the block ends and the throw names tv_add_plant.
    missingId: {
      id = R.id.tv_add_plant;
      TextView tvAddPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlant == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new LayoutHsHomeNoPlantBinding((ConstraintLayout) rootView, tvAddPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
