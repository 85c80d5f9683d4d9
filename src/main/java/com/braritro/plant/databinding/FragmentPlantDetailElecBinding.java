/*
 * Wraps the plant-detail electricity layout, whose root is a single NestedWebView, in a typed
 * handle; inflate creates the layout and defers to bind, which checks nothing beyond the root
 * itself.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.plant.R$layout;
import com.braritro.plant.ui.view.NestedWebView;

public final class FragmentPlantDetailElecBinding implements ViewBinding {
  @NonNull
  public final NestedWebView rootView;

  public FragmentPlantDetailElecBinding(@NonNull NestedWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDetailElecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDetailElecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the addView below is the only attach; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R$layout.fragment_plant_detail_elec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDetailElecBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed here; a root of any other type throws ClassCastException.
    NestedWebView webView = (NestedWebView) rootView;
    return new FragmentPlantDetailElecBinding(webView);
  }
}
