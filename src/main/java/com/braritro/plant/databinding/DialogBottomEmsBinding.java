/*
 * Inflates or wraps a dialog layout under a ConstraintLayout root and verifies six children: two
 * text buttons, two RecyclerViews, a title TextView and a plain view. inflate always delegates to
 * bind, which checks the ids in order and throws on the first missing one, and the binding keeps
 * only the root.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class DialogBottomEmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogBottomEmsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_bottom_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomEmsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id naming the missing view, and the code after the block
    // uses it for the error.
    missingId: {
      id = R$id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R$id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R$id.cl_center;
      // The views at cl_center and cl_first must be RecyclerViews, since the typed assignment
      // throws ClassCastException for any other type.
      RecyclerView clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R$id.cl_first;
      RecyclerView clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogBottomEmsBinding((ConstraintLayout) rootView);
    }
    // For example, a layout lacking tvTitle reaches here with id equal to R$id.tvTitle, whose
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
