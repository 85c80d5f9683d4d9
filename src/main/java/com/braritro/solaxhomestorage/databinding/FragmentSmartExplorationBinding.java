/*
 * Binds the smart-exploration fragment layout to typed view references. inflate builds the view
 * tree detached and passes its root to bind. bind looks up fifteen child ids in a fixed order,
 * casts the root to BGARefreshLayout and hands nine references to the constructor. The root is
 * stored twice, as rootView and as refreshLayout, while the other checked children must exist in
 * the layout but get no field. The first child that cannot be found stops binding with a
 * NullPointerException whose message carries that child's resource name.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;
import com.braritro.solaxhomestorage.view.HsVerticalScrollView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the views
 * of the tree it was made from.
 */
public final class FragmentSmartExplorationBinding implements ViewBinding {
  /**
   * When built by bind this is the same object as refreshLayout, because the layout root is itself
   * the refresh layout.
   */
  @NonNull
  public final BGARefreshLayout rootView;

  /**
   * Holds the CardView found under id cl_exploration; the field name and the id differ.
   */
  @NonNull
  public final CardView cardExploration;

  /**
   * Holds the child with id cl_smart_schedule.
   */
  @NonNull
  public final ConstraintLayout smartScheduleLayout;

  /**
   * Holds the child with id cl_tou.
   */
  @NonNull
  public final ConstraintLayout touLayout;

  /**
   * Holds the child with id iv_scene_explore_cancel.
   */
  @NonNull
  public final AppCompatImageView sceneExploreCancel;

  /**
   * The layout root as cast by bind, not a separate child view.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Holds the child with id rv_template.
   */
  @NonNull
  public final RecyclerView templateList;

  /**
   * Holds the child with id tv_configurable.
   */
  @NonNull
  public final TextView configurableText;

  /**
   * Holds the child with id tv_smart_schedule_configurable.
   */
  @NonNull
  public final TextView smartScheduleConfigurable;

  public FragmentSmartExplorationBinding(@NonNull BGARefreshLayout rootView,
      @NonNull CardView cardExploration, @NonNull ConstraintLayout smartScheduleLayout,
      @NonNull ConstraintLayout touLayout, @NonNull AppCompatImageView sceneExploreCancel,
      @NonNull BGARefreshLayout refreshLayout, @NonNull RecyclerView templateList,
      @NonNull TextView configurableText, @NonNull TextView smartScheduleConfigurable) {
    this.rootView = rootView;
    this.cardExploration = cardExploration;
    this.smartScheduleLayout = smartScheduleLayout;
    this.touLayout = touLayout;
    this.sceneExploreCancel = sceneExploreCancel;
    this.refreshLayout = refreshLayout;
    this.templateList = templateList;
    this.configurableText = configurableText;
    this.smartScheduleConfigurable = smartScheduleConfigurable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the BGARefreshLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static FragmentSmartExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root rather than the parent,
    // which is what bind must receive; parent is still passed so it can supply layout params.
    View root = inflater.inflate(R$layout.fragment_smart_exploration, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; with a null parent the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartExplorationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R$id.cl_exploration;
      CardView clExploration = ViewBindings.findChildViewById(rootView, id);
      if (clExploration == null) {
        break missingId;
      }

      id = R$id.cl_smart_schedule;
      ConstraintLayout clSmartSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSmartSchedule == null) {
        break missingId;
      }

      id = R$id.cl_tou;
      ConstraintLayout clTou = ViewBindings.findChildViewById(rootView, id);
      if (clTou == null) {
        break missingId;
      }

      id = R$id.iv_scene_explore_cancel;
      AppCompatImageView ivSceneExploreCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneExploreCancel == null) {
        break missingId;
      }

      id = R$id.iv_smart_schedule_tips;
      ImageView ivSmartScheduleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartScheduleTips == null) {
        break missingId;
      }

      // The cast comes after five lookups, so a layout missing one of those reports the missing id
      // before a root of the wrong type could raise ClassCastException.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;

      id = R$id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R$id.scroll_view_explore;
      HsVerticalScrollView scrollViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewExplore == null) {
        break missingId;
      }

      id = R$id.tv_configurable;
      TextView tvConfigurable = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigurable == null) {
        break missingId;
      }

      id = R$id.tv_exploration;
      TextView tvExploration = ViewBindings.findChildViewById(rootView, id);
      if (tvExploration == null) {
        break missingId;
      }

      id = R$id.tv_exploration_des;
      TextView tvExplorationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExplorationDes == null) {
        break missingId;
      }

      id = R$id.tv_smart_schedule;
      TextView tvSmartSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartSchedule == null) {
        break missingId;
      }

      id = R$id.tv_smart_schedule_configurable;
      TextView tvSmartScheduleConfigurable = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleConfigurable == null) {
        break missingId;
      }

      id = R$id.tv_smart_schedule_des;
      TextView tvSmartScheduleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleDes == null) {
        break missingId;
      }

      id = R$id.tv_tou;
      TextView tvTou = ViewBindings.findChildViewById(rootView, id);
      if (tvTou == null) {
        break missingId;
      }

      id = R$id.tv_tou_des;
      TextView tvTouDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTouDes == null) {
        break missingId;
      }

      // refreshLayout fills both the rootView and refreshLayout parameters, and the views found
      // only for presence checks are not passed on.
      return new FragmentSmartExplorationBinding(refreshLayout, clExploration,
          clSmartSchedule, clTou, ivSceneExploreCancel, refreshLayout, rvTemplate, tvConfigurable,
          tvSmartScheduleConfigurable);
    }
    // For example, if only tv_tou is absent, every earlier lookup succeeds, id holds R$id.tv_tou,
    // and getResourceName yields a name of the form package:id/tv_tou for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
