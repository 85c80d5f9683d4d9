/*
 * Holds typed references to a single-series marker layout rooted in a RelativeLayout: a title
 * TextView, one key/value TextView pair and a dot View. inflate creates the tree and passes it to
 * bind. bind resolves the four children by id and either builds the holder or throws naming the
 * first missing one.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewOneMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMarkerKey1;

  @NonNull
  public final TextView tvMarkerTitle;

  @NonNull
  public final TextView tvMarkerVaule1;

  @NonNull
  public final View vKey1Dot;

  private ViewOneMarkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMarkerKey1,
      @NonNull TextView tvMarkerTitle, @NonNull TextView tvMarkerVaule1, @NonNull View vKey1Dot) {
    this.rootView = rootView;
    this.tvMarkerKey1 = tvMarkerKey1;
    this.tvMarkerTitle = tvMarkerTitle;
    this.tvMarkerVaule1 = tvMarkerVaule1;
    this.vKey1Dot = vKey1Dot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached view whose root
    // layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view by itself here. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_one_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookup order is key, title, value, dot. For example, if only v_key1_dot is absent, the
      // first three lookups succeed and id ends as R.id.v_key1_dot for the message.
      id = R.id.tv_marker_key1;
      TextView tvMarkerKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerKey1 == null) {
        break missingId;
      }

      id = R.id.tv_marker_title;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      id = R.id.tv_marker_vaule1;
      TextView tvMarkerVaule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerVaule1 == null) {
        break missingId;
      }

      id = R.id.v_key1_dot;
      View vKey1Dot = ViewBindings.findChildViewById(rootView, id);
      if (vKey1Dot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and this cast is checked only after all four children
      // are found.
      return new ViewOneMarkerBinding((RelativeLayout) rootView, tvMarkerKey1, tvMarkerTitle,
          tvMarkerVaule1, vKey1Dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
