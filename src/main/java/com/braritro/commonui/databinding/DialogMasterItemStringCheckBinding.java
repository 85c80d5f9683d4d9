/*
 * Wraps a row layout whose ConstraintLayout root holds a check ImageView, a TextView and a plain
 * View found under v_line. inflate builds the row from R.layout.dialog_master_item_string_check
 * and hands it to bind. bind resolves the three children in order and returns a new instance, or
 * throws naming the first one that is missing. bind can also be called directly on a view that was
 * inflated elsewhere.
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

public final class DialogMasterItemStringCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemSift;

  /**
   * Typed as a plain View, so a view of any class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private DialogMasterItemStringCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvItemSift, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemSift = tvItemSift;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterItemStringCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterItemStringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_master_item_string_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterItemStringCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_sift;
      TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSift == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogMasterItemStringCheckBinding((ConstraintLayout) rootView, ivItemCheck,
          tvItemSift, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
