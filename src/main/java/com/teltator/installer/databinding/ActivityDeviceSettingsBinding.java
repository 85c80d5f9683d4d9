/*
 * Wraps the device settings layout, whose only required child is an included toolbar. bind finds
 * that include's root view by id and hands it to Toolbar2LayoutBinding.bind, so topBar exposes the
 * toolbar's own views through a nested binding.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.activity_device_settings: the views its screen reads.
 */
public final class ActivityDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  private ActivityDeviceSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar) {
    this.rootView = rootView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the layout root here because attachToRoot is false; the manual addView below
    // keeps bind from receiving parent instead.
    View root = inflater.inflate(R.layout.activity_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      // The include's root is bound as its own binding rather than kept as a plain View.
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      return new ActivityDeviceSettingsBinding((LinearLayout) rootView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the one lookup that failed; here that can only
    // be top_bar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
