/*
 * Wraps a layout whose root is itself a single TextView and exposes it twice, once as the root and
 * once as the status field.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.commonui.R;

import java.util.Objects;

public final class ViewNormalRefreshNomoreDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNormalRefreshFooterStatus;

  private ViewNormalRefreshNomoreDataBinding(@NonNull TextView rootView,
      @NonNull TextView tvNormalRefreshFooterStatus) {
    this.rootView = rootView;
    this.tvNormalRefreshFooterStatus = tvNormalRefreshFooterStatus;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRefreshNomoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRefreshNomoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when requested, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.view_normal_refresh_nomore_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRefreshNomoreDataBinding bind(@NonNull View rootView) {
    // No child lookup occurs, so a null root is the only failure checked; the message names the
    // parameter.
    Objects.requireNonNull(rootView, "rootView");

    // Root and field are the same object. The cast throws ClassCastException when the root is not
    // a TextView.
    TextView tvNormalRefreshFooterStatus = (TextView) rootView;

    return new ViewNormalRefreshNomoreDataBinding((TextView) rootView,
        tvNormalRefreshFooterStatus);
  }
}
