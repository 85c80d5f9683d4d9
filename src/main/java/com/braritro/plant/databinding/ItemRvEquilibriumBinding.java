/*
 * Wraps a layout that has no required children. inflate builds it from
 * R.layout.item_rv_equilibrium, and bind only checks for null and casts the root to
 * ConstraintLayout, so no child lookups ever happen.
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

public final class ItemRvEquilibriumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRvEquilibriumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvEquilibriumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvEquilibriumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_equilibrium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvEquilibriumBinding bind(@NonNull View rootView) {
    // Guards against a null root explicitly, because bind has no child lookups that would
    // otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this throws ClassCastException.
    return new ItemRvEquilibriumBinding((ConstraintLayout) rootView);
  }
}
