/*
 * Binds the EMS maintenance panel in the same way: inflate inflates the layout and may attach it,
 * then bind looks up the seven required children and builds the binding. bind throws at the first
 * absent view. The root must be a LinearLayout. Only the three-argument inflate is offered, so a
 * caller must pass a parent argument (null is allowed when not attaching).
 */
package com.braritro.plant.databinding;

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

import com.braritro.plant.R;

/**
 * Binds include_maintenance_ems, the EMS maintenance panel: upgrade entry, maintenance values,
 * pairing configuration, reboot and delete.
 */
public final class IncludeMaintenanceEmsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; every field below is looked up under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPairConfig;

  @NonNull
  public final ConstraintLayout clReboot;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  /**
   * A RecyclerView. The binding only finds it; its adapter and layout manager must be set by the
   * screen that uses it.
   */
  @NonNull
  public final RecyclerView rlMaintenance;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as ImageView despite its prefix, so the view with id tv_new_version_tag must be an
   * ImageView in the layout.
   */
  @NonNull
  public final ImageView tvNewVersionTag;

  @NonNull
  public final TextView tvReboot;

  private IncludeMaintenanceEmsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPairConfig, @NonNull ConstraintLayout clReboot,
      @NonNull ConstraintLayout clUpgradeView, @NonNull RecyclerView rlMaintenance,
      @NonNull TextView tvDelete, @NonNull ImageView tvNewVersionTag, @NonNull TextView tvReboot) {
    this.rootView = rootView;
    this.btnPairConfig = btnPairConfig;
    this.clReboot = clReboot;
    this.clUpgradeView = clUpgradeView;
    this.rlMaintenance = rlMaintenance;
    this.tvDelete = tvDelete;
    this.tvNewVersionTag = tvNewVersionTag;
    this.tvReboot = tvReboot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMaintenanceEmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.include_maintenance_ems, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenanceEmsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id of the first view that was not
    // found.
    missingId: {
      id = R.id.btn_pair_config;
      TextView btnPairConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnPairConfig == null) {
        break missingId;
      }
      id = R.id.cl_reboot;
      ConstraintLayout clReboot = ViewBindings.findChildViewById(rootView, id);
      if (clReboot == null) {
        break missingId;
      }
      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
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
      id = R.id.tv_new_version_tag;
      // Same pattern as the others: a null result jumps out of the block with this id recorded.
      ImageView tvNewVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTag == null) {
        break missingId;
      }
      id = R.id.tv_reboot;
      TextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }
      // Reached only when all seven views were found.
      return new IncludeMaintenanceEmsBinding((LinearLayout) rootView, btnPairConfig, clReboot,
          clUpgradeView, rlMaintenance, tvDelete, tvNewVersionTag, tvReboot);
    }
    // For example, a layout without tv_reboot yields "Missing required view with ID:
    // com.braritro.plant:id/tv_reboot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
