/*
 * Wraps the container a merge layout is inflated into; no child views are looked up, so bind
 * cannot fail on a missing ID and getRoot returns that container.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_home_storage_house (a merge layout: bound to the view it was inflated into).
 */
public final class LayoutHomeStorageHouseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHomeStorageHouseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStorageHouseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so its children go straight into parent and parent
    // becomes the binding's root.
    inflater.inflate(R.layout.layout_home_storage_house, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeStorageHouseBinding bind(@NonNull View rootView) {
    return new LayoutHomeStorageHouseBinding(rootView);
  }
}
