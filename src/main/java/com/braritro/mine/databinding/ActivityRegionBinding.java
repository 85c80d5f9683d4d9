/*
 * Binds the region-selection layout R.layout.activity_region and exposes its title bar binding,
 * the region list and the address text view as fields. inflate passes the new root to bind. bind
 * looks up the included title bar, the RecyclerView and the TextView in that order and throws on
 * the first one missing. On success it builds the binding from the found views.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;
import com.braritro.mine.R;

public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds the binding for the included view with ID include_title, not a view looked up
   * directly.
   */
  @NonNull
  public final TitleBarWithBackConfirmBinding titleBar;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvMineAddress;

  public ActivityRegionBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarWithBackConfirmBinding titleBar, @NonNull RecyclerView rvRegion,
      @NonNull TextView tvMineAddress) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvRegion = rvRegion;
    this.tvMineAddress = tvMineAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null. The inflater gets parent only to derive
    // layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout gets its own binding, which is kept as titleBar.
      TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(includeTitle);

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tv_mine_address;
      TextView tvMineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityRegionBinding((LinearLayout) rootView, binding_includeTitle, rvRegion,
          tvMineAddress);
    }
    // If rv_region is absent, for example, the message names package:id/rv_region and
    // tv_mine_address is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
