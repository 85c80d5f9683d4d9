/*
 * Wraps the toast layout that has no icon, keeping its root FrameLayout and its single text view
 * as typed fields. inflate builds the tree from R.layout.dialog_cl_toast_no_icon and passes it to
 * bind. bind checks that tv_text exists and, if it does not, throws with that ID's resource name.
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

public final class DialogClToastNoIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final FrameLayout dialogLoadingView;

  @NonNull
  public final TextView tvText;

  private DialogClToastNoIconBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogLoadingView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClToastNoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClToastNoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cl_toast_no_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the first cast when rootView is not a FrameLayout, and
   * NullPointerException when no descendant has the ID tv_text.
   */
  @NonNull
  public static DialogClToastNoIconBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    FrameLayout dialogLoadingView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogClToastNoIconBinding((FrameLayout) rootView, dialogLoadingView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
