/*
 * Binds the dialog_cl_loading layout to the tipTextView child and to its FrameLayout root, which
 * it also exposes as dialogLoadingView. bind casts the root first, then looks up tipTextView, and
 * throws with that id's resource name if the view is not found.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogClLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is not looked up by id: bind assigns the root itself, so it and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout dialogLoadingView;

  @NonNull
  public final TextView tipTextView;

  private DialogClLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogLoadingView, @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClLoadingBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before the missing-view check runs.
    FrameLayout dialogLoadingView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogClLoadingBinding((FrameLayout) rootView, dialogLoadingView, tipTextView);
    }
    // There is only one lookup, so at this point id is always R.id.tipTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
