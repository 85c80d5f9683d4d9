/*
 * Gives typed access to the layout_select_popwindow layout and exposes its RecyclerView. inflate
 * builds the tree and passes it to bind. bind requires both the iv_triangle and rl_select children
 * and throws if either is absent, naming the first one missing.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class LayoutSelectPopwindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * List child found by bind under the rl_select id.
   */
  @NonNull
  public final RecyclerView rlSelect;

  public LayoutSelectPopwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlSelect) {
    this.rootView = rootView;
    this.rlSelect = rlSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only when attachToParent is true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static LayoutSelectPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.layout_select_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPopwindowBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first missing id.
    int id;
    // A missing iv_triangle breaks out before rl_select is looked up, so when both are absent only
    // iv_triangle is reported.
    missingId: {
      id = R$id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R$id.rl_select;
      RecyclerView rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutSelectPopwindowBinding((ConstraintLayout) rootView, rlSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
