/*
 * Holds direct references to the views of the item_power_source layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind. A
 * caller that already has an inflated root can call bind itself. bind looks up each required child
 * by id and wraps them, with the root, in one instance. If any of the three child ids is absent,
 * bind throws a NullPointerException naming that id's resource.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R;

/**
 * Every field is final and set once by the constructor, so an instance keeps the views it was
 * built with.
 */
public final class ItemPowerSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final View viewDivider;

  public ItemPowerSourceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvSourceName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvSourceName = tvSourceName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPowerSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPowerSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done separately below so that bind always gets the layout's own root and not the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_power_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPowerSourceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each id is assigned just before its lookup. That is why, after a break, id still holds the
    // resource that was not found.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemPowerSourceBinding((ConstraintLayout) rootView, ivSelect, tvSourceName,
          viewDivider);
    }
    // Converts the numeric id into its full resource name, for example
    // com.braritro.solaxhomestorage:id/tv_source_name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
