/*
 * Wraps the loading dialog layout, whose LinearLayout root must contain a ProgressBar with id
 * pb_loading. bind verifies that one child, then stores the root.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogProgressLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and attaching happens separately below. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoadingBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, the root is cast before any lookup. A non-LinearLayout root
    // therefore fails with ClassCastException even when pb_loading exists.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.pb_loading;
      // A view with this id that is not a ProgressBar throws ClassCastException from the generic
      // lookup.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new DialogProgressLoadingBinding(root);
    }
    // Reached only when pb_loading is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
