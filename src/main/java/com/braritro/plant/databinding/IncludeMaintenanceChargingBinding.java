/*
 * Holds typed references to the charger maintenance panel's root LinearLayout and fourteen child
 * views found by id: seven ConstraintLayout rows, a ProgressBar, a RecyclerView, four TextViews
 * and one ImageView. inflate inflates without attaching, adds the root to the parent only when
 * asked, and then calls bind. bind looks the ids up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding is only built once every
 * view is present.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

/**
 * Binds include_maintenance_charging, the charger's maintenance panel: upgrade entry, maintenance
 * values, distribution system, charging switch, reservation, maximum current, work mode and delete.
 */
public final class IncludeMaintenanceChargingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChargingSwitch;

  @NonNull
  public final ConstraintLayout clDistributionSystem;

  @NonNull
  public final ConstraintLayout clMaxCurrent;

  @NonNull
  public final ConstraintLayout clReservation;

  @NonNull
  public final ConstraintLayout clSwitchBtn;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  @NonNull
  public final ConstraintLayout clWorkMode;

  @NonNull
  public final ProgressBar pbSwitchLoading;

  @NonNull
  public final RecyclerView rlMaintenance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaxCurrent;

  /**
   * Typed as an ImageView although its name starts with tv. The view with id tv_new_version_tag in
   * the layout must be an ImageView for this field to bind.
   */
  @NonNull
  public final ImageView tvNewVersionTag;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvWorkMode;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private IncludeMaintenanceChargingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChargingSwitch, @NonNull ConstraintLayout clDistributionSystem,
      @NonNull ConstraintLayout clMaxCurrent, @NonNull ConstraintLayout clReservation,
      @NonNull ConstraintLayout clSwitchBtn, @NonNull ConstraintLayout clUpgradeView,
      @NonNull ConstraintLayout clWorkMode, @NonNull ProgressBar pbSwitchLoading,
      @NonNull RecyclerView rlMaintenance, @NonNull TextView tvDelete,
      @NonNull TextView tvMaxCurrent, @NonNull ImageView tvNewVersionTag,
      @NonNull TextView tvSwitch, @NonNull TextView tvWorkMode) {
    // Every field is final and set once here, so the binding always refers to the views found at
    // bind time.
    this.rootView = rootView;
    this.clChargingSwitch = clChargingSwitch;
    this.clDistributionSystem = clDistributionSystem;
    this.clMaxCurrent = clMaxCurrent;
    this.clReservation = clReservation;
    this.clSwitchBtn = clSwitchBtn;
    this.clUpgradeView = clUpgradeView;
    this.clWorkMode = clWorkMode;
    this.pbSwitchLoading = pbSwitchLoading;
    this.rlMaintenance = rlMaintenance;
    this.tvDelete = tvDelete;
    this.tvMaxCurrent = tvMaxCurrent;
    this.tvNewVersionTag = tvNewVersionTag;
    this.tvSwitch = tvSwitch;
    this.tvWorkMode = tvWorkMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMaintenanceChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the panel's root instead of the parent, so bind gets the
    // root whether or not it is attached next.
    View root = inflater.inflate(R.layout.include_maintenance_charging, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenanceChargingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id just tried.
    missingId: {
      // Lookups follow the field order. Only the first missing id is reported, even if several are
      // missing.
      id = R.id.cl_charging_switch;
      ConstraintLayout clChargingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clChargingSwitch == null) {
        break missingId;
      }
      id = R.id.cl_distribution_system;
      ConstraintLayout clDistributionSystem = ViewBindings.findChildViewById(rootView, id);
      if (clDistributionSystem == null) {
        break missingId;
      }
      id = R.id.cl_max_current;
      ConstraintLayout clMaxCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clMaxCurrent == null) {
        break missingId;
      }
      id = R.id.cl_reservation;
      ConstraintLayout clReservation = ViewBindings.findChildViewById(rootView, id);
      if (clReservation == null) {
        break missingId;
      }
      id = R.id.cl_switch_btn;
      ConstraintLayout clSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clSwitchBtn == null) {
        break missingId;
      }
      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
        break missingId;
      }
      id = R.id.cl_work_mode;
      ConstraintLayout clWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (clWorkMode == null) {
        break missingId;
      }
      id = R.id.pb_switch_loading;
      ProgressBar pbSwitchLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSwitchLoading == null) {
        break missingId;
      }
      id = R.id.rl_maintenance;
      RecyclerView rlMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rlMaintenance == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_max_current;
      TextView tvMaxCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCurrent == null) {
        break missingId;
      }
      id = R.id.tv_new_version_tag;
      // The element type comes from the assignment, so a view of another type under this id fails
      // at the cast rather than here.
      ImageView tvNewVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTag == null) {
        break missingId;
      }
      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }
      id = R.id.tv_work_mode;
      TextView tvWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMode == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new IncludeMaintenanceChargingBinding((LinearLayout) rootView, clChargingSwitch,
          clDistributionSystem, clMaxCurrent, clReservation, clSwitchBtn, clUpgradeView, clWorkMode,
          pbSwitchLoading, rlMaintenance, tvDelete, tvMaxCurrent, tvNewVersionTag, tvSwitch,
          tvWorkMode);
    }
    // id is the last id assigned before the break. If every view before the RecyclerView was found
    // but it was not, getResourceName gives the package's id/rl_maintenance name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
