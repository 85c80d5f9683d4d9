/*
 * Wraps an inflated dialog_not_support view tree, exposing its ConstraintLayout root and the
 * btn_got_it text view. inflate builds the tree and passes it to bind, which requires five child
 * IDs and keeps only the first.
 */
package com.braritro.googlemaplib.databinding;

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

import com.braritro.googlemaplib.R$id;
import com.braritro.googlemaplib.R$layout;

public final class DialogNotSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child kept; the other four checked children are not stored.
   */
  @NonNull
  public final TextView btnGotIt;

  public DialogNotSupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGotIt) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_not_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R$id.btn_got_it;
      TextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      // cl_content, iv_timeout, tv_ct_title and v_line are checked for presence only, so the
      // layout must keep them for bind to succeed.
      id = R$id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R$id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogNotSupportBinding((ConstraintLayout) rootView, btnGotIt);
    }
    // Example: with btn_got_it present and cl_content absent, id is R$id.cl_content at the break
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
