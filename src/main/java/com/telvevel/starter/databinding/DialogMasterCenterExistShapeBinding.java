/*
 * Binds the centered dialog layout and keeps only its RelativeLayout root. bind checks that
 * tv_cancel, tv_login, tv_tips and tv_title all exist under the root, in that order, and throws
 * naming the first one that is missing. None of the four is stored, so callers who need them look
 * them up under getRoot().
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class DialogMasterCenterExistShapeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root is the only state held; no child view is stored.
   */
  public DialogMasterCenterExistShapeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterCenterExistShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterCenterExistShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_center_exist_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterCenterExistShapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups only check that the views exist; a failure breaks out with id set to the ID
    // that was missing.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four checks pass, so a missing ID is
      // reported before a wrong root type.
      return new DialogMasterCenterExistShapeBinding((RelativeLayout) rootView);
    }
    // With tv_tips missing, for example, the message ends in id/tv_tips, because id keeps the last
    // ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
