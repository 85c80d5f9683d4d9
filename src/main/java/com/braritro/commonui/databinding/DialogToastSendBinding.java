/*
 * Binds the dialog_toast_send layout, whose LinearLayout root also serves as the loading view,
 * together with its tImage ImageView and tText TextView. inflate creates the layout and passes the
 * root to bind. bind requires both children and otherwise throws a NullPointerException naming the
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogToastSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ImageView tImage;

  @NonNull
  public final TextView tText;

  private DialogToastSendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull ImageView tImage, @NonNull TextView tText) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tImage = tImage;
    this.tText = tText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_toast_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastSendBinding bind(@NonNull View rootView) {
    // The root view itself is the loading view.
    LinearLayout dialogLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.t_image;
      // findChildViewById searches only below the root, which is why the root itself is taken by
      // cast rather than by id.
      ImageView tImage = ViewBindings.findChildViewById(rootView, id);
      if (tImage == null) {
        break missingId;
      }

      id = R.id.t_text;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      // rootView and dialogLoadingView end up as the same object, so changes made through either
      // field act on the same view.
      return new DialogToastSendBinding((LinearLayout) rootView, dialogLoadingView, tImage, tText);
    }
    // Reached only by a break above, so id holds whichever of t_image or t_text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
