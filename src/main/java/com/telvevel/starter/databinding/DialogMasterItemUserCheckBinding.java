/*
 * Inflates dialog_master_item_user_check and exposes its ConstraintLayout root plus three of its
 * children as final fields. bind looks up four ids in order, and the three stored views come from
 * those lookups. v_line is checked for presence but not kept. Every field is set once in the
 * constructor, so a binding obtained from bind or inflate never holds a null view.
 */
package com.telvevel.starter.databinding;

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

import com.solaryaan.R;

public final class DialogMasterItemUserCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final TextView tvItemSift;

  @NonNull
  public final TextView tvItemTag;

  /**
   * Takes views already resolved by bind. Calling it directly skips the presence checks, so the
   * caller must pass the matching non-null children.
   */
  public DialogMasterItemUserCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull TextView tvItemSift, @NonNull TextView tvItemTag) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.tvItemSift = tvItemSift;
    this.tvItemTag = tvItemTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterItemUserCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterItemUserCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_master_item_user_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws rather than returning null when a required child is missing.
    return bind(root);
  }

  @NonNull
  public static DialogMasterItemUserCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_sift;
      TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSift == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      // v_line must exist for binding to succeed, even though the binding does not retain it.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned non-null, which is what lets the
      // @NonNull fields hold.
      return new DialogMasterItemUserCheckBinding((ConstraintLayout) rootView, ivItemCheck,
          tvItemSift, tvItemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
