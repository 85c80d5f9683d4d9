/*
 * Inflates activity_company_account, or binds an existing tree of it, by checking eight child IDs
 * in order before building the binding. bind turns the included top bar into its own
 * Toolbar2LayoutBinding and stores that nested binding. The other views it finds either go into
 * fields or are dropped. Any missing ID aborts with an exception that names it, so a partly filled
 * binding is never returned.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Exposes filterIcon, rvChCompanyList, topBar and searchView. The two guidelines, icon_struct and
 * linear_filter_search_struct are required by bind() but are not kept.
 */
public final class ActivityCompanyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.icon_filter; the field name and the ID name differ.
   */
  @NonNull
  public final ImageFilterView filterIcon;

  @NonNull
  public final RecyclerView rvChCompanyList;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  /**
   * Filled from R.id.view_search.
   */
  @NonNull
  public final SearchView searchView;

  public ActivityCompanyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView filterIcon, @NonNull RecyclerView rvChCompanyList,
      @NonNull Toolbar2LayoutBinding topBar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.rvChCompanyList = rvChCompanyList;
    this.topBar = topBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_company_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Guidelines are looked up like any other view. A layout that drops either one fails here
      // even though neither is stored.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageFilterView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      // icon_struct is the same widget type as icon_filter but is not kept, so the two cannot be
      // told apart through the binding's fields.
      id = R.id.icon_struct;
      ImageFilterView iconStruct = ViewBindings.findChildViewById(rootView, id);
      if (iconStruct == null) {
        break missingId;
      }

      id = R.id.linear_filter_search_struct;
      LinearLayoutCompat linearFilterSearchStruct = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterSearchStruct == null) {
        break missingId;
      }

      id = R.id.rv_ch_company_list;
      RecyclerView rvChCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (rvChCompanyList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The top bar becomes its own binding before view_search is checked. Anything
      // Toolbar2LayoutBinding.bind throws for it therefore comes before a missing view_search is
      // reported.
      Toolbar2LayoutBinding binding_topBar = Toolbar2LayoutBinding.bind(topBar);

      id = R.id.view_search;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new ActivityCompanyAccountBinding((ConstraintLayout) rootView, filterIcon,
          rvChCompanyList, binding_topBar, searchView);
    }
    // If only rv_ch_company_list is absent, the five checks before it pass, id is left at that ID,
    // and the message ends in id/rv_ch_company_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
