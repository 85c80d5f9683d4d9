/*
 * Binds the fragment_commercial_warning layout, whose root is a DrawerLayout. bind confirms that
 * twelve children are present, among them two included layouts whose own bindings it builds, two
 * refresh pages with their lists, a tab bar and filter icons. The resulting object keeps only the
 * root, so callers get the view to attach through getRoot and look up any child from there. A
 * missing child stops bind with a NullPointerException naming its id.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentCommercialWarningBinding implements ViewBinding {
  /**
   * The only state this binding keeps; each other view that bind checks is reached from this root.
   */
  @NonNull
  public final DrawerLayout rootView;

  public FragmentCommercialWarningBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; the root is added to the
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_commercial_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The id assigned just before each lookup is the one the error reports. With only tab_layout
      // absent, all eleven earlier checks pass and the message ends in id/tab_layout.
      id = R.id.ic_filter;
      AppCompatImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The include's binding is built at this point in the sequence, so an exception from it
      // leaves bind before the later children are checked. The result is not passed to the
      // constructor.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.include_warning_filter;
      View includeWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeWarningFilter == null) {
        break missingId;
      }
      // Same pattern for the warning-filter include: FragmentWarningFilterBinding is built from
      // the found view and not kept.
      FragmentWarningFilterBinding binding_includeWarningFilter = FragmentWarningFilterBinding.bind(includeWarningFilter);

      id = R.id.iv_device_tips;
      AppCompatImageView ivDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTips == null) {
        break missingId;
      }

      id = R.id.iv_warning_filter;
      AppCompatImageView ivWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningFilter == null) {
        break missingId;
      }

      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

      id = R.id.page_pending;
      PageRefreshLayout pagePending = ViewBindings.findChildViewById(rootView, id);
      if (pagePending == null) {
        break missingId;
      }

      id = R.id.page_resolved;
      PageRefreshLayout pageResolved = ViewBindings.findChildViewById(rootView, id);
      if (pageResolved == null) {
        break missingId;
      }

      id = R.id.rv_warning_pending;
      RecyclerView rvWarningPending = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningPending == null) {
        break missingId;
      }

      id = R.id.rv_warning_resolved;
      RecyclerView rvWarningResolved = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningResolved == null) {
        break missingId;
      }

      id = R.id.search_site_cards;
      TextView searchSiteCards = ViewBindings.findChildViewById(rootView, id);
      if (searchSiteCards == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only the cast root is stored; the cast raises ClassCastException if the layout root is not
      // a DrawerLayout.
      return new FragmentCommercialWarningBinding((DrawerLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
