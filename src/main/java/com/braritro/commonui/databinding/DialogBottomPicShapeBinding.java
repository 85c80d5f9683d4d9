/*
 * Binds the dialog_bottom_pic_shape layout, whose root is a LinearLayout, to three typed TextView
 * fields. inflate inflates the layout and passes its root to bind. bind looks up each child id and
 * returns an instance only when all are found; otherwise it throws with the name of the first
 * missing id.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogBottomPicShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomAlbum;

  @NonNull
  public final TextView tvBottomCamera;

  @NonNull
  public final TextView tvBottomCancel;

  private DialogBottomPicShapeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomAlbum, @NonNull TextView tvBottomCamera,
      @NonNull TextView tvBottomCancel) {
    this.rootView = rootView;
    this.tvBottomAlbum = tvBottomAlbum;
    this.tvBottomCamera = tvBottomCamera;
    this.tvBottomCancel = tvBottomCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPicShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPicShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used at this point; attaching waits for the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_pic_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPicShapeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that failed, for
    // the message below. If tv_bottom_album is missing, the message names that entry and the two
    // later lookups are skipped.
    missingId: {
      id = R.id.tv_bottom_album;
      TextView tvBottomAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAlbum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_camera;
      TextView tvBottomCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCamera == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new DialogBottomPicShapeBinding((LinearLayout) rootView, tvBottomAlbum,
          tvBottomCamera, tvBottomCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
