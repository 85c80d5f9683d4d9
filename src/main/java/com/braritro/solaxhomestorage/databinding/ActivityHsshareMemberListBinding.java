/*
 * Binds the share member list screen's layout. inflate creates
 * R.layout.activity_hsshare_member_list and passes the root to bind. bind finds a refresh layout,
 * two included layouts wrapped in their own nested bindings, a RecyclerView, three TextViews and a
 * status bar view, then builds the binding from all of them except one TextView. Lookups stop at
 * the first absent ID, which becomes the exception message.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R;

public final class ActivityHsshareMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Like titleBar, an included layout that is stored as its nested binding type rather than as a
   * View.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding emptyView;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final TextView inviteMembersText;

  @NonNull
  public final TextView plantNameText;

  @NonNull
  public final View statusBarView;

  public ActivityHsshareMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout,
      @NonNull ViewPowerCommonEmptyBinding emptyView,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull RecyclerView memberList,
      @NonNull TextView inviteMembersText, @NonNull TextView plantNameText,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.memberList = memberList;
    this.inviteMembersText = inviteMembersText;
    this.plantNameText = plantNameText;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsshareMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsshareMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it solely by the addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hsshare_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsshareMemberListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in ID-name order, from bga_plant_refresh_layout to view_statsbar. When several
      // are missing, the first in that order is the one reported.
      id = R.id.bga_plant_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The nested bind runs right after its include is found and before the later lookups.
      // Anything it throws therefore comes ahead of a missing layout_title_bar, rv_member or later
      // ID.
      id = R.id.include_empty;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding binding_emptyView = ViewPowerCommonEmptyBinding.bind(emptyView);

      id = R.id.layout_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R.id.rv_member;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.tv_invite_members;
      TextView inviteMembersText = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembersText == null) {
        break missingId;
      }

      // tv_plant_member must exist for bind to succeed, but it is checked only for presence and no
      // field keeps it.
      id = R.id.tv_plant_member;
      TextView tvPlantMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantMember == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView plantNameText = ViewBindings.findChildViewById(rootView, id);
      if (plantNameText == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Argument order must match the constructor. inviteMembersText and plantNameText are both
      // TextViews, so swapping them would still compile. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ActivityHsshareMemberListBinding((ConstraintLayout) rootView, refreshLayout,
          binding_emptyView, binding_titleBar, memberList, inviteMembersText, plantNameText,
          statusBarView);
    }
    // id still holds the last ID that was tried, which is the missing one. getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
