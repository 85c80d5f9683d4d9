/*
 * Binds the upgrade dialog layout rooted at a ConstraintLayout, inflating it or taking an existing
 * view. bind checks iv_result, pb_loading and tv_upgrade in that order and keeps only the root.
 * The first missing id ends bind with a NullPointerException that names it.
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

import com.braritro.commonui.view.PowerColorfulCircleProgress;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public UpgradeDialogBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing iv_result is reported as a
      // NullPointerException even when the root is not a ConstraintLayout; past this point a wrong
      // root type throws ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R$id.pb_loading;
      // findChildViewById returns the type the caller assigns to, so a view under this id that is
      // not a PowerColorfulCircleProgress throws ClassCastException here rather than being
      // reported as missing.
      PowerColorfulCircleProgress pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R$id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new UpgradeDialogBinding(rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating; attaching with a null parent throws
    // NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R$layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
