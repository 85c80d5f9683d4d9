/*
 * Binds the no-plant layout, a ConstraintLayout root with one TextView under id btn_add_site. The
 * inflate overloads build the tree, attach it on request, and pass its root to bind. bind returns
 * the binding, or throws a NullPointerException naming btn_add_site when that view is absent.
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
 * Holds the views of layout_hs_smart_no_plant.
 */
public final class LayoutHsSmartNoPlantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddSite;

  private LayoutHsSmartNoPlantBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAddSite) {
    this.rootView = rootView;
    this.btnAddSite = btnAddSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsSmartNoPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsSmartNoPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without attaching the view.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hs_smart_no_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsSmartNoPlantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_site;
      TextView btnAddSite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even after the lookup has
      // succeeded.
      return new LayoutHsSmartNoPlantBinding((ConstraintLayout) rootView, btnAddSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
