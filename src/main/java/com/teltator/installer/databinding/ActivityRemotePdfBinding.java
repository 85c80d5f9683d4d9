/*
 * Binds the remote PDF screen layout to a typed object holding its top bar under top_bar and a
 * FrameLayout under container. The inflate methods create the layout and pass its root to bind.
 * bind confirms that both views exist and only then wraps the top bar in a LayoutTopBarBinding.
 * Because the constructor and rootView are public, a caller holding the three views can skip bind
 * and build the binding directly.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Binding for activity_remote_pdf: the top bar and the container the PDF pager goes in.
 */
public final class ActivityRemotePdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTopBarBinding topBar;

  @NonNull
  public final FrameLayout container;

  public ActivityRemotePdfBinding(@NonNull LinearLayout rootView, @NonNull LayoutTopBarBinding topBar,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout parameters; addView
    // attaches it only on request, so true with a null parent fails.
    View root = inflater.inflate(R.layout.activity_remote_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemotePdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      // The top bar is kept as a plain View here; it is wrapped only in the final return, after
      // the container lookup.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException once both children
      // have been found.
      return new ActivityRemotePdfBinding((LinearLayout) rootView, LayoutTopBarBinding.bind(topBar), container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
