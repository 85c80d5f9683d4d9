/*
 * Checks that the activity_choose_owner_account layout contains each expected child, yet keeps
 * only the root view. inflate builds the tree and calls bind. bind looks up eight IDs in order,
 * hands the top bar to Toolbar2LayoutBinding.bind, and discards every child it finds. Callers get
 * getRoot and nothing else, so children must be reached through the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;

public final class ActivityChooseOwnerAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; no child reference outlives bind.
   */
  public ActivityChooseOwnerAccountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOwnerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOwnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_owner_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOwnerAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself. A root that is not a
      // ViewGroup therefore fails at this first lookup, and the error names button_done.
      id = R.id.button_done;
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_end_user_list;
      RecyclerView rvEndUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvEndUserList == null) {
        break missingId;
      }

      id = R.id.text_end_user;
      TextView textEndUser = ViewBindings.findChildViewById(rootView, id);
      if (textEndUser == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The returned binding is dropped; the call matters only for whatever checks
      // Toolbar2LayoutBinding.bind performs on the top bar.
      Toolbar2LayoutBinding.bind(topBar);

      id = R.id.view_search;
      SearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ActivityChooseOwnerAccountBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
