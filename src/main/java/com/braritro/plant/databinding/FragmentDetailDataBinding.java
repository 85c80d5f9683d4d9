/*
 * Binds the fragment_detail_data layout, a ConstraintLayout root with three ImageViews, a
 * ViewPager2 and a TabLayout, and exposes those five views as public fields. bind checks seven ids
 * in order, including cl_bg and v_line, which must exist for binding to succeed but are not kept
 * as fields. The first absent id ends the lookup and is reported by resource name in a
 * NullPointerException. Otherwise the collected views feed the constructor.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braritro.plant.R;

public final class FragmentDetailDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final ViewPager2 plantDetailPage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor stores references without checking them; bind is the path that guarantees each
   * argument was actually found in the layout.
   */
  public FragmentDetailDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleMore, @NonNull ViewPager2 plantDetailPage,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleMore = ivTitleMore;
    this.plantDetailPage = plantDetailPage;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_bg is looked up first, so if both it and a later view are missing, the error names
      // cl_bg.
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.plant_detail_page;
      ViewPager2 plantDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (plantDetailPage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only the root and five of the seven found views reach the constructor. Even so, removing
      // cl_bg or v_line from the layout still makes bind fail.
      return new FragmentDetailDataBinding((ConstraintLayout) rootView, ivPic, ivTitleBarBack,
          ivTitleMore, plantDetailPage, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
