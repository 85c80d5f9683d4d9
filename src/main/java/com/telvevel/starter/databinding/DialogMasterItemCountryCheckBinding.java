/*
 * Inflates the dialog_master_item_country_check layout, confirms that four child ids are present
 * and wraps the ConstraintLayout root. Neither inflate overload returns until bind has run, so a
 * layout missing a child fails at inflation time. The binding keeps no child references. This
 * differs from the user-check binding, whose bind checks the same four ids but stores three of the
 * views.
 */
package com.telvevel.starter.databinding;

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

import com.solaryaan.R;

public final class DialogMasterItemCountryCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMasterItemCountryCheckBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterItemCountryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterItemCountryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater apply the root's layout attributes
    // against it.
    View root = inflater.inflate(R.layout.dialog_master_item_country_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterItemCountryCheckBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      // v_line is looked up as a plain View, so any view type with that id passes.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogMasterItemCountryCheckBinding((ConstraintLayout) rootView);
    }
    // This point is reachable only through a break, so id is always the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
