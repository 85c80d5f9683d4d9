/*
 * Wraps the scrollview toast layout, holding its root FrameLayout and the message TextView found
 * under tv_msg. Either inflate overload builds the tree from R.layout.dialog_cl_toast_scrollview
 * and passes it to bind. bind can also be called directly on a view that was inflated elsewhere,
 * and it returns a new instance or throws if tv_msg is absent.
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

public final class DialogClToastScrollviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view a second time under another name; bind passes the same cast object for
   * both parameters.
   */
  @NonNull
  public final FrameLayout dialogLoadingView;

  @NonNull
  public final TextView tvMsg;

  private DialogClToastScrollviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogLoadingView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClToastScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClToastScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the flag decides whether to attach; with attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cl_toast_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClToastScrollviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    FrameLayout dialogLoadingView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new DialogClToastScrollviewBinding((FrameLayout) rootView, dialogLoadingView, tvMsg);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
