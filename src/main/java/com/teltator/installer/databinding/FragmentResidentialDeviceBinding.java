/*
 * Binds the fragment_residential_device layout, checking four required children of its
 * LinearLayout root. Three of them are exposed as fields: the spinner-and-search row, a TabLayout
 * and a ViewPager2. inflate creates the tree and hands it to bind. bind looks up each id in order
 * and throws with the resource name of the first one missing.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class FragmentResidentialDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearSpinnerAndSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentResidentialDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearSpinnerAndSearch, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.linearSpinnerAndSearch = linearSpinnerAndSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentialDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentialDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_residential_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentialDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id holding the first missing view.
    // If the row and search text exist but tab_layout does not, the error names R.id.tab_layout.
    missingId: {
      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

      // search_device_cards must exist for bind to succeed, but it is held only in a local, so the
      // binding offers no field for it.
      id = R.id.search_device_cards;
      TextView searchDeviceCards = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceCards == null) {
        break missingId;
      }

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

      // The LinearLayout cast runs only after all four checks pass. The arguments follow the
      // constructor's order.
      return new FragmentResidentialDeviceBinding((LinearLayout) rootView, linearSpinnerAndSearch,
          tabLayout, viewPager);
    }
    // Reached only through a break. The id left by the last step gives the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
