/*
 * Binds a row layout of two image views and three text views under a ConstraintLayout root, each
 * kept in a final field. inflate creates the row and calls bind. bind checks all five children in
 * field order and throws on the first absent one, so the constructor is reached only when every
 * view is found.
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

public final class ItemFlowDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentValue;

  @NonNull
  public final TextView tvUnit;

  public ItemFlowDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivTips, @NonNull TextView tvContent, @NonNull TextView tvContentValue,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivTips = ivTips;
    this.tvContent = tvContent;
    this.tvContentValue = tvContentValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. Attachment is the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.item_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Example: if iv_content and iv_tips exist but tv_content does not, id equals tv_content at
    // the break. The message then names that id, and tv_content_value and tv_unit are never
    // checked.
    missingId: {
      id = R$id.iv_content;
      // findChildViewById returns null when no descendant carries the id. A match of a class other
      // than ImageView fails the cast on assignment instead.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R$id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_content_value;
      TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContentValue == null) {
        break missingId;
      }

      id = R$id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemFlowDetailBinding((ConstraintLayout) rootView, ivContent, ivTips, tvContent,
          tvContentValue, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
