/*
 * Holds typed references to the popup's root LinearLayout and its two text views, found by id.
 * inflate inflates without attaching, adds the root to the parent only when asked, and then passes
 * the view to bind. bind looks up each required id in turn and, at the first one that is absent,
 * throws a NullPointerException naming that id's resource.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.home.R$id;
import com.braritro.home.R$layout;

/**
 * Binds layout_cl_popwindow_message_type: b picks alarm messages, c web (platform) messages.
 */
public final class LayoutClPopwindowMessageTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  private LayoutClPopwindowMessageTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull TextView c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClPopwindowMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent, so
    // bind always receives this layout's root. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R$layout.layout_cl_popwindow_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClPopwindowMessageTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // just tried.
    missingId: {
      id = R$id.tv_alarm_msg;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }
      id = R$id.tv_web_msg;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutClPopwindowMessageTypeBinding((LinearLayout) rootView, b, c);
    }
    // Reached only through a break, so id names the first missing view. If only the second lookup
    // fails, the message ends in the package's id/tv_web_msg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
