/*
 * Binds the views of the include_maintenance_pcab layout to typed fields. inflate loads the layout
 * unattached, attaches it only on request, and passes the root to bind. bind searches eight child
 * ids in a set order and stops at the first one missing, throwing with its resource name.
 * Otherwise it builds the binding from the ScrollView root and four found children, so a
 * constructed binding holds non-null views.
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

public final class IncludeMaintenancePcabBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ScrollView only after every lookup has
   * succeeded, so a wrong root type shows up as ClassCastException at that point.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clUpgradeView;

  @NonNull
  public final RecyclerView rlMaintenance;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ImageView tvNewVersionTag;

  public IncludeMaintenancePcabBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clUpgradeView, @NonNull RecyclerView rlMaintenance,
      @NonNull TextView tvDelete, @NonNull ImageView tvNewVersionTag) {
    this.rootView = rootView;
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
  public static IncludeMaintenancePcabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMaintenancePcabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so that a parent can lend layout params without
    // the view being attached twice; addView does the attaching. A true attachToParent with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.include_maintenance_pcab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMaintenancePcabBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the id being looked up, so a break leaves the id of the
    // missing view behind. Example: without rl_maintenance, the fourth step breaks and the
    // exception names rl_maintenance; rlayout_maintenance and the later ids are never searched.
    missingId: {
      id = R.id.cl_upgrade_view;
      ConstraintLayout clUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (clUpgradeView == null) {
        break missingId;
      }

      // Views kept out of the fields, such as iv_goto_upgrade, are still mandatory: a miss here
      // ends bind with the same exception.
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

      id = R.id.tv_upgrade_device;
      TextView tvUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeDevice == null) {
        break missingId;
      }

      return new IncludeMaintenancePcabBinding((ScrollView) rootView, clUpgradeView, rlMaintenance,
          tvDelete, tvNewVersionTag);
    }
    // The failing id becomes a full resource name for the message, reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
