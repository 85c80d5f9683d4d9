/*
 * Binds the view_hs_refresh_header_normal layout, whose root is a ConstraintLayout. bind requires
 * a Lottie refresh icon and a tips text to exist under the root, but the binding it returns holds
 * only the root.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.braritro.solaxhomestorage.R;

public final class ViewHsRefreshHeaderNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewHsRefreshHeaderNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHsRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHsRefreshHeaderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hs_refresh_header_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHsRefreshHeaderNormalBinding bind(@NonNull View rootView) {
    int id;
    // Both children are checked in order, icon first. The ID of the first one not found is turned
    // into its resource name and reported in the thrown NullPointerException.
    missingId: {
      id = R.id.icon_refresh;
      LottieAnimationView iconRefresh = ViewBindings.findChildViewById(rootView, id);
      if (iconRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_tips;
      TextView tvRefreshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTips == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; another root type throws
      // ClassCastException here, and only after both children were found.
      return new ViewHsRefreshHeaderNormalBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
