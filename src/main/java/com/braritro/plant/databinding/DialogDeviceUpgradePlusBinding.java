/*
 * Wraps the inflated dialog_device_upgrade_plus layout, whose root is a ConstraintLayout, in a
 * ViewBinding. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing view to bind, and both routes end in bind. bind checks that eight child ids are present
 * before it builds the binding. A missing child throws a NullPointerException naming the absent
 * resource, so removing or renaming any of these ids in the layout breaks every caller at bind
 * time.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R;

public final class DialogDeviceUpgradePlusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogDeviceUpgradePlusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceUpgradePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceUpgradePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build layout parameters
    // from the parent without adding the view. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_device_upgrade_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceUpgradePlusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a check breaks out of this labelled
    // block, id still holds the resource that was not found; the checks run in order and stop at
    // the first miss.
    missingId: {
      id = R.id.btn_upgrade_cancel;
      TextView btnUpgradeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_confirm;
      TextView btnUpgradeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeConfirm == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_close;
      ImageView ivUpgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_content;
      ConstraintLayout llUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeContent == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_content;
      RecyclerView rlUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      ToastTextView tvUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all eight children are present.
      return new DialogDeviceUpgradePlusBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
