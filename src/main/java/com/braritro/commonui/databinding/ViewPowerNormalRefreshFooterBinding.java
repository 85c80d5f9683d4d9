/*
 * Gives typed access to the view_power_normal_refresh_footer layout: a LinearLayout root holding
 * the ivNormalRefreshFooterChrysanthemum image view and a status text view. Callers get an
 * instance through inflate, which inflates and then delegates to bind, or through bind on a root
 * they already have. Either way, bind confirms both children exist before the private constructor
 * stores them, so the fields are never null.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewPowerNormalRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNormalRefreshFooterChrysanthemum;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  private ViewPowerNormalRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNormalRefreshFooterChrysanthemum,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.ivNormalRefreshFooterChrysanthemum = ivNormalRefreshFooterChrysanthemum;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params; the caller must add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerNormalRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the return value, so bind gets the layout's
    // LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.view_power_normal_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerNormalRefreshFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The image is looked up before the status text, so if both are missing the exception names
      // iv_normal_refresh_footer_chrysanthemum.
      id = R.id.iv_normal_refresh_footer_chrysanthemum;
      ImageView ivNormalRefreshFooterChrysanthemum = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalRefreshFooterChrysanthemum == null) {
        break missingId;
      }

      id = R.id.tv_normal_refresh_footer_status;
      TextView tvNormalRefreshFooterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalRefreshFooterStatus == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // but has both children fails with ClassCastException, not the missing-view error.
      return new ViewPowerNormalRefreshFooterBinding((LinearLayout) rootView,
          ivNormalRefreshFooterChrysanthemum, tvNormalRefreshFooterStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
