/*
 * Binds the dialog_connect_meter layout: inflate builds the view tree and hands its root to bind,
 * which checks that seven child IDs exist under a ConstraintLayout root before wrapping it. Only
 * the root and three text views become fields. iv_top_bg, layout_tips, tv_tips_content_one and
 * tv_title are checked and then dropped, so the layout must still contain them.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class DialogConnectMeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvTipsContentTwo;

  public DialogConnectMeterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGotIt,
      @NonNull TextView tvIgnore, @NonNull TextView tvTipsContentTwo) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
    this.tvIgnore = tvIgnore;
    this.tvTipsContentTwo = tvTipsContentTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching because LayoutInflater would otherwise return the
    // parent rather than the new root, while parent still supplies layout params. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_connect_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectMeterBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing ID.
    // Only full success reaches the return inside it.
    missingId: {
      id = R.id.iv_top_bg;
      ImageFilterView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // The cast comes after the iv_top_bg lookup, so a missing iv_top_bg is reported before a
      // root of the wrong type throws ClassCastException.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootView;

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_gotit;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_one;
      TextView tvTipsContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContentOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_content_two;
      TextView tvTipsContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogConnectMeterBinding(layoutDialog, tvGotIt, tvIgnore,
          tvTipsContentTwo);
    }
    // getResourceName gives the package:id/name form, so a missing tv_ignore yields a message
    // ending in id/tv_ignore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
