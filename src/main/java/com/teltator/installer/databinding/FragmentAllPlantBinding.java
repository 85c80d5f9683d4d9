/*
 * Binds a screen layout rooted at a ConstraintLayout that holds a title area, a TabLayout, a
 * ViewPager2 and an add-plant text view. inflate builds the tree, and bind resolves the four
 * children in order, returning a binding only when all of them are found.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class FragmentAllPlantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddPlant;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentAllPlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull TabLayout tabLayout, @NonNull TextView tvAddPlant,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.tabLayout = tabLayout;
    this.tvAddPlant = tvAddPlant;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only borrows parent for layout params; the manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPlantBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cl_title, tab_layout, tv_add_plant, view_pager, and the first
    // null ends the block. With both tab_layout and view_pager absent, the message names only
    // tab_layout.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_plant;
      TextView tvAddPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlant == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four children were found at this point; the cast still requires the root view to be a
      // ConstraintLayout.
      return new FragmentAllPlantBinding((ConstraintLayout) rootView, clTitle, tabLayout,
          tvAddPlant, viewPager);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.teltator.installer:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
