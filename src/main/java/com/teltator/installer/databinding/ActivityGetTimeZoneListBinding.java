/*
 * Binds the time zone screen's toolbar include and list; like the other bindings here it only
 * looks views up and holds them, setting no listeners or data.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.activity_get_time_zone_list: the views its screen reads.
 */
public final class ActivityGetTimeZoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final RecyclerView rvTimeZone;

  /**
   * Only bind calls this, once both the toolbar and rv_time_zone were found.
   */
  private ActivityGetTimeZoneListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull RecyclerView rvTimeZone) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvTimeZone = rvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetTimeZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetTimeZoneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Whatever parent is passed, inflate returns the inflated root here, not parent, because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_get_time_zone_list, parent, false);
    if (attachToParent) {
      // Attached only after inflating; with attachToParent true, a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetTimeZoneListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding, so topBar gives typed access to the
      // toolbar's children.
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.rv_time_zone;
      RecyclerView rvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZone == null) {
        break missingId;
      }

      return new ActivityGetTimeZoneListBinding((LinearLayout) rootView, topBar, rvTimeZone);
    }
    // Only a break reaches here; id is top_bar or rv_time_zone, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
