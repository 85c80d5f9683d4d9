/*
 * Binds the bottom dialog layout but keeps only its root. bind still requires rl_bottom_list and
 * tv_bottom_title to exist, yet the returned object exposes neither, so callers that need them
 * look them up under getRoot(). The root must be a LinearLayout.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solaryaan.R;

public final class DialogMasterBottomShapeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root is the only state held; no child view is stored.
   */
  public DialogMasterBottomShapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterBottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_master_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterBottomShapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup and the next serve only as checks: their results are not passed to the
      // constructor.
      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a missing ID is
      // reported before a wrong root type.
      return new DialogMasterBottomShapeBinding((LinearLayout) rootView);
    }
    // id names whichever of the two checks failed, formatted as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
