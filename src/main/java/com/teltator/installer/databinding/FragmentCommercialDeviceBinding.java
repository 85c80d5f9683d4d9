/*
 * Binds a layout rooted at a ConstraintLayout with a search text view, a TabLayout and a
 * ViewPager2. bind checks four child ids in order, one of them only for presence. It returns a
 * binding holding three children plus the root, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class FragmentCommercialDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchDeviceCards;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCommercialDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchDeviceCards, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchDeviceCards = searchDeviceCards;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; attachment then
    // happens here, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commercial_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linear_spinner_and_search is checked first and not kept. If it is absent, id keeps this
      // value, and none of the three later lookups run.
      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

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

      // The cast requires the root view itself to be a ConstraintLayout; the three children were
      // matched to their types by the lookups above.
      return new FragmentCommercialDeviceBinding((ConstraintLayout) rootView, searchDeviceCards,
          tabLayout, viewPager);
    }
    // Reached only by break. The message ends with the resource name of id, e.g.
    // "com.teltator.installer:id/search_device_cards".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
