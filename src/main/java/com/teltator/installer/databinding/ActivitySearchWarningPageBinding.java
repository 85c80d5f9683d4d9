/*
 * Wraps the R.layout.activity_search_warning_page hierarchy in an object whose final fields give
 * typed access to its views. The two inflate overloads create the hierarchy and hand its root to
 * bind. bind finds each required view in a fixed order and returns a binding only when all of them
 * are present. If a view is missing, bind throws a NullPointerException naming the resource of the
 * first absent ID. Two included layouts are exposed as nested binding objects rather than as plain
 * views.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class ActivitySearchWarningPageBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as drawer, because bind passes the root view for both
   * arguments.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final PageRefreshLayout commercialPage;

  /**
   * Not found by a child lookup: bind casts the root itself, so drawer and rootView are one
   * object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FlexboxLayout flHistory;

  @NonNull
  public final AppCompatImageView ibtnHistoryDelete;

  /**
   * Nested binding for an included layout, built by passing the include's root view to that
   * class's own bind.
   */
  @NonNull
  public final FragmentWarningFilterBinding includeWarningFilter;

  @NonNull
  public final AppCompatImageView ivWarningFilter;

  /**
   * Nested binding for the included title bar, built the same way as includeWarningFilter.
   */
  @NonNull
  public final TitleBarWithSearchBinding layoutTitle;

  @NonNull
  public final PageRefreshLayout residentialPage;

  @NonNull
  public final RecyclerView rvCommercialCards;

  @NonNull
  public final RecyclerView rvResidentialCards;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only stores references and checks nothing, so the fields match one hierarchy only when the
   * instance comes from bind.
   */
  public ActivitySearchWarningPageBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout clTab,
      @NonNull PageRefreshLayout commercialPage, @NonNull DrawerLayout drawer,
      @NonNull FlexboxLayout flHistory, @NonNull AppCompatImageView ibtnHistoryDelete,
      @NonNull FragmentWarningFilterBinding includeWarningFilter,
      @NonNull AppCompatImageView ivWarningFilter, @NonNull TitleBarWithSearchBinding layoutTitle,
      @NonNull PageRefreshLayout residentialPage, @NonNull RecyclerView rvCommercialCards,
      @NonNull RecyclerView rvResidentialCards, @NonNull View statusBarView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.clTab = clTab;
    this.commercialPage = commercialPage;
    this.drawer = drawer;
    this.flHistory = flHistory;
    this.ibtnHistoryDelete = ibtnHistoryDelete;
    this.includeWarningFilter = includeWarningFilter;
    this.ivWarningFilter = ivWarningFilter;
    this.layoutTitle = layoutTitle;
    this.residentialPage = residentialPage;
    this.rvCommercialCards = rvCommercialCards;
    this.rvResidentialCards = rvResidentialCards;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchWarningPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWarningPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself, because inflating with attach
    // true would return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_search_warning_page, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchWarningPageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // id is reassigned before every lookup so that, when a break leaves the labelled block, it
    // still names the view that was not found. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.commercial_page;
      PageRefreshLayout commercialPage = ViewBindings.findChildViewById(rootView, id);
      if (commercialPage == null) {
        break missingId;
      }

      // The root itself is used as the drawer, so a root that is not a DrawerLayout throws a
      // ClassCastException here instead of the missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.fl_history;
      FlexboxLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.ibtn_history_delete;
      AppCompatImageView ibtnHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHistoryDelete == null) {
        break missingId;
      }

      id = R.id.include_warning_filter;
      View includeWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeWarningFilter == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this method before the later views are looked up.
      FragmentWarningFilterBinding binding_includeWarningFilter = FragmentWarningFilterBinding.bind(includeWarningFilter);

      id = R.id.iv_warning_filter;
      AppCompatImageView ivWarningFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningFilter == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarWithSearchBinding binding_layoutTitle = TitleBarWithSearchBinding.bind(layoutTitle);

      id = R.id.residential_page;
      PageRefreshLayout residentialPage = ViewBindings.findChildViewById(rootView, id);
      if (residentialPage == null) {
        break missingId;
      }

      id = R.id.rv_commercial_cards;
      RecyclerView rvCommercialCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCommercialCards == null) {
        break missingId;
      }

      id = R.id.rv_residential_cards;
      RecyclerView rvResidentialCards = ViewBindings.findChildViewById(rootView, id);
      if (rvResidentialCards == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This view must be present for bind to succeed, even though no field of the binding holds
      // it.
      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // drawer is passed twice, once as rootView and once as the drawer field.
      return new ActivitySearchWarningPageBinding(drawer, clSearchHistory, clTab,
          commercialPage, drawer, flHistory, ibtnHistoryDelete, binding_includeWarningFilter,
          ivWarningFilter, binding_layoutTitle, residentialPage, rvCommercialCards,
          rvResidentialCards, statusBarView, tabLayout);
    }
    // For example, if cl_tab is absent, id still holds R.id.cl_tab, and getResourceName gives a
    // name of the form package:id/cl_tab, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
