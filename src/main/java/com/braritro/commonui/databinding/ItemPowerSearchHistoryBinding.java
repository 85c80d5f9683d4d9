/*
 * Wraps an inflated search-history row and exposes its delete icon and history text as typed
 * fields. A caller gets one through inflate, which builds the view tree, or through bind when the
 * row view already exists. Both paths end in bind, which looks up each required child by id and
 * either returns a filled binding or throws. The binding keeps only references into the view tree.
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

public final class ItemPowerSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvDeleteHistory;

  @NonNull
  public final TextView itemTvSearchHistory;

  private ItemPowerSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvDeleteHistory, @NonNull TextView itemTvSearchHistory) {
    this.rootView = rootView;
    this.itemIvDeleteHistory = itemIvDeleteHistory;
    this.itemTvSearchHistory = itemTvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params for the root from
    // parent. Attaching is left to the step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_power_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // exception below names it. The delete icon is checked first, so if both views are missing
    // only the delete icon is reported.
    missingId: {
      id = R.id.item_iv_delete_history;
      ImageView itemIvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemIvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.item_tv_search_history;
      TextView itemTvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSearchHistory == null) {
        break missingId;
      }

      return new ItemPowerSearchHistoryBinding((ConstraintLayout) rootView, itemIvDeleteHistory,
          itemTvSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
