/*
 * Confirms that an existing view tree contains eleven expected descendants and then keeps only the
 * root. bind searches for the IDs in a fixed order and stops at the first one it cannot find. That
 * ID's resource name goes into a NullPointerException. Callers must locate any child they need on
 * the root themselves.
 */
package com.braritro.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.home.R$id;

/**
 * Holds nothing but the root; every child view fetched in bind is discarded once it has been
 * found.
 */
public final class IncludeHomeRankingsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Stores the view without any checks, so only bind ensures that the children exist.
   */
  public IncludeHomeRankingsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches rootView's descendants; a null result saves that ID and breaks out,
   * skipping the remaining lookups and the return.
   */
  @NonNull
  public static IncludeHomeRankingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clHeadTitle = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_head_title);
      if (clHeadTitle == null) {
        id = R$id.cl_head_title;
        break missingId;
      }

      ConstraintLayout clRankTypeNext = ViewBindings.<ConstraintLayout>findChildViewById(rootView, R$id.cl_rank_type_next);
      if (clRankTypeNext == null) {
        id = R$id.cl_rank_type_next;
        break missingId;
      }

      // The typed lookups cast on assignment: a view with the right ID but the wrong class throws
      // ClassCastException instead of the missing-ID exception.
      ImageView ivRankMore = ViewBindings.<ImageView>findChildViewById(rootView, R$id.iv_rank_more);
      if (ivRankMore == null) {
        id = R$id.iv_rank_more;
        break missingId;
      }

      ImageView ivTrophy = ViewBindings.<ImageView>findChildViewById(rootView, R$id.iv_trophy);
      if (ivTrophy == null) {
        id = R$id.iv_trophy;
        break missingId;
      }

      RecyclerView rvRank = ViewBindings.<RecyclerView>findChildViewById(rootView, R$id.rv_rank);
      if (rvRank == null) {
        id = R$id.rv_rank;
        break missingId;
      }

      // Must be a Material Components TabLayout, or the assignment's cast fails.
      TabLayout tabLayout = ViewBindings.<TabLayout>findChildViewById(rootView, R$id.tab_layout);
      if (tabLayout == null) {
        id = R$id.tab_layout;
        break missingId;
      }

      TextView tvPlant = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_plant);
      if (tvPlant == null) {
        id = R$id.tv_plant;
        break missingId;
      }

      TextView tvRank = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_rank);
      if (tvRank == null) {
        id = R$id.tv_rank;
        break missingId;
      }

      TextView tvRankHint = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_rank_hint);
      if (tvRankHint == null) {
        id = R$id.tv_rank_hint;
        break missingId;
      }

      TextView tvRankType = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_rank_type);
      if (tvRankType == null) {
        id = R$id.tv_rank_type;
        break missingId;
      }

      TextView tvRankingTitle = ViewBindings.<TextView>findChildViewById(rootView, R$id.tv_ranking_title);
      if (tvRankingTitle == null) {
        id = R$id.tv_ranking_title;
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new IncludeHomeRankingsBinding(rootView);
    }
    // Example: if cl_head_title, cl_rank_type_next and iv_rank_more exist but iv_trophy is absent,
    // id is that ID and the message ends with package:id/iv_trophy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
