/*
 * Binds the no-network layout, a FrameLayout root with a text view beneath it. inflate creates the
 * tree, may add it to a parent, and passes the root to bind. bind reuses the root as
 * noNetworkView, looks up the text view, and throws if the text view is absent.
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

public final class NoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout noNetworkView;

  @NonNull
  public final TextView noNetworkViewTv;

  private NoNetworkViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout noNetworkView,
      @NonNull TextView noNetworkViewTv) {
    this.rootView = rootView;
    this.noNetworkView = noNetworkView;
    this.noNetworkViewTv = noNetworkViewTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. The addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any id is assigned and does not go through the missing-id path. A
      // root of the wrong type throws ClassCastException instead.
      FrameLayout noNetworkView = (FrameLayout) rootView;

      id = R.id.no_network_view_tv;
      TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkViewTv == null) {
        break missingId;
      }

      return new NoNetworkViewBinding((FrameLayout) rootView, noNetworkView, noNetworkViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
