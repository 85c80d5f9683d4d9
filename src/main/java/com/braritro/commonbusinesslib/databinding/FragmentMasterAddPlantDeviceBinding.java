/*
 * Gives typed access to the views of the fragment_master_add_plant_device layout. inflate builds
 * the layout and passes its root to bind, which looks up each required id in turn. bind also wraps
 * the included view found under include_empty in ViewPowerCommonEmptyBinding and then builds the
 * object. The first absent id ends binding with a NullPointerException naming it, and the root
 * must be a ConstraintLayout.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentMasterAddPlantDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btnAdd;

  /**
   * A binding object for the included layout, not a view; reach that layout's widgets through it.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUp;

  public FragmentMasterAddPlantDeviceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView btnAdd, @NonNull ViewPowerCommonEmptyBinding includeEmpty,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvSave, @NonNull TextView tvUp) {
    this.rootLayout = rootLayout;
    this.btnAdd = btnAdd;
    this.includeEmpty = includeEmpty;
    this.rvDevice = rvDevice;
    this.tvSave = tvSave;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMasterAddPlantDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterAddPlantDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, reaches bind. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R$layout.fragment_master_add_plant_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterAddPlantDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R$id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R$id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs right after the include's view is found and before ll_bottom and the remaining ids
      // are checked.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R$id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R$id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R$id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R$id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class throws
      // ClassCastException only after every required id was found.
      return new FragmentMasterAddPlantDeviceBinding((ConstraintLayout) rootView, btnAdd,
          binding_includeEmpty, rvDevice, tvSave, tvUp);
    }
    // Reached only through a break, with id holding the id that was not found, for example
    // R$id.tv_save when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
