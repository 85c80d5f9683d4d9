/*
 * Gives typed access to the search history section of include_search_history: a delete button, a
 * list and a text view under one ConstraintLayout. inflate builds the tree from the layout and
 * passes it to bind, which looks up the three children in a fixed order and fails on the first one
 * that is absent. As in the tab binding, rootAlias and root are two names for the same root view,
 * and getRoot returns rootAlias.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;

public final class IncludeSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView historyDeleteButton;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final TextView searchHistoryText;

  public IncludeSearchHistoryBinding(@NonNull ConstraintLayout rootAlias,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView historyDeleteButton,
      @NonNull RecyclerView searchHistoryList, @NonNull TextView searchHistoryText) {
    this.rootAlias = rootAlias;
    this.root = root;
    this.historyDeleteButton = historyDeleteButton;
    this.searchHistoryList = searchHistoryList;
    this.searchHistoryText = searchHistoryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootAlias;
  }

  @NonNull
  public static IncludeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout throws
      // ClassCastException rather than a missing-id error.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.ibtn_history_delete;
      AppCompatImageView historyDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (historyDeleteButton == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView searchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryText == null) {
        break missingId;
      }

      return new IncludeSearchHistoryBinding((ConstraintLayout) rootView, rootAlias,
          historyDeleteButton, searchHistoryList, searchHistoryText);
    }
    // Only reached by a break. getResourceName turns the numeric id into a full package:type/name
    // string, for example one ending in id/rv_search_history when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
