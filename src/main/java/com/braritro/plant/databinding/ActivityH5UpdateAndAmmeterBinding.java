/*
 * Binds the activity_h5_update_and_ammeter layout, whose root ConstraintLayout is the only view it
 * exposes; bind looks up no children, so any layout content is reached through getRoot.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.plant.R;

public final class ActivityH5UpdateAndAmmeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityH5UpdateAndAmmeterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5UpdateAndAmmeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5UpdateAndAmmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_update_and_ammeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5UpdateAndAmmeterBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: a null would pass the cast and
    // be stored, so this check throws a named NullPointerException first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityH5UpdateAndAmmeterBinding((ConstraintLayout) rootView);
  }
}
