/*
 * Binds the views of the include_maintenance_pocket layout to typed fields, including
 * network-config and password sections. inflate loads the layout unattached, optionally adds it to
 * a parent, and passes the root to bind. bind searches fourteen child ids in a fixed order and
 * throws at the first one missing, naming it. Only the root and six of the found children become
 * fields, yet every searched child must exist for construction to happen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class IncludeMaintenancePocketBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ScrollView after all lookups, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the view with id cl_net_config_view; the field name does not match the id.
   */
  @NonNull
  public final ConstraintLayout netConfigView;

  /**
   * Filled from the view with id cl_password_view.
   */
  @NonNull
  public final ConstraintLayout passwordView;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  @NonNull
  public final RecyclerView rlMaintenance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvNewVersionTag;

  /**
   * Keep the argument order. netConfigView, passwordView and clUpgradeView share a type, so a
   * swap compiles silently.
   */
  public IncludeMaintenancePocketBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout netConfigView, @NonNull ConstraintLayout passwordView,
      @NonNull ConstraintLayout clUpgradeView, @NonNull RecyclerView rlMaintenance,
      @NonNull TextView tvDelete, @NonNull ImageView tvNewVersionTag) {
    this.rootView = rootView;
    this.netConfigView = netConfigView;
    this.passwordView = passwordView;
    this.clUpgradeView = clUpgradeView;
    this.rlMaintenance = rlMaintenance;
    this.tvDelete = tvDelete;
    this.tvNewVersionTag = tvNewVersionTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMaintenancePocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaintenancePocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params, and
    // addView attaches when requested. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_maintenance_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenancePocketBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so on a break id names the missing view and later
    // ids are skipped. Example: if cl_password_view is absent, the second step breaks and the
    // message names cl_password_view even when cl_upgrade_view is also missing.
    missingId: {
      id = R.id.cl_net_config_view;
      ConstraintLayout netConfigView = ViewBindings.findChildViewById(rootView, id);
      if (netConfigView == null) {
        break missingId;
      }

      id = R.id.cl_password_view;
      ConstraintLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
        break missingId;
      }

      // iv_config_view, iv_goto_upgrade, iv_password_view, iv_upgrade_view, rlayout_maintenance,
      // tv_config_device, tv_password and tv_upgrade_device are only checked for presence; any
      // miss aborts bind like a field view would.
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

      id = R.id.iv_password_view;
      AppCompatImageView ivPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordView == null) {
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

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      // netConfigView, passwordView and clUpgradeView are passed in the same order in which they
      // were found.
      return new IncludeMaintenancePocketBinding((ScrollView) rootView, netConfigView,
          passwordView, clUpgradeView, rlMaintenance, tvDelete, tvNewVersionTag);
    }
    // Turns the failing id into its full resource name; the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
