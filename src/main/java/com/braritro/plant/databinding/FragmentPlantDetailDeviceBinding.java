/*
 * Builds a typed handle for the plant-detail device layout, either by inflating it or by wrapping
 * a view that is already inflated. Both inflate overloads end in bind, which walks a fixed list of
 * required child IDs and stops at the first absent one; on success the handle holds only the
 * LinearLayout root.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentPlantDetailDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentPlantDetailDeviceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_plant_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDetailDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a break skips the return, so id then
    // names the first missing view; for example, a layout lacking only tab_layout fails with that
    // ID.
    missingId: {
      id = R$id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R$id.include_scrollview;
      NestedScrollView includeScrollview = ViewBindings.findChildViewById(rootView, id);
      if (includeScrollview == null) {
        break missingId;
      }

      id = R$id.rv_device_list;
      RecyclerView rvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R$id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here.
      return new FragmentPlantDetailDeviceBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
