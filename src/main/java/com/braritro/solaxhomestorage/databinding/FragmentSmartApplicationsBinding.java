/*
 * Binds the fragment_smart_applications layout, whose root is itself a BGARefreshLayout. It
 * exposes the cl_tou container, the application list, an action text and two included sub-layouts
 * as nested bindings. Both inflate methods end in bind. bind checks ten ids below the root and
 * also reuses the root as refreshLayout, so an instance built there holds the same object under
 * rootView and refreshLayout.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsVerticalScrollView;

/**
 * Unlike the other fields, refreshLayout is not found by id; it is the cast root.
 */
public final class FragmentSmartApplicationsBinding implements ViewBinding {
  @NonNull
  public final BGARefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTou;

  @NonNull
  public final LayoutApplicationSceneEmptyBinding includeEmpty;

  @NonNull
  public final HsIncludeApplicationSmartScheduleBinding includeSmartSchedule;

  /**
   * When built by bind, this is the same object as rootView, so setting it up through either name
   * affects one view.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvApplications;

  @NonNull
  public final TextView tvSmartAction;

  public FragmentSmartApplicationsBinding(@NonNull BGARefreshLayout rootView,
      @NonNull ConstraintLayout clTou, @NonNull LayoutApplicationSceneEmptyBinding includeEmpty,
      @NonNull HsIncludeApplicationSmartScheduleBinding includeSmartSchedule,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView rvApplications,
      @NonNull TextView tvSmartAction) {
    this.rootView = rootView;
    this.clTou = clTou;
    this.includeEmpty = includeEmpty;
    this.includeSmartSchedule = includeSmartSchedule;
    this.refreshLayout = refreshLayout;
    this.rvApplications = rvApplications;
    this.tvSmartAction = tvSmartAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind then searches; attaching to
    // parent follows by hand.
    View root = inflater.inflate(R.layout.fragment_smart_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartApplicationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cl_tou;
      ConstraintLayout clTou = ViewBindings.findChildViewById(rootView, id);
      if (clTou == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // Each included layout is found by its include id and wrapped by its own class's bind before
      // the next lookup runs.
      LayoutApplicationSceneEmptyBinding binding_includeEmpty = LayoutApplicationSceneEmptyBinding.bind(includeEmpty);

      id = R.id.include_smart_schedule;
      View includeSmartSchedule = ViewBindings.findChildViewById(rootView, id);
      if (includeSmartSchedule == null) {
        break missingId;
      }
      HsIncludeApplicationSmartScheduleBinding binding_includeSmartSchedule = HsIncludeApplicationSmartScheduleBinding.bind(includeSmartSchedule);

      // iv_next, iv_tou_insert_pic, scroll_view_explore, tv_tou and tv_tou_des must exist for
      // binding to succeed, but none of them is kept in a field.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_tou_insert_pic;
      ImageView ivTouInsertPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTouInsertPic == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root of another type throws
      // ClassCastException at this point, before rv_applications and the later ids are checked,
      // instead of the missing-view error.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;

      id = R.id.rv_applications;
      RecyclerView rvApplications = ViewBindings.findChildViewById(rootView, id);
      if (rvApplications == null) {
        break missingId;
      }

      id = R.id.scroll_view_explore;
      // Assigning the result to HsVerticalScrollView requires that exact class, or a subclass, at
      // scroll_view_explore; any other view type there throws ClassCastException instead of the
      // missing-view error.
      HsVerticalScrollView scrollViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewExplore == null) {
        break missingId;
      }

      id = R.id.tv_smart_action;
      TextView tvSmartAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartAction == null) {
        break missingId;
      }

      id = R.id.tv_tou;
      TextView tvTou = ViewBindings.findChildViewById(rootView, id);
      if (tvTou == null) {
        break missingId;
      }

      id = R.id.tv_tou_des;
      TextView tvTouDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTouDes == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout.
      return new FragmentSmartApplicationsBinding((BGARefreshLayout) rootView, clTou,
          binding_includeEmpty, binding_includeSmartSchedule, refreshLayout, rvApplications,
          tvSmartAction);
    }
    // The failed id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
