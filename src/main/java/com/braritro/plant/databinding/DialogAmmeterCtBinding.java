/*
 * Inflates or wraps a dialog layout under a ConstraintLayout root and checks that eleven children
 * exist, among them two text buttons, three images, a progress bar, a button row and text views.
 * Both inflate overloads pass the new tree to bind, which looks the ids up in a fixed order and
 * throws on the first one missing. Only the root is stored in the binding, so callers reach each
 * child through getRoot.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class DialogAmmeterCtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAmmeterCtBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAmmeterCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAmmeterCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_ammeter_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAmmeterCtBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, leaving id set to the failed view's id; all
    // eleven must succeed for bind to return.
    missingId: {
      id = R$id.btn_ct_cancel;
      TextView btnCtCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCtCancel == null) {
        break missingId;
      }

      id = R$id.btn_ct_check;
      TextView btnCtCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCtCheck == null) {
        break missingId;
      }

      id = R$id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.iv_status_bg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R$id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R$id.iv_upgrade_close;
      ImageView ivUpgradeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeClose == null) {
        break missingId;
      }

      id = R$id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R$id.pb_ammeter;
      // The result is typed as ProgressBar, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      ProgressBar pbAmmeter = ViewBindings.findChildViewById(rootView, id);
      if (pbAmmeter == null) {
        break missingId;
      }

      id = R$id.title_empty;
      // This id is declared only as View, so any view type satisfies the check.
      View titleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleEmpty == null) {
        break missingId;
      }

      id = R$id.tv_ct_tips;
      TextView tvCtTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTips == null) {
        break missingId;
      }

      id = R$id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new DialogAmmeterCtBinding((ConstraintLayout) rootView);
    }
    // For example, if iv_timeout is absent, id holds R$id.iv_timeout here and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
