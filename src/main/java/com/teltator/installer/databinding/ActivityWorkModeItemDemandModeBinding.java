/*
 * Binds the demand mode list screen to a typed object holding a toolbar under top_bar and a
 * RecyclerView under rv_demand_mode_list. Both inflate overloads finish in bind. bind resolves
 * top_bar first and wraps it in a Toolbar2LayoutBinding, then finds the list and casts the root to
 * LinearLayout. If either id cannot be found, bind throws a NullPointerException naming the first
 * one missing.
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
 * The demand mode list under its toolbar.
 */
public final class ActivityWorkModeItemDemandModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final RecyclerView rvDemandModeList;

  private ActivityWorkModeItemDemandModeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull RecyclerView rvDemandModeList) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvDemandModeList = rvDemandModeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeItemDemandModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeItemDemandModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters for parent, while
    // attachToParent alone decides whether addView runs; true with no parent fails.
    View root = inflater.inflate(R.layout.activity_work_mode_item_demand_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkModeItemDemandModeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id still holds the resource that was not
    // found.
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.rv_demand_mode_list;
      RecyclerView rvDemandModeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDemandModeList == null) {
        break missingId;
      }

      return new ActivityWorkModeItemDemandModeBinding((LinearLayout) rootView, topBar, rvDemandModeList);
    }
    // For example, if the list is absent, id is R.id.rv_demand_mode_list, and the message ends in
    // id/rv_demand_mode_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
