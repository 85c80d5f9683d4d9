/*
 * Binds the search page layout: a title bar held as a nested TitleBarWithSearchBinding, a
 * search-history area with a FlexboxLayout and an image view, two PageRefreshLayouts, two
 * RecyclerViews, and a status bar view. inflate creates the view tree and passes the root to bind.
 * bind requires ten views by ID before building the object. tv_search_history must exist but is
 * not kept, so an instance exposes nine looked-up views plus the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.teltator.installer.R;

public final class ActivitySearchPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  /**
   * Residential and commercial results each get a PageRefreshLayout and a RecyclerView as separate
   * fields. bind does not check which RecyclerView sits in which refresh layout; that nesting
   * comes from the layout.
   */
  @NonNull
  public final PageRefreshLayout commercialPage;

  @NonNull
  public final FlexboxLayout flHistory;

  @NonNull
  public final AppCompatImageView ibtnHistoryDelete;

  /**
   * A nested binding made from the view with ID layout_title, not that view itself.
   */
  @NonNull
  public final TitleBarWithSearchBinding layoutTitle;

  @NonNull
  public final PageRefreshLayout residentialPage;

  @NonNull
  public final RecyclerView rvCommercialCards;

  @NonNull
  public final RecyclerView rvResidentialCards;

  /**
   * Typed as a plain View because bind looks it up with no narrower type. Any view class under
   * status_bar_view satisfies it.
   */
  @NonNull
  public final View statusBarView;

  /**
   * No argument is checked here. Only bind ensures that every reference is non-null and that the
   * root is a ConstraintLayout.
   */
  public ActivitySearchPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull PageRefreshLayout commercialPage,
      @NonNull FlexboxLayout flHistory, @NonNull AppCompatImageView ibtnHistoryDelete,
      @NonNull TitleBarWithSearchBinding layoutTitle, @NonNull PageRefreshLayout residentialPage,
      @NonNull RecyclerView rvCommercialCards, @NonNull RecyclerView rvResidentialCards,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.commercialPage = commercialPage;
    this.flHistory = flHistory;
    this.ibtnHistoryDelete = ibtnHistoryDelete;
    this.layoutTitle = layoutTitle;
    this.residentialPage = residentialPage;
    this.rvCommercialCards = rvCommercialCards;
    this.rvResidentialCards = rvResidentialCards;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment happens below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPageBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; the exception names the first missing ID.
    int id;
    // For example, if rv_residential_cards is absent, seven lookups pass and the title bar binding
    // is already built. id then holds R.id.rv_residential_cards, so the message names that view
    // and status_bar_view is never checked.
    missingId: {
      id = R.id.cl_search_history;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.commercial_page;
      PageRefreshLayout commercialPage = ViewBindings.findChildViewById(rootView, id);
      if (commercialPage == null) {
        break missingId;
      }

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

      id = R.id.layout_title;
      // Looked up as a plain View and then wrapped by TitleBarWithSearchBinding.bind. An exception
      // from that call propagates unchanged instead of going through the message below.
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

      // Required only: it is checked and then dropped, never passed to the constructor. Removing
      // it from the layout still makes bind throw.
      id = R.id.tv_search_history;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; otherwise it throws ClassCastException.
      return new ActivitySearchPageBinding((ConstraintLayout) rootView, clSearchHistory,
          commercialPage, flHistory, ibtnHistoryDelete, binding_layoutTitle, residentialPage,
          rvCommercialCards, rvResidentialCards, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
