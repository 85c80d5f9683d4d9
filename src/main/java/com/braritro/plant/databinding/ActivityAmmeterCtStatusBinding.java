/*
 * Keeps typed references to the views of the activity_ammeter_ct_status layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required child by id and returns an instance holding five of them plus the root, or throws
 * naming the first id it could not find.
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

public final class ActivityAmmeterCtStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTips;

  /**
   * Stores the views exactly as given, because only bind checks that they exist; callers using
   * this constructor directly must supply real views themselves.
   */
  public ActivityAmmeterCtStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTitleBarBack,
      @NonNull RecyclerView rvList, @NonNull TextView tvStatus, @NonNull TextView tvStatusTips) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTitleBarBack = ivTitleBarBack;
    this.rvList = rvList;
    this.tvStatus = tvStatus;
    this.tvStatusTips = tvStatusTips;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmmeterCtStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmmeterCtStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, since with true inflate
    // would return parent instead; parent still lets the root's layout attributes resolve.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ammeter_ct_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmmeterCtStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the lookup that failed and skips the return.
    // For example, if both iv_status and tv_status are absent, iv_status is checked first and is
    // the one named.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tips;
      TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTips == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws; cl_head and
      // tv_status_title had to be found above even though no field keeps them.
      return new ActivityAmmeterCtStatusBinding((ConstraintLayout) rootView, ivStatus,
          ivTitleBarBack, rvList, tvStatus, tvStatusTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
