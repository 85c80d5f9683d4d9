/*
 * Binds the item_search_history layout to a holder that keeps only its root view. Both inflate
 * overloads end in bind. bind first confirms that a child with id tv_item_history exists and
 * throws if it does not, so a holder is only built around a layout that has it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view itself instead of parent, and bind must
    // receive that view. parent still supplies the layout parameters, and attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_history;
      TextView tvItemHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHistory == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
