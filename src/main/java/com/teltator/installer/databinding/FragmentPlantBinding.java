/*
 * Binds the fragment_plant layout to typed fields. inflate builds the view tree and hands its root
 * to bind, and bind can also be called on a tree that already exists. bind checks that each
 * required child is present, looking each one up by id. It then returns a binding holding the
 * DrawerLayout root and four children, or throws at the first child it cannot find. The two
 * included layouts are bound along the way to check their contents, but neither of their bindings
 * is kept.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentPlantBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearSpinnerAndSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvSiteCards;

  @NonNull
  public final TextView searchSiteCards;

  public FragmentPlantBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayoutCompat linearSpinnerAndSearch, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvSiteCards, @NonNull TextView searchSiteCards) {
    this.rootView = rootView;
    this.linearSpinnerAndSearch = linearSpinnerAndSearch;
    this.page = page;
    this.rvSiteCards = rvSiteCards;
    this.searchSiteCards = searchSiteCards;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand lets the parent supply layout params during
    // inflation while attaching only on request. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException rather than the missing-view error.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;
    int id;
    // Each step sets id before its lookup, so when the block is left by break or by falling out of
    // the nested ifs, id names the first view not found. For example, if include_empty is absent,
    // both ifs are skipped and id is still R.id.include_empty when the error is built.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty != null) {
        ViewPowerCommonEmptyBinding.bind(includeEmpty);
        id = R.id.include_plant_filter;
        View includePlantFilter = ViewBindings.findChildViewById(rootView, id);
        if (includePlantFilter != null) {
          FragmentPlantFilterBinding.bind(includePlantFilter);
          id = R.id.linear_spinner_and_search;
          LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
          if (linearSpinnerAndSearch == null) {
            break missingId;
          }

          id = R.id.page;
          PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
          if (page == null) {
            break missingId;
          }

          id = R.id.rv_site_cards;
          RecyclerView rvSiteCards = ViewBindings.findChildViewById(rootView, id);
          if (rvSiteCards == null) {
            break missingId;
          }

          id = R.id.search_site_cards;
          TextView searchSiteCards = ViewBindings.findChildViewById(rootView, id);
          if (searchSiteCards == null) {
            break missingId;
          }

          return new FragmentPlantBinding(drawerLayout, linearSpinnerAndSearch, page,
              rvSiteCards, searchSiteCards);
        }
      }
    }
    // Reaching here means a lookup failed. The message carries the full resource name of that id,
    // so a missing page gives the prefix followed by the name of R.id.page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
