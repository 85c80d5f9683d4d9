/*
 * Binds a title bar layout with an add icon, a search icon, a title text and a plain View under
 * the id view_statsbar. Unlike the other title bars, its root ConstraintLayout is not exposed as a
 * separate field, only through getRoot. bind resolves the four children in order and creates the
 * binding once all are present; the first absent id is reported in a NullPointerException. Either
 * inflate overload ends in bind.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class TitleBarWithSearchAndAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarAdd;

  @NonNull
  public final ImageView ivTitleBarSearch;

  @NonNull
  public final TextView tvTitleBarTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewStatsbar;

  private TitleBarWithSearchAndAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarAdd, @NonNull ImageView ivTitleBarSearch,
      @NonNull TextView tvTitleBarTitle, @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.ivTitleBarAdd = ivTitleBarAdd;
    this.ivTitleBarSearch = ivTitleBarSearch;
    this.tvTitleBarTitle = tvTitleBarTitle;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithSearchAndAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithSearchAndAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays off so inflate returns the layout root rather than parent, which is what bind
    // needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_with_search_and_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithSearchAndAddBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.iv_title_bar_add;
      ImageView ivTitleBarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_search;
      ImageView ivTitleBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Checked last, so with both this view and the add icon missing, only iv_title_bar_add is
      // named.
      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new TitleBarWithSearchAndAddBinding((ConstraintLayout) rootView, ivTitleBarAdd,
          ivTitleBarSearch, tvTitleBarTitle, viewStatsbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
