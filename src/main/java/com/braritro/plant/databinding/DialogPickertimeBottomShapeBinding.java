/*
 * Binds the dialog_pickertime_bottom_shape layout, whose root is a LinearLayout with one required
 * child, tv_bottom_timer_title. Inflation with or without a parent goes through bind. bind throws
 * a NullPointerException carrying the resource name if that TextView is absent, and a
 * ClassCastException if the root is not a LinearLayout.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class DialogPickertimeBottomShapeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPickertimeBottomShapeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickertimeBottomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickertimeBottomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pickertime_bottom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickertimeBottomShapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_timer_title;
      TextView tvBottomTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTimerTitle == null) {
        break missingId;
      }

      return new DialogPickertimeBottomShapeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
