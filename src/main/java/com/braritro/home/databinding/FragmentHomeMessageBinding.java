/*
 * Binds the home message fragment's layout: a BGARefreshLayout, an included empty-state layout and
 * a RecyclerView under a ConstraintLayout root. inflate builds the tree from fragment_home_message
 * and passes its root to bind. bind looks up the three ids in that order and throws a
 * NullPointerException naming the first one that is missing. The bound object only holds
 * references and does no loading or refreshing itself.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.home.R;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  /**
   * Binding over the included empty-state layout, so its inner views are reached through this
   * field instead of by id on the root.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rv;

  public FragmentHomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.rv = rv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout params computed from parent, and bind always
    // receives the fragment's own root.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    // If the refresh layout exists but include_empty does not, the break leaves id at
    // R.id.include_empty, and the rv lookup is skipped.
    missingId: {
      id = R.id.bga_refresh_layout;
      BGARefreshLayout bgaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Runs only after the include's root view was found, so the view passed to the nested bind
      // is non-null.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentHomeMessageBinding((ConstraintLayout) rootView, bgaRefreshLayout,
          binding_includeEmpty, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
