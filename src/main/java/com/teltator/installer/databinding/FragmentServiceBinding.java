/*
 * Binds the fragment_service layout: a Banner, a BGARefreshLayout, three ConstraintLayouts, three
 * RecyclerViews and a top view, all under a ConstraintLayout root. The inflate overloads create
 * the tree and pass it to bind, which looks up twelve IDs in a fixed order. The constructor is
 * called only if every ID was found. The TextViews tv_commonly_service, tv_debug_tools and
 * tv_help_center are required by bind but not kept, so callers reach only the ten fields set in
 * the constructor.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.youth.banner.Banner;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clCommonlyService;

  @NonNull
  public final ConstraintLayout clDebugTools;

  @NonNull
  public final ConstraintLayout clHelperCenter;

  @NonNull
  public final BGARefreshLayout clRefresh;

  @NonNull
  public final RecyclerView rvCommonlyService;

  @NonNull
  public final RecyclerView rvDebugTools;

  @NonNull
  public final RecyclerView rvHelpCenter;

  @NonNull
  public final View viewTop;

  /**
   * Stores the given views without checking them; bind is the path that ensures each argument came
   * from a lookup that returned non-null.
   */
  public FragmentServiceBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clCommonlyService, @NonNull ConstraintLayout clDebugTools,
      @NonNull ConstraintLayout clHelperCenter, @NonNull BGARefreshLayout clRefresh,
      @NonNull RecyclerView rvCommonlyService, @NonNull RecyclerView rvDebugTools,
      @NonNull RecyclerView rvHelpCenter, @NonNull View viewTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCommonlyService = clCommonlyService;
    this.clDebugTools = clDebugTools;
    this.clHelperCenter = clHelperCenter;
    this.clRefresh = clRefresh;
    this.rvCommonlyService = rvCommonlyService;
    this.rvDebugTools = rvDebugTools;
    this.rvHelpCenter = rvHelpCenter;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several IDs are absent only
      // the earliest, starting with banner, is reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_commonly_service;
      ConstraintLayout clCommonlyService = ViewBindings.findChildViewById(rootView, id);
      if (clCommonlyService == null) {
        break missingId;
      }

      id = R.id.cl_debug_tools;
      ConstraintLayout clDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (clDebugTools == null) {
        break missingId;
      }

      id = R.id.cl_helper_center;
      ConstraintLayout clHelperCenter = ViewBindings.findChildViewById(rootView, id);
      if (clHelperCenter == null) {
        break missingId;
      }

      id = R.id.cl_refresh;
      BGARefreshLayout clRefresh = ViewBindings.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.rv_commonly_service;
      RecyclerView rvCommonlyService = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonlyService == null) {
        break missingId;
      }

      id = R.id.rv_debug_tools;
      RecyclerView rvDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (rvDebugTools == null) {
        break missingId;
      }

      id = R.id.rv_help_center;
      RecyclerView rvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCenter == null) {
        break missingId;
      }

      // The three tv_ lookups only enforce presence; their results are discarded after the null
      // check.
      id = R.id.tv_commonly_service;
      TextView tvCommonlyService = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonlyService == null) {
        break missingId;
      }

      id = R.id.tv_debug_tools;
      TextView tvDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugTools == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the inflated root itself to be a ConstraintLayout; findChildViewById
      // searches below rootView, so the root is never one of the looked-up views.
      return new FragmentServiceBinding((ConstraintLayout) rootView, banner, clCommonlyService,
          clDebugTools, clHelperCenter, clRefresh, rvCommonlyService, rvDebugTools, rvHelpCenter,
          viewTop);
    }
    // For a missing view_top, the message ends with the full resource name package:id/view_top
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
