/*
 * Wraps the inflated activity_choose_account layout and hands out typed references to its
 * children. Either inflate overload builds the view tree and passes it to bind. bind checks that
 * each required child ID exists beneath the root, turns the included top bar into a
 * Toolbar2LayoutB2Binding, and builds the instance. A gap at any step throws before a binding is
 * returned. The fields are final and set once, so callers read them directly.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;

public final class ActivityChooseAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * Holds the nested binding for the included top bar rather than the top bar's raw view.
   */
  @NonNull
  public final Toolbar2LayoutB2Binding topBar;

  @NonNull
  public final SearchView searchView;

  public ActivityChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView submitButton, @NonNull PageRefreshLayout pageRefreshLayout,
      @NonNull RecyclerView rvAccounts, @NonNull Toolbar2LayoutB2Binding topBar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.pageRefreshLayout = pageRefreshLayout;
    this.rvAccounts = rvAccounts;
    this.topBar = topBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Must be present for bind to succeed, yet it is not stored in any field.
      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      Toolbar2LayoutB2Binding binding_topBar = Toolbar2LayoutB2Binding.bind(topBar);

      id = R.id.view_search;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChooseAccountBinding((ConstraintLayout) rootView, submitButton, pageRefreshLayout,
          rvAccounts, binding_topBar, searchView);
    }
    // id still holds the last ID tried. For example, a layout that lacks rv_accounts but has the
    // three views before it yields a message ending in id/rv_accounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
