/*
 * Binds the smart tools bar layout: a ConstraintLayout root with a TextView under tv_plant_name,
 * an HsPowerPlantStatusView, and three ImageViews under iv_site_switch, iv_add and
 * iv_execution_log. inflate creates the tree unattached, attaches it to parent only when asked,
 * and hands the root to bind. bind looks up the five views in field order and constructs the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first id it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;
import com.braritro.solaxhomestorage.view.HsPowerPlantStatusView;

/**
 * Holds the views of layout_hs_smart_tools_bar.
 */
public final class LayoutHsSmartToolsBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlantName;

  /**
   * Bound from id power_status_view while the field is named siteStatusView, so searches by id
   * must use power_status_view.
   */
  @NonNull
  public final HsPowerPlantStatusView siteStatusView;

  @NonNull
  public final ImageView ivSiteSwitch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivExecutionLog;

  private LayoutHsSmartToolsBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlantName, @NonNull HsPowerPlantStatusView siteStatusView, @NonNull ImageView ivSiteSwitch, @NonNull ImageView ivAdd, @NonNull ImageView ivExecutionLog) {
    this.rootView = rootView;
    this.tvPlantName = tvPlantName;
    this.siteStatusView = siteStatusView;
    this.ivSiteSwitch = ivSiteSwitch;
    this.ivAdd = ivAdd;
    this.ivExecutionLog = ivExecutionLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsSmartToolsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsSmartToolsBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_hs_smart_tools_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsSmartToolsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.power_status_view;
      // The found view is cast to HsPowerPlantStatusView. A view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      HsPowerPlantStatusView siteStatusView = ViewBindings.findChildViewById(rootView, id);
      if (siteStatusView == null) {
        break missingId;
      }

      id = R.id.iv_site_switch;
      ImageView ivSiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteSwitch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_execution_log;
      ImageView ivExecutionLog = ViewBindings.findChildViewById(rootView, id);
      if (ivExecutionLog == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, and the root cast then requires a
      // ConstraintLayout.
      return new LayoutHsSmartToolsBarBinding((ConstraintLayout) rootView, tvPlantName, siteStatusView, ivSiteSwitch, ivAdd, ivExecutionLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
