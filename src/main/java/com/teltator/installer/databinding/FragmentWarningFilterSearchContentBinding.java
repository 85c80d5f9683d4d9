/*
 * Binds the fragment_warning_filter_search_content layout, a LinearLayoutCompat holding a filter
 * ImageButton, a SearchView, a page refresh layout and a RecyclerView for warning cards.
 * FragmentSiteDetailWarningBinding includes this layout and calls bind on it. These five views
 * must therefore exist both when the layout is inflated alone and when it is included there.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;

public final class FragmentWarningFilterSearchContentBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayoutCompat, and bind casts to that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentWarningFilterSearchContentBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningFilterSearchContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningFilterSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_warning_filter_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningFilterSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_filter is checked first, so it is the id reported when several of the five views
      // are absent.
      id = R.id.button_filter;
      ImageButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.linear_filter_and_search;
      LinearLayoutCompat linearFilterAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearFilterAndSearch == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_warning_cards;
      RecyclerView rvWarningCards = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningCards == null) {
        break missingId;
      }

      id = R.id.search_warning_cards;
      SearchView searchWarningCards = ViewBindings.findChildViewById(rootView, id);
      if (searchWarningCards == null) {
        break missingId;
      }

      // None of the five views is kept; the instance carries only the root. An included copy
      // passed from FragmentSiteDetailWarningBinding must itself be a LinearLayoutCompat for this
      // cast to succeed.
      return new FragmentWarningFilterSearchContentBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
