/*
 * Binds the views of the include_maintenance_inverter layout to typed fields, including a
 * SwitchCompat and three ConstraintLayout sections. inflate loads the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind searches thirteen child ids in
 * a fixed order and stops at the first miss, throwing with that id's resource name. Only the root
 * and eight of the found children become fields, but every searched child must exist for a binding
 * to be built.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class IncludeMaintenanceInverterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ScrollView after all lookups succeed, so a root
   * of another type throws ClassCastException at that point.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clConfigView;

  @NonNull
  public final ConstraintLayout clPcsSwitch;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  @NonNull
  public final RecyclerView rlMaintenance;

  /**
   * Switch found under sc_pcs_switch; the tv_switch_status text beside it must exist for bind to
   * succeed, but it is not stored here.
   */
  @NonNull
  public final SwitchCompat scPcsSwitch;

  @NonNull
  public final TextView tvConfigDevice;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvNewVersionTag;

  public IncludeMaintenanceInverterBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clConfigView, @NonNull ConstraintLayout clPcsSwitch,
      @NonNull ConstraintLayout clUpgradeView, @NonNull RecyclerView rlMaintenance,
      @NonNull SwitchCompat scPcsSwitch, @NonNull TextView tvConfigDevice,
      @NonNull TextView tvDelete, @NonNull ImageView tvNewVersionTag) {
    this.rootView = rootView;
    this.clConfigView = clConfigView;
    this.clPcsSwitch = clPcsSwitch;
    this.clUpgradeView = clUpgradeView;
    this.rlMaintenance = rlMaintenance;
    this.scPcsSwitch = scPcsSwitch;
    this.tvConfigDevice = tvConfigDevice;
    this.tvDelete = tvDelete;
    this.tvNewVersionTag = tvNewVersionTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMaintenanceInverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaintenanceInverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a supplied parent only provides layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.include_maintenance_inverter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenanceInverterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the id that failed and the
    // message can name it. Example: with cl_pcs_switch absent, the block exits on the second step,
    // cl_upgrade_view is never searched, and the exception names cl_pcs_switch.
    missingId: {
      id = R.id.cl_config_view;
      ConstraintLayout clConfigView = ViewBindings.findChildViewById(rootView, id);
      if (clConfigView == null) {
        break missingId;
      }

      id = R.id.cl_pcs_switch;
      ConstraintLayout clPcsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clPcsSwitch == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
        break missingId;
      }

      // iv_config_view, iv_goto_upgrade, iv_upgrade_view, rlayout_maintenance, tv_switch_status
      // and tv_upgrade_device are checked for presence; a miss on any of them aborts bind the same
      // way a field view does.
      id = R.id.iv_config_view;
      AppCompatImageView ivConfigView = ViewBindings.findChildViewById(rootView, id);
      if (ivConfigView == null) {
        break missingId;
      }

      id = R.id.iv_goto_upgrade;
      AppCompatImageView ivGotoUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_upgrade_view;
      AppCompatImageView ivUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeView == null) {
        break missingId;
      }

      id = R.id.rl_maintenance;
      RecyclerView rlMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rlMaintenance == null) {
        break missingId;
      }

      id = R.id.rlayout_maintenance;
      RelativeLayout rlayoutMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rlayoutMaintenance == null) {
        break missingId;
      }

      id = R.id.sc_pcs_switch;
      SwitchCompat scPcsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scPcsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_config_device;
      TextView tvConfigDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tag;
      ImageView tvNewVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_switch_status;
      TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      // The three ConstraintLayout arguments share a type, so their order must stay clConfigView,
      // clPcsSwitch, clUpgradeView to match cl_config_view, cl_pcs_switch and cl_upgrade_view; a
      // swap still compiles.
      return new IncludeMaintenanceInverterBinding((ScrollView) rootView, clConfigView, clPcsSwitch,
          clUpgradeView, rlMaintenance, scPcsSwitch, tvConfigDevice, tvDelete, tvNewVersionTag);
    }
    // Resolves the failing id to its full resource name; the error is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
