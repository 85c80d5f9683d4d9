/*
 * Inflates or binds the R.layout.activity_select_site_type hierarchy and exposes only its
 * ConstraintLayout root. bind requires eight views below the root, including a top_bar include
 * wrapped by ToolbarLayoutBinding. It returns a binding only if all eight are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivitySelectSiteTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps only the root, so the views that bind checks are not held as fields.
   */
  public ActivitySelectSiteTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSiteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSiteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is the layout root and not the parent,
    // then attaches it by hand when asked.
    View root = inflater.inflate(R.layout.activity_select_site_type, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSiteTypeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // The lookups run in this order, and id always holds the ID being checked, so a break reports
    // the first view that is absent.
    missingId: {
      id = R.id.cl_commercial;
      ConstraintLayout clCommercial = ViewBindings.findChildViewById(rootView, id);
      if (clCommercial == null) {
        break missingId;
      }

      id = R.id.cl_residential;
      ConstraintLayout clResidential = ViewBindings.findChildViewById(rootView, id);
      if (clResidential == null) {
        break missingId;
      }

      id = R.id.iv_commercial;
      AppCompatImageView ivCommercial = ViewBindings.findChildViewById(rootView, id);
      if (ivCommercial == null) {
        break missingId;
      }

      id = R.id.iv_residential;
      AppCompatImageView ivResidential = ViewBindings.findChildViewById(rootView, id);
      if (ivResidential == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before the three text views are checked, so any exception it throws
      // ends bind before those checks.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_commercial;
      TextView tvCommercial = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercial == null) {
        break missingId;
      }

      id = R.id.tv_residential;
      TextView tvResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvResidential == null) {
        break missingId;
      }

      id = R.id.tv_select_site_type;
      TextView tvSelectSiteType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSiteType == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws a ClassCastException rather than the missing-view error.
      return new ActivitySelectSiteTypeBinding((ConstraintLayout) rootView);
    }
    // For example, if iv_residential is missing, id equals R.id.iv_residential and the message
    // ends with its package:id/iv_residential name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
