/*
 * Binds the fragment_filter_display layout and keeps only its root ConstraintLayout. bind still
 * requires two children, include_empty and rv_search_display, and throws a NullPointerException
 * naming the first one that is absent, so a layout without them fails at bind time.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentFilterDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored. The checked children are not reachable through this binding.
   */
  public FragmentFilterDisplayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching stays false. The addView below does the attach
    // when it is requested.
    View root = inflater.inflate(R$layout.fragment_filter_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View includeEmpty = ViewBindings.findChildViewById(rootView, R$id.include_empty);
      if (includeEmpty == null) {
        id = R$id.include_empty;
        break missingId;
      }
      // The included view is handed to ViewPowerCommonEmptyBinding.bind before the next lookup;
      // the result is not stored.
      ViewPowerCommonEmptyBinding.bind(includeEmpty);

      // Checked after include_empty, so if both are absent the message names include_empty.
      RecyclerView rvSearchDisplay = ViewBindings.findChildViewById(rootView, R$id.rv_search_display);
      if (rvSearchDisplay == null) {
        id = R$id.rv_search_display;
        break missingId;
      }

      return new FragmentFilterDisplayBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
