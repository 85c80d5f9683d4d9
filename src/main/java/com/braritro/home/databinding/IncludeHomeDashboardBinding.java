/*
 * Checks that an included dashboard layout contains its three expected views, then wraps the view
 * it is given. There is no inflate method, so the caller must pass a root that already sits in a
 * larger tree. That root is kept as a plain View without any cast.
 */
package com.braritro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.home.R;

public final class IncludeHomeDashboardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public IncludeHomeDashboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in the order dashboard container, statistics list, statistics label. If the
      // container is present but the list is missing, the message names rv_statistics.
      id = R.id.cl_home_dashboard;
      ConstraintLayout clHomeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDashboard == null) {
        break missingId;
      }

      id = R.id.rv_statistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // Without a cast, any View type is accepted as the root once its three children are found.
      return new IncludeHomeDashboardBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
