/*
 * Exposes the view_power_refresh_header_meituan layout as typed fields: a LinearLayout root, two
 * image views and a BGAMeiTuanRefreshView. inflate inflates the layout and passes the root to
 * bind, and bind may also wrap an existing root. bind looks up each child in a fixed order and
 * stops at the first absent one, throwing with that id's name, so a returned binding always has
 * all three views.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.refreshlayout.BGAMeiTuanRefreshView;

public final class ViewPowerRefreshHeaderMeituanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMeituanPullDown;

  @NonNull
  public final ImageView ivMeituanReleaseRefreshing;

  /**
   * Typed as BGAMeiTuanRefreshView, so the view with id meiTuanView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BGAMeiTuanRefreshView meiTuanView;

  private ViewPowerRefreshHeaderMeituanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMeituanPullDown, @NonNull ImageView ivMeituanReleaseRefreshing,
      @NonNull BGAMeiTuanRefreshView meiTuanView) {
    this.rootView = rootView;
    this.ivMeituanPullDown = ivMeituanPullDown;
    this.ivMeituanReleaseRefreshing = ivMeituanReleaseRefreshing;
    this.meiTuanView = meiTuanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerRefreshHeaderMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose XML layout attributes are not yet applied, since no parent is
    // passed to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerRefreshHeaderMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value stays the inflated root for bind; the
    // manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_power_refresh_header_meituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerRefreshHeaderMeituanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of lookups, pull-down image, release image, then meiTuanView, decides which id
      // the error message names when several are missing.
      id = R.id.iv_meituan_pull_down;
      ImageView ivMeituanPullDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMeituanPullDown == null) {
        break missingId;
      }

      id = R.id.iv_meituan_release_refreshing;
      ImageView ivMeituanReleaseRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (ivMeituanReleaseRefreshing == null) {
        break missingId;
      }

      id = R.id.meiTuanView;
      BGAMeiTuanRefreshView meiTuanView = ViewBindings.findChildViewById(rootView, id);
      if (meiTuanView == null) {
        break missingId;
      }

      // Casting the root is deferred until all three children are found, so a wrong root type
      // surfaces as ClassCastException only then.
      return new ViewPowerRefreshHeaderMeituanBinding((LinearLayout) rootView, ivMeituanPullDown,
          ivMeituanReleaseRefreshing, meiTuanView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
