/*
 * Gives typed access to the fragment_site_detail_devices_ev_charger layout. Its required views are
 * the same three as the datahub device list: include_empty, page and rv_site_detail_devices_card.
 * inflate builds the view tree and hands it to bind, which checks those views in that order and
 * returns a wrapper holding just the ConstraintLayout root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentSiteDetailDevicesEvChargerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSiteDetailDevicesEvChargerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDetailDevicesEvChargerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteDetailDevicesEvChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent and false, which produces a
    // detached root with no parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_site_detail_devices_ev_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteDetailDevicesEvChargerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_site_detail_devices_card;
      RecyclerView rvSiteDetailDevicesCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteDetailDevicesCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even when all ids were found.
      return new FragmentSiteDetailDevicesEvChargerBinding((ConstraintLayout) rootView);
    }
    // Reached only after a break. For example, a layout lacking page reports its resource name, in
    // the form package:id/page, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
