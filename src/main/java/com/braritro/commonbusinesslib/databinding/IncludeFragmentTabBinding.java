/*
 * Wraps the views of the include_fragment_tab layout so callers reach the tab strip and the pager
 * through typed fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands it to bind, which finds each required child by id and builds the binding. bind can
 * also be called directly on a tree inflated elsewhere. The rootAlias and root fields both hold
 * the same ConstraintLayout, and getRoot returns it.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.braritro.commonbusinesslib.R;

public final class IncludeFragmentTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public IncludeFragmentTabBinding(@NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout root, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootAlias = rootAlias;
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootAlias;
  }

  @NonNull
  public static IncludeFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attaching happens
    // separately below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_fragment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break reports exactly the first child not found; with
    // tab_layout present and view_pager absent, the message names view_pager.
    missingId: {
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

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

      return new IncludeFragmentTabBinding((ConstraintLayout) rootView, rootAlias, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
