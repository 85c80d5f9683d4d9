/*
 * Binds the fragment_device layout, exposing a title bar, a TabLayout, an add text and a
 * ViewPager2 under a DrawerLayout root. bind looks up five children in order and builds the
 * included filter layout's own binding along the way. It raises a NullPointerException naming the
 * first child not found. inflate creates the tree and routes it through bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddPop;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDeviceBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvAddPop,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.tvAddPop = tvAddPop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the root is added to the
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is set before each lookup. If tab_layout is absent after cl_title and the include are
      // found, the error message ends in id/tab_layout.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.include_device_filter;
      View includeDeviceFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeDeviceFilter == null) {
        break missingId;
      }
      // The include's binding is built here and not passed to the constructor, so its effect on
      // this bind is limited to any exception it throws before the remaining lookups.
      FragmentDeviceFilterBinding binding_includeDeviceFilter = FragmentDeviceFilterBinding.bind(includeDeviceFilter);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_pop;
      TextView tvAddPop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DrawerLayout; another root type raises
      // ClassCastException here.
      return new FragmentDeviceBinding((DrawerLayout) rootView, clTitle, tabLayout,
          tvAddPop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
