/*
 * Binds the loading layout, whose FrameLayout root is also the only view it exposes. inflate
 * builds the tree, may attach it to a parent, and hands the root to bind, which only checks for
 * null and casts.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.commonui.R;

import java.util.Objects;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout loadingView;

  private LoadingViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". There are no child lookups, so a root
    // that is not a FrameLayout fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout loadingView = (FrameLayout) rootView;

    return new LoadingViewBinding((FrameLayout) rootView, loadingView);
  }
}
