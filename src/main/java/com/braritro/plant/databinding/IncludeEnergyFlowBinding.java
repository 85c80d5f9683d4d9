/*
 * Binds an energy flow header layout. The bind method checks twelve child ids in order and stops
 * at the first missing one with an exception that names it. Eight of the views it finds are kept
 * as public final fields, together with the root. The other four, including cl_energy_flow,
 * cl_space, iv_ai and tv_ai, must exist but are not stored.
 */
package com.braritro.plant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;
import com.braritro.plant.ui.view.energy.NewEnergyFlowView;

/**
 * The fields are assigned only in the constructor and never change afterwards, so a binding always
 * refers to the views found when it was built.
 */
public final class IncludeEnergyFlowBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clAi;

  @NonNull
  public final ConstraintLayout clOnlineContainer;

  @NonNull
  public final NewEnergyFlowView energyFlowView;

  @NonNull
  public final TextView gotoEnergyDetail;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivPlantShare;

  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final TextView tvWifiStatus;

  /**
   * The constructor runs no lookup or null check of its own; bind is the path that guarantees
   * every argument was found under the root.
   */
  public IncludeEnergyFlowBinding(@NonNull View rootView, @NonNull ConstraintLayout clAi,
      @NonNull ConstraintLayout clOnlineContainer, @NonNull NewEnergyFlowView energyFlowView,
      @NonNull TextView gotoEnergyDetail, @NonNull ImageView ivGif,
      @NonNull ImageView ivPlantShare, @NonNull ImageView ivWifiStatus,
      @NonNull TextView tvWifiStatus) {
    this.rootView = rootView;
    this.clAi = clAi;
    this.clOnlineContainer = clOnlineContainer;
    this.energyFlowView = energyFlowView;
    this.gotoEnergyDetail = gotoEnergyDetail;
    this.ivGif = ivGif;
    this.ivPlantShare = ivPlantShare;
    this.ivWifiStatus = ivWifiStatus;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEnergyFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_ai;
      ConstraintLayout clAi = ViewBindings.findChildViewById(rootView, id);
      if (clAi == null) {
        break missingId;
      }

      // This view is required even though it is not stored, so a layout without cl_energy_flow
      // fails bind.
      id = R.id.cl_energy_flow;
      ConstraintLayout clEnergyFlow = ViewBindings.findChildViewById(rootView, id);
      if (clEnergyFlow == null) {
        break missingId;
      }

      id = R.id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.cl_space;
      // This lookup is typed as plain View, so any view class with this id satisfies the check.
      View clSpace = ViewBindings.findChildViewById(rootView, id);
      if (clSpace == null) {
        break missingId;
      }

      id = R.id.energy_flow_view;
      // The result is cast to NewEnergyFlowView on assignment, so a view of another class with
      // this id throws a ClassCastException rather than breaking out of the block.
      NewEnergyFlowView energyFlowView = ViewBindings.findChildViewById(rootView, id);
      if (energyFlowView == null) {
        break missingId;
      }

      id = R.id.goto_energy_detail;
      TextView gotoEnergyDetail = ViewBindings.findChildViewById(rootView, id);
      if (gotoEnergyDetail == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_plant_share;
      ImageView ivPlantShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantShare == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // a type, so a swap would still compile but would bind the wrong view.
      return new IncludeEnergyFlowBinding(rootView, clAi, clOnlineContainer, energyFlowView,
          gotoEnergyDetail, ivGif, ivPlantShare, ivWifiStatus, tvWifiStatus);
    }
    // Example: if tv_wifi_status is the only id missing, every earlier lookup succeeds, and the
    // message ends in id/tv_wifi_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
