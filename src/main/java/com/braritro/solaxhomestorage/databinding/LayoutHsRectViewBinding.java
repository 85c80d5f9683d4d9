/*
 * Binds a merge layout holding an ImageView under id loads_button and a plain View under id
 * loads_placeholder. inflate adds the layout's views to the given parent and binds against that
 * parent. bind builds the binding only if both ids are found below the root; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_rect_view (a merge layout: bound to the view it was inflated into).
 */
public final class LayoutHsRectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadsButton;

  /**
   * Typed as View, so the layout may use any view class for loads_placeholder without a cast
   * failure.
   */
  @NonNull
  public final View loadsPlaceholder;

  private LayoutHsRectViewBinding(@NonNull View rootView, @NonNull ImageView loadsButton, @NonNull View loadsPlaceholder) {
    this.rootView = rootView;
    this.loadsButton = loadsButton;
    this.loadsPlaceholder = loadsPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsRectViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.layout_hs_rect_view, parent);
    // The parent, not an inflated view, is both the search root for the lookups and the result of
    // getRoot.
    return bind(parent);
  }

  @NonNull
  public static LayoutHsRectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loads_button;
      ImageView loadsButton = ViewBindings.findChildViewById(rootView, id);
      if (loadsButton == null) {
        break missingId;
      }

      id = R.id.loads_placeholder;
      View loadsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadsPlaceholder == null) {
        break missingId;
      }

      return new LayoutHsRectViewBinding(rootView, loadsButton, loadsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
