/*
 * Binds the red message layout, whose root is a LinearLayout. inflate reads
 * R.layout.layout_msg_red_view and defers to bind, which rejects a tree lacking tv_msg_red before
 * wrapping its root.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class LayoutMsgRedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutMsgRedViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgRedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgRedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_red_view, parent, false);
    // The view is added by hand because the inflater was told not to attach. A null parent with
    // attachToParent true would therefore fail on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgRedViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_msg_red;
      TextView tvMsgRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRed == null) {
        break missingId;
      }

      return new LayoutMsgRedViewBinding((LinearLayout) rootView);
    }
    // Here id still holds tv_msg_red, the only ID checked, so the resolved name ends in
    // id/tv_msg_red and the exception message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
