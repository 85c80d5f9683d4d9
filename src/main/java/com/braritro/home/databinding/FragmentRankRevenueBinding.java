/*
 * Binds the revenue ranking fragment's layout from fragment_rank_revenue and keeps only its
 * ConstraintLayout root. bind requires a RecyclerView under rv_rank_revenue and throws a
 * NullPointerException naming that id if it is absent. inflate builds the tree and delegates to
 * bind.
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

import com.braritro.home.R;

public final class FragmentRankRevenueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRankRevenueBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    // With a single lookup, breaking out always leaves id at R.id.rv_rank_revenue, so that is the
    // only name the message can report.
    missingId: {
      id = R.id.rv_rank_revenue;
      // The found view must be a RecyclerView, or this assignment throws a ClassCastException.
      RecyclerView rvRankRevenue = ViewBindings.findChildViewById(rootView, id);
      if (rvRankRevenue == null) {
        break missingId;
      }

      // Reached once the list exists; the root must be a ConstraintLayout for this cast.
      return new FragmentRankRevenueBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
