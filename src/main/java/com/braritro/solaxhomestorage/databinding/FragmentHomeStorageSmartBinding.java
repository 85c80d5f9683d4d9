/*
 * Binds the fragment_home_storage_smart layout, rooted in a ConstraintLayout, to typed fields: two
 * containers, a tips image, a TabLayout, a ViewPager2 and a plain view, plus two nested bindings
 * for included sub-layouts. Both inflate methods lead into bind. bind finds each id below the
 * root, wraps each included layout in its own binding class, and then builds the instance.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braritro.solaxhomestorage.R;

/**
 * Fields use their own names rather than the ids: noSiteBgLayout comes from cl_no_site_bg,
 * titleLayout from cl_title, and tipsImage from iv_tips.
 */
public final class FragmentHomeStorageSmartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noSiteBgLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView tipsImage;

  /**
   * This field is a binding object, not a view. It covers the layout included under id
   * layout_no_plant, and that sub-layout's children are reached through it rather than through
   * this root.
   */
  @NonNull
  public final LayoutHsSmartNoPlantBinding noPlantBinding;

  @NonNull
  public final LayoutHsSmartToolsBarBinding layoutToolsBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bound from view_statsbar. The field is typed as a plain View, so any view class at that id
   * satisfies it.
   */
  @NonNull
  public final View statsBarView;

  public FragmentHomeStorageSmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noSiteBgLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView tipsImage, @NonNull LayoutHsSmartNoPlantBinding noPlantBinding,
      @NonNull LayoutHsSmartToolsBarBinding layoutToolsBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull View statsBarView) {
    this.rootView = rootView;
    this.noSiteBgLayout = noSiteBgLayout;
    this.titleLayout = titleLayout;
    this.tipsImage = tipsImage;
    this.noPlantBinding = noPlantBinding;
    this.layoutToolsBar = layoutToolsBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.statsBarView = statsBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root instead of the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_storage_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageSmartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_no_site_bg;
      ConstraintLayout noSiteBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSiteBgLayout == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // iv_bg must exist for binding to succeed, even though no field keeps it.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.layout_no_plant;
      // An included layout is first found as a plain View by its include id and then handed to the
      // included class's bind. The field receives the resulting binding, not the raw view.
      View noPlantBinding = ViewBindings.findChildViewById(rootView, id);
      if (noPlantBinding == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so if it throws, that error
      // surfaces ahead of any later missing id in this method.
      LayoutHsSmartNoPlantBinding binding_noPlantBinding = LayoutHsSmartNoPlantBinding.bind(noPlantBinding);

      id = R.id.layout_tools_bar;
      View layoutToolsBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolsBar == null) {
        break missingId;
      }
      LayoutHsSmartToolsBarBinding binding_layoutToolsBar = LayoutHsSmartToolsBarBinding.bind(layoutToolsBar);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View statsBarView = ViewBindings.findChildViewById(rootView, id);
      if (statsBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentHomeStorageSmartBinding((ConstraintLayout) rootView, noSiteBgLayout, titleLayout,
          tipsImage, binding_noPlantBinding, binding_layoutToolsBar, tabLayout, viewPager, statsBarView);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
