/*
 * Binds the views of the dialog_storage_comfirm layout to typed fields: two TextViews used as
 * actions, a content ConstraintLayout, an ImageView, a LinearLayout and a title TextView. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up the six children
 * in declaration order and fails with a NullPointerException naming the first one that is absent.
 * A successful bind yields an instance whose fields are final and non-null, with the root
 * reachable through getRoot.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogStorageComfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCtCancel;

  @NonNull
  public final TextView btnCtCheck;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTimeout;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCtTitle;

  private DialogStorageComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCtCancel, @NonNull TextView btnCtCheck,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTimeout,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCtTitle) {
    this.rootView = rootView;
    this.btnCtCancel = btnCtCancel;
    this.btnCtCheck = btnCtCheck;
    this.clContent = clContent;
    this.ivTimeout = ivTimeout;
    this.llBtn = llBtn;
    this.tvCtTitle = tvCtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStorageComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller owns where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStorageComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attachment happens only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_storage_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStorageComfirmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even when several are absent; a missing btn_ct_cancel hides any later gaps.
    missingId: {
      id = R.id.btn_ct_cancel;
      TextView btnCtCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCtCancel == null) {
        break missingId;
      }

      id = R.id.btn_ct_check;
      TextView btnCtCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCtCheck == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException for any other root
      // type.
      return new DialogStorageComfirmBinding((ConstraintLayout) rootView, btnCtCancel, btnCtCheck,
          clContent, ivTimeout, llBtn, tvCtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
