/*
 * Binds the fragment_pair_search layout: a ConstraintLayout root holding a BGARefreshLayout, a
 * RecyclerView and an included empty-state layout wrapped in its own binding. Inflating and
 * binding an existing view both resolve the three ids in bind, and the instance is built only when
 * all three are present.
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
import com.braritro.solaxhomestorage.R;

public final class FragmentPairSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout plantRefreshLayout;

  /**
   * Binding for the layout included under include_empty. Its class comes from the commonui
   * package, not this module.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView deviceList;

  public FragmentPairSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout plantRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding emptyBinding, @NonNull RecyclerView deviceList) {
    this.rootView = rootView;
    this.plantRefreshLayout = plantRefreshLayout;
    this.emptyBinding = emptyBinding;
    this.deviceList = deviceList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so bind can search it; attaching to parent
    // is done separately.
    View root = inflater.inflate(R.layout.fragment_pair_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Field names differ from ids: plantRefreshLayout comes from bga_plant_refresh_layout and
      // deviceList from rv_device.
      id = R.id.bga_plant_refresh_layout;
      BGARefreshLayout plantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantRefreshLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View emptyBinding = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding == null) {
        break missingId;
      }
      // The included view is wrapped right away, so an error from the nested bind surfaces before
      // rv_device is checked.
      ViewPowerCommonEmptyBinding binding_emptyBinding = ViewPowerCommonEmptyBinding.bind(emptyBinding);

      id = R.id.rv_device;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPairSearchBinding((ConstraintLayout) rootView, plantRefreshLayout,
          binding_emptyBinding, deviceList);
    }
    // The full resource name of the failed id is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
