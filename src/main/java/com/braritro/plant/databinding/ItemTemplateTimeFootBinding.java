/*
 * Wraps the footer item of a time template list. inflate builds it from
 * R.layout.item_template_time_foot and passes it to bind. bind requires an iv_delete child of type
 * AppCompatImageView and then keeps only the root ConstraintLayout. Callers that handle the delete
 * icon must find it from getRoot themselves.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemTemplateTimeFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the root only. No check is made here that it contains iv_delete.
   */
  public ItemTemplateTimeFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateTimeFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTimeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the footer itself is returned. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_template_time_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTimeFootBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // A child with this ID that is not an AppCompatImageView throws ClassCastException on
      // assignment rather than taking the missing-view path.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTemplateTimeFootBinding((ConstraintLayout) rootView);
    }
    // If iv_delete is absent, id still holds its ID, and the message names it by its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
