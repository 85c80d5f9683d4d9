/*
 * Binds the fragment_select_time layout but keeps only its LinearLayoutCompat root as a field.
 * bind still requires top_bar and the three WheelViews wheel_hour, wheel_minute and wheel_temp.
 * inflate or bind therefore throws if any of them is absent, even though this object returns none
 * of them.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;
import com.teltator.ui.view.wheelview.WheelView;

public final class FragmentSelectTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public FragmentSelectTimeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent, when given, only informs the root's layout
    // parameters; the optional add follows.
    View root = inflater.inflate(R.layout.fragment_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar binding is built from top_bar and then dropped; the call runs, but no
      // reference to its result is kept.
      DialogToolbarLayoutBinding.bind(topBar);

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_temp;
      WheelView wheelTemp = ViewBindings.findChildViewById(rootView, id);
      if (wheelTemp == null) {
        break missingId;
      }

      // Only the root is stored, so the wheels found above must be looked up again from getRoot if
      // a caller needs them.
      return new FragmentSelectTimeBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
