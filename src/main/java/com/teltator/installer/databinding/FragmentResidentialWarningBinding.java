/*
 * Binds the fragment_residential_warning layout, whose DrawerLayout root holds a filter include,
 * two tabs' worth of paged lists and a search text. inflate creates the tree and calls bind. bind
 * checks thirteen ids in order, binds the two included layouts on the way, and builds a binding
 * with ten child fields. Of the two nested bindings, only the warning-filter one is kept, as
 * includeWarningFilter. A missing view ends the walk with an exception naming the first id not
 * found.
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

public final class FragmentResidentialWarningBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Keeps the nested binding for the included filter layout, so its root is reachable through
   * includeWarningFilter.getRoot().
   */
  @NonNull
  public final FragmentWarningFilterBinding includeWarningFilter;

  @NonNull
  public final AppCompatImageView ivDeviceTips;

  @NonNull
  public final AppCompatImageView ivWarningFilter;

  @NonNull
  public final PageRefreshLayout pagePending;

  @NonNull
  public final PageRefreshLayout pageResolved;

  @NonNull
  public final RecyclerView rvWarningPending;

  @NonNull
  public final RecyclerView rvWarningResolved;

  @NonNull
  public final TextView searchSiteCards;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentResidentialWarningBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentWarningFilterBinding includeWarningFilter,
      @NonNull AppCompatImageView ivDeviceTips, @NonNull AppCompatImageView ivWarningFilter,
      @NonNull PageRefreshLayout pagePending, @NonNull PageRefreshLayout pageResolved,
      @NonNull RecyclerView rvWarningPending, @NonNull RecyclerView rvWarningResolved,
      @NonNull TextView searchSiteCards, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.includeWarningFilter = includeWarningFilter;
    this.ivDeviceTips = ivDeviceTips;
    this.ivWarningFilter = ivWarningFilter;
    this.pagePending = pagePending;
    this.pageResolved = pageResolved;
    this.rvWarningPending = rvWarningPending;
    this.rvWarningResolved = rvWarningResolved;
    this.searchSiteCards = searchSiteCards;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentialWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentialWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_residential_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentialWarningBinding bind(@NonNull View rootView) {
    // The root view doubles as the drawer layout
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    // Each step sets id before its lookup. After a break, or after falling out of the nested ifs
    // when an include is absent, id holds the first view that was not found.
    int id;
    missingId: {
      // ic_filter is checked first, outside the include nesting. It is required but held only in a
      // local.
      id = R.id.ic_filter;
      AppCompatImageView icFilter = ViewBindings.findChildViewById(rootView, id);
      if (icFilter == null) {
        break missingId;
      }

      // The empty-state include is bound only to check its contents, and the result is dropped. If
      // the include is absent, control skips to the throw with id still R.id.include_empty.
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty != null) {
        ViewPowerCommonEmptyBinding.bind(includeEmpty);
        id = R.id.include_warning_filter;
        View includeWarningFilter = ViewBindings.findChildViewById(rootView, id);
        if (includeWarningFilter != null) {
          // Unlike the empty-state include, this binding is kept and passed to the constructor.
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

          // linear_spinner_and_search must exist, but no field receives it.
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

          // The cast root goes in twice, filling both rootView and drawerLayout. The remaining
          // arguments follow the constructor's order, with the pending page and list placed before
          // the resolved ones.
          return new FragmentResidentialWarningBinding(drawerLayout, drawerLayout,
              binding_includeWarningFilter, ivDeviceTips, ivWarningFilter, pagePending, pageResolved,
              rvWarningPending, rvWarningResolved, searchSiteCards, tabLayout);
        }
      }
    }
    // Reached after a break or a missing include. The message uses the resource name of the id
    // left by the last step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
