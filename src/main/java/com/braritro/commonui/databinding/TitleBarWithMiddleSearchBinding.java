/*
 * Holds typed references to a search bar layout made of a back icon, an EditTextSearch field and a
 * search text, rooted in a ConstraintLayout. Inflation always passes through bind, which resolves
 * the children and builds the binding in one step. Here the root is published as
 * titleBarContainer, and the cast that produces it sits between the second and third lookups. Any
 * child that bind cannot find ends the call with a NullPointerException naming its id.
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
import com.braritro.commonui.edittext.EditTextSearch;

public final class TitleBarWithMiddleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final EditTextSearch ivSearchEdittext;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final TextView tvSearch;

  private TitleBarWithMiddleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchBarBack, @NonNull EditTextSearch ivSearchEdittext,
      @NonNull ConstraintLayout titleBarContainer, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivSearchBarBack = ivSearchBarBack;
    this.ivSearchEdittext = ivSearchEdittext;
    this.titleBarContainer = titleBarContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithMiddleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithMiddleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_with_middle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithMiddleSearchBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run back icon, edit text, then search text; the first absent one is the id
      // reported.
      id = R.id.iv_search_bar_back;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      id = R.id.iv_search_edittext;
      EditTextSearch ivSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEdittext == null) {
        break missingId;
      }

      // Cast sits mid-sequence: if the root is not a ConstraintLayout, the ClassCastException
      // comes only after the first two children were found, and a missing one of those is reported
      // first.
      ConstraintLayout titleBarContainer = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new TitleBarWithMiddleSearchBinding((ConstraintLayout) rootView, ivSearchBarBack,
          ivSearchEdittext, titleBarContainer, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
