/*
 * Binds a merge layout whose views become children of the ViewGroup it is inflated into. inflate
 * adds them to that parent, and bind then searches the parent for eighteen views by id: a
 * ConstraintLayout container, one HsPowerRectView and sixteen ImageViews. The ImageView names
 * either pair a top, left, right or bottom side with another side, or name the loads and
 * load-detail controls. The binding is built only when all eighteen are found; otherwise bind
 * throws a NullPointerException naming the first missing id in lookup order. getRoot returns that
 * parent.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsPowerRectView;

/**
 * Holds the views of layout_hs_power_flow (a merge layout: bound to the view it was inflated into).
 */
public final class LayoutHsPowerFlowBinding implements ViewBinding {
  /**
   * rootView is the parent passed to inflate or bind, not a view declared by this layout. It is
   * typed View because the merged views have no single root element.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout flowContainer;

  /**
   * Bound from id hs_power_rect_view, not from an id matching the field name, so code that looks
   * this view up by id must use hs_power_rect_view.
   */
  @NonNull
  public final HsPowerRectView powerFlowContent;

  @NonNull
  public final ImageView ivLoadsDown;

  @NonNull
  public final ImageView ivLoadsUp;

  /**
   * The twelve direction fields cover every ordered pair of the four sides (four sides times three
   * others). Each is bound to the id built the same way, such as iv_top2left_power for
   * ivTop2leftPower.
   */
  @NonNull
  public final ImageView ivTop2leftPower;

  @NonNull
  public final ImageView ivTop2bottomPower;

  @NonNull
  public final ImageView ivTop2rightPower;

  @NonNull
  public final ImageView ivLeft2topPower;

  @NonNull
  public final ImageView ivLeft2bottomPower;

  @NonNull
  public final ImageView ivLeft2rightPower;

  @NonNull
  public final ImageView ivRight2topPower;

  @NonNull
  public final ImageView ivRight2leftPower;

  @NonNull
  public final ImageView ivRight2bottomPower;

  @NonNull
  public final ImageView ivBottom2topPower;

  @NonNull
  public final ImageView ivBottom2rightPower;

  @NonNull
  public final ImageView ivBottom2leftPower;

  @NonNull
  public final ImageView ivLoad2detail;

  @NonNull
  public final ImageView ivLoad2detailUp;

  /**
   * The constructor is private, so a binding only comes from bind, which has already checked that
   * every argument is non-null.
   */
  private LayoutHsPowerFlowBinding(@NonNull View rootView, @NonNull ConstraintLayout flowContainer, @NonNull HsPowerRectView powerFlowContent, @NonNull ImageView ivLoadsDown, @NonNull ImageView ivLoadsUp, @NonNull ImageView ivTop2leftPower, @NonNull ImageView ivTop2bottomPower, @NonNull ImageView ivTop2rightPower, @NonNull ImageView ivLeft2topPower, @NonNull ImageView ivLeft2bottomPower, @NonNull ImageView ivLeft2rightPower, @NonNull ImageView ivRight2topPower, @NonNull ImageView ivRight2leftPower, @NonNull ImageView ivRight2bottomPower, @NonNull ImageView ivBottom2topPower, @NonNull ImageView ivBottom2rightPower, @NonNull ImageView ivBottom2leftPower, @NonNull ImageView ivLoad2detail, @NonNull ImageView ivLoad2detailUp) {
    this.rootView = rootView;
    this.flowContainer = flowContainer;
    this.powerFlowContent = powerFlowContent;
    this.ivLoadsDown = ivLoadsDown;
    this.ivLoadsUp = ivLoadsUp;
    this.ivTop2leftPower = ivTop2leftPower;
    this.ivTop2bottomPower = ivTop2bottomPower;
    this.ivTop2rightPower = ivTop2rightPower;
    this.ivLeft2topPower = ivLeft2topPower;
    this.ivLeft2bottomPower = ivLeft2bottomPower;
    this.ivLeft2rightPower = ivLeft2rightPower;
    this.ivRight2topPower = ivRight2topPower;
    this.ivRight2leftPower = ivRight2leftPower;
    this.ivRight2bottomPower = ivRight2bottomPower;
    this.ivBottom2topPower = ivBottom2topPower;
    this.ivBottom2rightPower = ivBottom2rightPower;
    this.ivBottom2leftPower = ivBottom2leftPower;
    this.ivLoad2detail = ivLoad2detail;
    this.ivLoad2detailUp = ivLoad2detailUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsPowerFlowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Calling this twice on the same parent adds a second set of views. The lookup returns the
    // first child subtree that holds each id, so the earlier set is the one bound.
    inflater.inflate(R.layout.layout_hs_power_flow, parent);
    // bind gets parent because the merged views have no root of their own to pass.
    return bind(parent);
  }

  /**
   * Each lookup searches only the children of rootView and their subtrees, never rootView itself.
   * rootView must be a ViewGroup, since any other view makes the first lookup return null.
   */
  @NonNull
  public static LayoutHsPowerFlowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block, so on the first null it still
    // holds that view's id. Example: if iv_loads_up is missing, flow_container, hs_power_rect_view
    // and iv_loads_down are found, the break leaves id as iv_loads_up, and the message names it.
    missingId: {
      id = R.id.flow_container;
      ConstraintLayout flowContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowContainer == null) {
        break missingId;
      }

      id = R.id.hs_power_rect_view;
      // The found view is cast to HsPowerRectView. A view of another class under this id throws
      // ClassCastException here rather than the missing-view error.
      HsPowerRectView powerFlowContent = ViewBindings.findChildViewById(rootView, id);
      if (powerFlowContent == null) {
        break missingId;
      }

      id = R.id.iv_loads_down;
      ImageView ivLoadsDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadsDown == null) {
        break missingId;
      }

      id = R.id.iv_loads_up;
      ImageView ivLoadsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadsUp == null) {
        break missingId;
      }

      id = R.id.iv_top2left_power;
      ImageView ivTop2leftPower = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2leftPower == null) {
        break missingId;
      }

      id = R.id.iv_top2bottom_power;
      ImageView ivTop2bottomPower = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2bottomPower == null) {
        break missingId;
      }

      id = R.id.iv_top2right_power;
      ImageView ivTop2rightPower = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2rightPower == null) {
        break missingId;
      }

      id = R.id.iv_left2top_power;
      ImageView ivLeft2topPower = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2topPower == null) {
        break missingId;
      }

      id = R.id.iv_left2bottom_power;
      ImageView ivLeft2bottomPower = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2bottomPower == null) {
        break missingId;
      }

      id = R.id.iv_left2right_power;
      ImageView ivLeft2rightPower = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2rightPower == null) {
        break missingId;
      }

      id = R.id.iv_right2top_power;
      ImageView ivRight2topPower = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2topPower == null) {
        break missingId;
      }

      id = R.id.iv_right2left_power;
      ImageView ivRight2leftPower = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2leftPower == null) {
        break missingId;
      }

      id = R.id.iv_right2bottom_power;
      ImageView ivRight2bottomPower = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2bottomPower == null) {
        break missingId;
      }

      id = R.id.iv_bottom2top_power;
      ImageView ivBottom2topPower = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2topPower == null) {
        break missingId;
      }

      id = R.id.iv_bottom2right_power;
      ImageView ivBottom2rightPower = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2rightPower == null) {
        break missingId;
      }

      id = R.id.iv_bottom2left_power;
      ImageView ivBottom2leftPower = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom2leftPower == null) {
        break missingId;
      }

      id = R.id.iv_load2detail;
      ImageView ivLoad2detail = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad2detail == null) {
        break missingId;
      }

      id = R.id.iv_load2detail_up;
      ImageView ivLoad2detailUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad2detailUp == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The sixteen arguments after
      // powerFlowContent share the ImageView type, so swapping two would still compile but put an
      // image in the wrong field.
      return new LayoutHsPowerFlowBinding(rootView, flowContainer, powerFlowContent, ivLoadsDown, ivLoadsUp, ivTop2leftPower, ivTop2bottomPower, ivTop2rightPower, ivLeft2topPower, ivLeft2bottomPower, ivLeft2rightPower, ivRight2topPower, ivRight2leftPower, ivRight2bottomPower, ivBottom2topPower, ivBottom2rightPower, ivBottom2leftPower, ivLoad2detail, ivLoad2detailUp);
    }
    // getResourceName gives the package-qualified name of the id, which is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
