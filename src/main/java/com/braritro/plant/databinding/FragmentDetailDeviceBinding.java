/*
 * Wraps the fragment_detail_device layout in typed fields. inflate builds the view tree, and bind
 * looks up each required child by id and passes them all to the constructor, so callers reach the
 * refresh layout, list, tab strip and the two included sub-layouts without doing their own
 * lookups. The fields are final and set once, and getRoot returns the same root that bind
 * received. If the layout lacks any of the five ids, bind throws rather than returning a partly
 * filled object.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.commonui.databinding.TitleBarWithBackAndMenuBinding;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;

public final class FragmentDetailDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Holds a binding for the included empty-state layout, built from the view found under
   * include_empty, not that raw view itself.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding emptyBinding;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding for the included title bar, built from the view found under include_title.
   */
  @NonNull
  public final TitleBarWithBackAndMenuBinding titleBinding;

  public FragmentDetailDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull ViewPowerCommonEmptyBinding emptyBinding,
      @NonNull TitleBarWithBackAndMenuBinding titleBinding, @NonNull RecyclerView deviceList,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.emptyBinding = emptyBinding;
    this.titleBinding = titleBinding;
    this.deviceList = deviceList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. It is added by
    // hand below only when attachToParent is true, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so the code after the block can name the exact missing view. Reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.bga_device_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup, so a fault inside
      // the included layout surfaces here rather than later.
      ViewPowerCommonEmptyBinding emptyBinding = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackAndMenuBinding titleBinding = TitleBarWithBackAndMenuBinding.bind(includeTitle);

      id = R.id.rv_device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentDetailDeviceBinding((ConstraintLayout) rootView, refreshLayout,
          emptyBinding, titleBinding, deviceList, tabLayout);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing tab strip
    // gives "Missing required view with ID: <package>:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
