/*
 * Wraps the home flow layout, whose root must be a ConstraintLayout, and exposes typed references
 * to seven of its children. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each required child by ID in a fixed order and constructs the binding only after every
 * lookup has succeeded. The first child that cannot be found ends the search and is reported by
 * name in a NullPointerException, so any instance bind returns has all its fields filled.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsPowerFlowView;

public final class FragmentHomeFlowViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topFlowEarningLayout;

  /**
   * Typed as HsPowerFlowView, so the view at hs_power_flow_view must be of that class;
   * findChildViewById casts unchecked, and a view of another class makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final HsPowerFlowView powerFlowView;

  @NonNull
  public final ConstraintLayout powerLoadsContent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView loadsRecyclerView;

  @NonNull
  public final TextView earningValueText;

  @NonNull
  public final TextView earningValueUnitText;

  /**
   * Only stores its arguments and checks none of them; bind is the path that proves each view
   * exists before calling it.
   */
  public FragmentHomeFlowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topFlowEarningLayout, @NonNull HsPowerFlowView powerFlowView,
      @NonNull ConstraintLayout powerLoadsContent, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView loadsRecyclerView, @NonNull TextView earningValueText,
      @NonNull TextView earningValueUnitText) {
    this.rootView = rootView;
    this.topFlowEarningLayout = topFlowEarningLayout;
    this.powerFlowView = powerFlowView;
    this.powerLoadsContent = powerLoadsContent;
    this.layoutTop = layoutTop;
    this.loadsRecyclerView = loadsRecyclerView;
    this.earningValueText = earningValueText;
    this.earningValueUnitText = earningValueUnitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching layout params. Attaching is left to the step
    // below, because inflating with attach set would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_flow_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlowViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing ID is reported.
    int id;
    // id is set before each lookup and keeps its value when the block is left by break, so it
    // names the view that was not found. If hs_power_flow_view is absent, id holds
    // R.id.hs_power_flow_view and the nine lookups after it never run.
    missingId: {
      id = R.id.cl_ai_growth_earn_space;
      // Searches the views beneath rootView, not rootView itself, and gives null when none carries
      // the ID.
      View clAiGrowthEarnSpace = ViewBindings.findChildViewById(rootView, id);
      if (clAiGrowthEarnSpace == null) {
        break missingId;
      }

      id = R.id.cl_top_flow_earning;
      ConstraintLayout topFlowEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFlowEarningLayout == null) {
        break missingId;
      }

      id = R.id.hs_power_flow_view;
      HsPowerFlowView powerFlowView = ViewBindings.findChildViewById(rootView, id);
      if (powerFlowView == null) {
        break missingId;
      }

      id = R.id.hs_power_loads_content;
      ConstraintLayout powerLoadsContent = ViewBindings.findChildViewById(rootView, id);
      if (powerLoadsContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rv_loads;
      RecyclerView loadsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loadsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_earning_text;
      TextView tvEarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningText == null) {
        break missingId;
      }

      id = R.id.tv_earning_value;
      TextView earningValueText = ViewBindings.findChildViewById(rootView, id);
      if (earningValueText == null) {
        break missingId;
      }

      id = R.id.tv_earning_value_unit;
      TextView earningValueUnitText = ViewBindings.findChildViewById(rootView, id);
      if (earningValueUnitText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentHomeFlowViewBinding((ConstraintLayout) rootView, topFlowEarningLayout,
          powerFlowView, powerLoadsContent, layoutTop, loadsRecyclerView, earningValueText,
          earningValueUnitText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like the ID written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
