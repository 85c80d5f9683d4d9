/*
 * Wraps the toast dialog layout in an object that holds typed references to its root FrameLayout,
 * its image view and its text view. The inflate overloads build the view tree from
 * R.layout.dialog_cl_toast and hand it to bind. bind finds each child by ID and either returns a
 * new instance or throws, naming the first ID it could not find. Callers reach the views through
 * the public final fields and reach the root through getRoot.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogClToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to FrameLayout and passes it
   * for both constructor parameters.
   */
  @NonNull
  public final FrameLayout dialogLoadingView;

  @NonNull
  public final ImageView tImage;

  @NonNull
  public final TextView tText;

  private DialogClToastBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogLoadingView, @NonNull ImageView tImage, @NonNull TextView tText) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tImage = tImage;
    this.tText = tText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static DialogClToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent for the root's
    // layout params without adding the root to it.
    View root = inflater.inflate(R.layout.dialog_cl_toast, parent, false);
    // The root is attached only when asked, and attaching needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClToastBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    FrameLayout dialogLoadingView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.t_image;
      ImageView tImage = ViewBindings.findChildViewById(rootView, id);
      if (tImage == null) {
        break missingId;
      }

      id = R.id.t_text;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      return new DialogClToastBinding((FrameLayout) rootView, dialogLoadingView, tImage, tText);
    }
    // This line is reached only through a break, so id holds the first lookup that failed; if both
    // children are absent, the message names t_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
