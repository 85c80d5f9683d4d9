/*
 * Wraps the fragment_commercial_site layout so callers reach its refresh layout, empty-state
 * include, search row, list and search text as typed fields instead of repeated id lookups. Either
 * inflate overload creates the view tree and hands it to bind. bind finds each required child and
 * then builds the binding through the constructor. If a child is absent, it stops with a
 * NullPointerException naming the first missing id. getRoot returns the same ConstraintLayout that
 * bind received, and that is the view the caller places on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentCommercialSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout bgaPlantRefreshLayout;

  /**
   * Holds the include's own binding rather than a plain View; bind builds it from the child found
   * under include_empty.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final LinearLayoutCompat linearSpinnerAndSearch;

  @NonNull
  public final RecyclerView rvPlant;

  @NonNull
  public final TextView searchSiteCards;

  public FragmentCommercialSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout bgaPlantRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty,
      @NonNull LinearLayoutCompat linearSpinnerAndSearch, @NonNull RecyclerView rvPlant,
      @NonNull TextView searchSiteCards) {
    this.rootView = rootView;
    this.bgaPlantRefreshLayout = bgaPlantRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.linearSpinnerAndSearch = linearSpinnerAndSearch;
    this.rvPlant = rvPlant;
    this.searchSiteCards = searchSiteCards;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommercialSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment, so the root gets no
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommercialSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets LayoutInflater give the root the parent's
    // layout parameters without adding it. Attachment happens below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_commercial_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommercialSiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable still names the view
      // that failed. Example: if rv_plant is absent, the four earlier lookups succeed, id holds
      // R.id.rv_plant, and the message ends in id/rv_plant.
      id = R.id.bga_plant_refresh_layout;
      PageRefreshLayout bgaPlantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaPlantRefreshLayout == null) {
        break missingId;
      }

      // ic_filter must exist for binding to succeed, although the binding keeps no field for it.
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
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

      id = R.id.rv_plant;
      RecyclerView rvPlant = ViewBindings.findChildViewById(rootView, id);
      if (rvPlant == null) {
        break missingId;
      }

      id = R.id.search_site_cards;
      TextView searchSiteCards = ViewBindings.findChildViewById(rootView, id);
      if (searchSiteCards == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentCommercialSiteBinding((ConstraintLayout) rootView, bgaPlantRefreshLayout,
          binding_includeEmpty, linearSpinnerAndSearch, rvPlant, searchSiteCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
