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
 * Exposes iconFilter, rvChCompanyList, topBar and viewSearch. The two guidelines, icon_struct and
 * linear_filter_search_struct are required by bind() but are not kept.
 */
public final class ActivityCompanyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iconFilter;

  @NonNull
  public final RecyclerView rvChCompanyList;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final SearchView viewSearch;

  public ActivityCompanyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iconFilter, @NonNull RecyclerView rvChCompanyList,
      @NonNull Toolbar2LayoutBinding topBar, @NonNull SearchView viewSearch) {
    this.rootView = rootView;
    this.iconFilter = iconFilter;
    this.rvChCompanyList = rvChCompanyList;
    this.topBar = topBar;
    this.viewSearch = viewSearch;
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
    // Inflated unattached so that the attachToParent flag alone decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_company_account, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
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
      ImageFilterView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      // icon_struct has the same type as icon_filter, but only icon_filter becomes a field. Its
      // absence still aborts binding.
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
      // The field stores this nested binding, so callers reach toolbar children through topBar
      // rather than the raw include view.
      Toolbar2LayoutBinding binding_topBar = Toolbar2LayoutBinding.bind(topBar);

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and every lookup above has succeeded by
      // this point.
      return new ActivityCompanyAccountBinding((ConstraintLayout) rootView, iconFilter,
          rvChCompanyList, binding_topBar, viewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
