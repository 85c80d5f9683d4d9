/*
 * Wraps the item_popupwindow_select2 row layout in typed fields for its content layout, image and
 * text. Both inflate overloads lead to bind, which looks up each child by id in a fixed order. It
 * then either builds the binding or throws, naming the first id it could not find. bind casts the
 * given root to ConstraintLayout, so the layout's root must be one.
 */
package com.teltator.installer.databinding;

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
import com.teltator.installer.R;

/**
 * One row of the site operations menu: its icon and text.
 */
public final class ItemPopupwindowSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final TextView tvItem;

  private ItemPopupwindowSelect2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivItemSelect, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivItemSelect = ivItemSelect;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is created detached and any root layout attributes that
    // need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowSelect2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; addView does the attaching, so that bind still receives the
    // row's own root. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_popupwindow_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowSelect2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view.
    // For example, a row without iv_item_select leaves with id equal to R.id.iv_item_select.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemPopupwindowSelect2Binding((ConstraintLayout) rootView, contentLayout, ivItemSelect, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
