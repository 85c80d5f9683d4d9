/*
 * Inflates the dialog_master_email_bottom_shape layout and returns a binding around its
 * ConstraintLayout root. It does so only after bind confirms that one image view and four text
 * views exist under that root. The found children are discarded, so getRoot is the binding's only
 * view. A missing child ends bind with a NullPointerException.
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

public final class DialogMasterEmailBottomShapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogMasterEmailBottomShapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterEmailBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterEmailBottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_master_email_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterEmailBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If both tv_email and tv_modyfiy are
      // absent, only tv_email is reported.
      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_modyfiy;
      TextView tvModyfiy = ViewBindings.findChildViewById(rootView, id);
      if (tvModyfiy == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogMasterEmailBottomShapeBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
