/*
 * Binds the storage filter display layout. bind looks up three children in order and wraps the
 * view found under include_empty in a ViewPowerCommonEmptyBinding. It then casts the root to
 * ConstraintLayout and passes everything to the constructor. The first child not found ends in a
 * NullPointerException naming its resource.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class FragmentStorageFilterDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id bga_plant_refresh_layout, a refresh layout nested inside the
   * ConstraintLayout root.
   */
  @NonNull
  public final BGARefreshLayout plantRefreshLayout;

  /**
   * Nested binding produced by ViewPowerCommonEmptyBinding.bind on the view with id include_empty.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  /**
   * Holds the child with id rv_plant.
   */
  @NonNull
  public final RecyclerView plantList;

  public FragmentStorageFilterDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout plantRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty, @NonNull RecyclerView plantList) {
    this.rootView = rootView;
    this.plantRefreshLayout = plantRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.plantList = plantList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageFilterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageFilterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R$layout.fragment_storage_filter_display, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageFilterDisplayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to be reported.
    int id;
    missingId: {
      id = R$id.bga_plant_refresh_layout;
      BGARefreshLayout plantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantRefreshLayout == null) {
        break missingId;
      }

      id = R$id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // This is reached only after include_empty was found, so the nested bind is never given
      // null. Anything it throws leaves this method directly rather than through the missing-id
      // message below.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R$id.rv_plant;
      RecyclerView rvPlant = ViewBindings.findChildViewById(rootView, id);
      if (rvPlant == null) {
        break missingId;
      }

      // The cast runs only after all three children were found and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentStorageFilterDisplayBinding((ConstraintLayout) rootView,
          plantRefreshLayout, binding_includeEmpty, rvPlant);
    }
    // If, say, rv_plant alone is absent, id still holds R$id.rv_plant and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
