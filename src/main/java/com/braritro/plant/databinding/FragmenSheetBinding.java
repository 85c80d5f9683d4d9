/*
 * Binds the fragmen_sheet layout, whose ConstraintLayout root has no children that the binding
 * requires. Inflation passes straight to bind, which only checks and casts the root.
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

import java.util.Objects;

public final class FragmenSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmenSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmen_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenSheetBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only validation: a null root throws NullPointerException
    // with the message rootView, and a root that is not a ConstraintLayout fails at the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmenSheetBinding((ConstraintLayout) rootView);
  }
}
