/*
 * Binds a selectable list row under a ConstraintLayout root: a check icon, a name, a sub-name and
 * a divider. inflate creates the row and passes it to bind. bind looks up the four children in
 * field order and calls the constructor only when all are present, so an instance it returns never
 * holds a null field.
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

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

/**
 * Selectable row with check icon, name, sub-name and divider. divider is a plain View, so any
 * view class with that id satisfies bind.
 */
public final class ItemEvChargeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemSubNameText;

  @NonNull
  public final View divider;

  public ItemEvChargeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectIcon, @NonNull TextView itemNameText, @NonNull TextView itemSubNameText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.itemNameText = itemNameText;
    this.itemSubNameText = itemSubNameText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvChargeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left detached with no layout params from a container. The three-argument form
    // lets it take layout params from its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvChargeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R$layout.item_ev_charge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvChargeSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: a layout with iv_select and tv_item_name but no tv_item_sub_name breaks out with id
    // set to tv_item_sub_name, and view_divider is never looked up.
    missingId: {
      id = R$id.iv_select;
      // The generic lookup is cast to ImageView here, so a view with this id of another class
      // throws ClassCastException.
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R$id.tv_item_name;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R$id.tv_item_sub_name;
      TextView itemSubNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubNameText == null) {
        break missingId;
      }

      id = R$id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemEvChargeSelectBinding((ConstraintLayout) rootView, selectIcon, itemNameText,
          itemSubNameText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
