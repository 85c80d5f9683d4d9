/*
 * Binds the dialog_power_flow_detail layout, checking fourteen child IDs under a ConstraintLayout
 * root but keeping only the root itself. Callers get no typed access to the two RecyclerViews, the
 * titles or the images and would have to find them through getRoot. inflate builds the tree and
 * passes it to bind, and the first missing ID aborts with a NullPointerException that names it.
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

import com.braritro.solaxhomestorage.R;

public final class DialogPowerFlowDetailBinding implements ViewBinding {
  /**
   * The sole field: the cast root that bind received, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root. The child references that bind finds are never passed in.
   */
  public DialogPowerFlowDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the inflated root, rather than parent, is returned. parent only
    // lends layout params unless attachToParent adds the view, in which case it must be non-null.
    View root = inflater.inflate(R.layout.dialog_power_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerFlowDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing one is reported by name.
    int id;
    // Labelled block: each break carries the failing ID in id out to the exception below, and only
    // a complete set of lookups reaches the constructor.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_gap;
      View layoutGap = ViewBindings.findChildViewById(rootView, id);
      if (layoutGap == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // Cast once layout_one is found. layoutTop and rootView are the same object.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to RecyclerView inserts a cast. A view with
      // this ID but of another class throws ClassCastException rather than returning null.
      id = R.id.rv_one_content;
      RecyclerView rvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOneContent == null) {
        break missingId;
      }

      id = R.id.rv_two_content;
      RecyclerView rvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_title;
      TextView tvTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      id = R.id.view_hor_line;
      View viewHorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHorLine == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every child checked above is discarded here. Only its presence was required.
      return new DialogPowerFlowDetailBinding(layoutTop);
    }
    // A missing view_top, for example, gives a message ending in id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
