/*
 * Binds the item_battery_dialog layout and keeps its four checked children, one ImageView and
 * three TextViews, as public final fields beside the ConstraintLayout root. Both inflate overloads
 * route into bind, which resolves iv_line, tv_c, tv_index and tv_v in order. It stops at the first
 * one that cannot be found and reports it by resource name.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class ItemBatteryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvV;

  /**
   * The constructor does no checks, so views from another layout or views outside rootView are not
   * caught here.
   */
  public ItemBatteryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvC, @NonNull TextView tvIndex, @NonNull TextView tvV) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvC = tvC;
    this.tvIndex = tvIndex;
    this.tvV = tvV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_battery_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatteryDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      // tv_index is also looked up by the battery cluster binding; each lookup searches only under
      // its own rootView, so the shared ID does not mix the two layouts.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_v;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root cast here runs only once all four IDs are
      // found.
      return new ItemBatteryDialogBinding((ConstraintLayout) rootView, ivLine, tvC, tvIndex, tvV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
