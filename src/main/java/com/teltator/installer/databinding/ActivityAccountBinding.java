/*
 * Maps the activity_account layout to typed views: a PageRefreshLayout, a RecyclerView list, a
 * search TextView and an included toolbar. inflate() builds the tree and bind() checks seven
 * required ids in alphabetical order. When one is absent, bind() throws a NullPointerException
 * that names the first id it could not find. Callers reach the views through the public final
 * fields and the tree through getRoot().
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;

/**
 * View binding for the activity_account layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id page; the field name differs from the id.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEndUserList;

  @NonNull
  public final TextView searchDeviceCards;

  /**
   * Binding for the toolbar include found under id top_bar.
   */
  @NonNull
  public final Toolbar2LayoutB2Binding topBar;

  /**
   * Stores references only; bind() is the path that checks each view exists before calling this.
   */
  public ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvEndUserList,
      @NonNull TextView searchDeviceCards, @NonNull Toolbar2LayoutB2Binding topBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEndUserList = rvEndUserList;
    this.searchDeviceCards = searchDeviceCards;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that attaching goes through addView below; that call
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The two guidelines and linear_spinner_and_search must be present for bind to succeed,
      // though no field holds them.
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

      id = R.id.linear_spinner_and_search;
      LinearLayoutCompat linearSpinnerAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSpinnerAndSearch == null) {
        break missingId;
      }

      id = R.id.page;
      // The typed local means a view of another class under id page would throw ClassCastException
      // at this assignment.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_end_user_list;
      RecyclerView rvEndUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvEndUserList == null) {
        break missingId;
      }

      id = R.id.search_device_cards;
      TextView searchDeviceCards = ViewBindings.findChildViewById(rootView, id);
      if (searchDeviceCards == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The view under top_bar is the included toolbar's root, so Toolbar2LayoutB2Binding wraps it
      // instead of storing it directly.
      Toolbar2LayoutB2Binding binding_topBar = Toolbar2LayoutB2Binding.bind(topBar);

      // page fills the refreshLayout parameter; the root cast needs a ConstraintLayout or throws
      // ClassCastException.
      return new ActivityAccountBinding((ConstraintLayout) rootView, page, rvEndUserList,
          searchDeviceCards, binding_topBar);
    }
    // For example, a layout lacking search_device_cards yields a message ending in
    // id/search_device_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
