/*
 * Binds a layout whose only exposed view is its ConstraintLayout root. bind looks up no children,
 * so it cannot fail for a missing view, only for a null or wrongly typed root.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braritro.commonbusinesslib.R;

import java.util.Objects;

public final class ActivityUnionuserAddEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUnionuserAddEmailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionuserAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionuserAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unionuser_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionuserAddEmailBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView here, before the cast
    // below is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than ConstraintLayout throws a ClassCastException here.
    return new ActivityUnionuserAddEmailBinding((ConstraintLayout) rootView);
  }
}
