/*
 * Binds the dialog_top_ems layout: a ConstraintLayout root with two RecyclerViews, a
 * ConstraintLayout cl_first, an included title bar, TextViews tv_btn_reset and tv_btn_confirm, and
 * plain views v_line, v_line_1 and v_line_2. Inflation routes into bind, which walks the nine
 * required ids in a fixed order and throws on the first one missing. The included title bar is
 * bound through its own binding class, so its inner views are checked in the same call.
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

import com.braritro.commonui.databinding.TitleBarWithBackSettingBinding;
import com.braritro.plant.R;

public final class DialogTopEmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTopEmsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopEmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_ems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopEmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_center;
      // cl_center and cl_last are read as RecyclerView; the layout must declare them with a type
      // assignable to RecyclerView, or the generic lookup throws ClassCastException at this
      // assignment instead of reaching the missing-id path.
      RecyclerView clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_last;
      RecyclerView clLast = ViewBindings.findChildViewById(rootView, id);
      if (clLast == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the include checks that layout's own required children; a failure there throws
      // from TitleBarWithBackSettingBinding rather than reporting include_title through the
      // missing-id path below.
      TitleBarWithBackSettingBinding.bind(includeTitle);

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      return new DialogTopEmsBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
