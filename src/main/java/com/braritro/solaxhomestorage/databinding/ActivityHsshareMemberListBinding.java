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

/**
 * Typed handles to the views of activity_hsshare_member_list. Two included layouts, the empty
 * state and the title bar, are exposed as their own bindings.
 */
public final class ActivityHsshareMemberListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaPlantRefreshLayout;

  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final TitleBarWithBackBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvInviteMembers;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final View viewStatsbar;

  public ActivityHsshareMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaPlantRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty,
      @NonNull TitleBarWithBackBinding layoutTitleBar, @NonNull RecyclerView rvMember,
      @NonNull TextView tvInviteMembers, @NonNull TextView tvPlantName,
      @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.bgaPlantRefreshLayout = bgaPlantRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.layoutTitleBar = layoutTitleBar;
    this.rvMember = rvMember;
    this.tvInviteMembers = tvInviteMembers;
    this.tvPlantName = tvPlantName;
    this.viewStatsbar = viewStatsbar;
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
    // Inflates detached; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hsshare_member_list, parent, false);
    // A null parent with attachToParent true throws at addView.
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
      id = R.id.bga_plant_refresh_layout;
      BGARefreshLayout bgaPlantRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaPlantRefreshLayout == null) {
        break missingId;
      }

      id = R.id.include_empty;
      // The include is located as a plain View by its ID. It is then wrapped in
      // ViewPowerCommonEmptyBinding, and the field holds that binding.
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.layout_title_bar;
      // Same pattern for the title bar: if the ID is absent, id stays at layout_title_bar, and the
      // message names it.
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_layoutTitleBar = TitleBarWithBackBinding.bind(layoutTitleBar);

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_invite_members;
      TextView tvInviteMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMembers == null) {
        break missingId;
      }

      id = R.id.tv_plant_member;
      TextView tvPlantMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantMember == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // Argument order must match the constructor. tvInviteMembers and tvPlantName are both
      // TextViews, so swapping them would still compile. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ActivityHsshareMemberListBinding((ConstraintLayout) rootView, bgaPlantRefreshLayout,
          binding_includeEmpty, binding_layoutTitleBar, rvMember, tvInviteMembers, tvPlantName,
          viewStatsbar);
    }
    // The message carries the resource name of the first ID not found, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
