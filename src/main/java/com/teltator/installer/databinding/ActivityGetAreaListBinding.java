/*
 * Gives the area list screen a toolbar, a RecyclerView and a save button as non-null fields; every
 * way in runs through bind, which stops at the first missing id and reports it by resource name.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.activity_get_area_list: the views its screen reads.
 */
public final class ActivityGetAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final RecyclerView rvAreaList;

  @NonNull
  public final Button saveButton;

  private ActivityGetAreaListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull RecyclerView rvAreaList, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvAreaList = rvAreaList;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is built but placed in no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetAreaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attaching is
    // done by hand just after.
    View root = inflater.inflate(R.layout.activity_get_area_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetAreaListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before trying, so after a break id names the view that was not
    // found, and none of the later lookups run.
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.rv_area_list;
      RecyclerView rvAreaList = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaList == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is what lets the fields be non-null.
      return new ActivityGetAreaListBinding((LinearLayout) rootView, topBar, rvAreaList, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
