/*
 * Binds the plant management popup: a ConstraintLayout root with a RecyclerView found by id
 * rv_plant and a TextView found by id tv_add_plant. inflate creates the tree without attaching it,
 * attaches it on request, and passes the root to bind. bind either returns a binding holding both
 * views or throws a NullPointerException that names the missing id.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_popwindow_plant_manage.
 */
public final class LayoutHsPopwindowPlantManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: rcList is rv_plant and btmAdd is tv_add_plant. Code that
   * searches by id must use the id names, not the field names.
   */
  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final TextView btmAdd;

  private LayoutHsPopwindowPlantManageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcList, @NonNull TextView btmAdd) {
    this.rootView = rootView;
    this.rcList = rcList;
    this.btmAdd = btmAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsPopwindowPlantManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsPopwindowPlantManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without adding the view.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hs_popwindow_plant_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsPopwindowPlantManageBinding bind(@NonNull View rootView) {
    int id;
    // The lookup stops at the first missing view, and id then names that view in the exception
    // message.
    missingId: {
      id = R.id.rv_plant;
      RecyclerView rcList = ViewBindings.findChildViewById(rootView, id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.tv_add_plant;
      TextView btmAdd = ViewBindings.findChildViewById(rootView, id);
      if (btmAdd == null) {
        break missingId;
      }

      return new LayoutHsPopwindowPlantManageBinding((ConstraintLayout) rootView, rcList, btmAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
