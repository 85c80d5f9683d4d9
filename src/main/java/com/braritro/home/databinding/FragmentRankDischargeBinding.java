/*
 * Wraps the rank discharge fragment's layout and keeps only its FrameLayout root. inflate builds
 * the tree from fragment_rank_discharge and hands the root to bind, which rejects null and casts,
 * without looking up any child view.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.home.R;

public final class FragmentRankDischargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentRankDischargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankDischargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankDischargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_discharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankDischargeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the @NonNull annotation is not enforced when the method
    // runs; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root element of fragment_rank_discharge is not a FrameLayout, this cast throws a
    // ClassCastException.
    return new FragmentRankDischargeBinding((FrameLayout) rootView);
  }
}
