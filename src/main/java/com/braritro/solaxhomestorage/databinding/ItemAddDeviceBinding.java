/*
 * Binds a list row whose ConstraintLayout root holds one icon and one label. inflate builds the
 * row and hands it to bind. bind checks that both children exist before the constructor stores
 * them, and it can also be called on a row inflated elsewhere.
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

public final class ItemAddDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final TextView tvAction;

  public ItemAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAction,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The row stays detached and has no parent-derived layout params, so the caller must add it
    // and size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; addView below does. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R$layout.item_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeviceBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R$id.iv_action;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this id but of another class throws ClassCastException instead of yielding null.
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R$id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ItemAddDeviceBinding((ConstraintLayout) rootView, ivAction, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
