/*
 * Gives typed access to the children of the layout_power_popwindow_edite_plant layout. Either
 * inflate method builds the view tree with the inflater, adds it to a parent only on request, and
 * passes it to bind. bind looks up every required child id in a fixed order. It then either builds
 * the binding or throws, naming the first id it could not find. Every field is final, so one
 * binding always refers to exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class LayoutPowerPopwindowEditePlantBinding implements ViewBinding {
  /**
   * Root view given to bind and cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Seven text children follow, each fetched by bind from the id spelled like the field in snake
   * case, such as tv_ai for tvAi.
   */
  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvFlexibleExport;

  @NonNull
  public final TextView tvLiveData;

  @NonNull
  public final TextView tvPlantAddDevice;

  @NonNull
  public final TextView tvPlantElectrovalence;

  @NonNull
  public final TextView tvPlantInformation;

  @NonNull
  public final TextView tvVpp;

  /**
   * Four children typed only as View, fetched from the v_ ids, so callers get no widget-specific
   * API through these fields.
   */
  @NonNull
  public final View vAi;

  @NonNull
  public final View vFlexibleExport;

  @NonNull
  public final View vLiveData;

  @NonNull
  public final View vVpp;

  /**
   * Stores the given views as they are, with no lookup or null check; bind is the path that
   * guarantees each argument was actually found in the tree.
   */
  public LayoutPowerPopwindowEditePlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAi, @NonNull TextView tvFlexibleExport, @NonNull TextView tvLiveData,
      @NonNull TextView tvPlantAddDevice, @NonNull TextView tvPlantElectrovalence,
      @NonNull TextView tvPlantInformation, @NonNull TextView tvVpp, @NonNull View vAi,
      @NonNull View vFlexibleExport, @NonNull View vLiveData, @NonNull View vVpp) {
    this.rootView = rootView;
    this.tvAi = tvAi;
    this.tvFlexibleExport = tvFlexibleExport;
    this.tvLiveData = tvLiveData;
    this.tvPlantAddDevice = tvPlantAddDevice;
    this.tvPlantElectrovalence = tvPlantElectrovalence;
    this.tvPlantInformation = tvPlantInformation;
    this.tvVpp = tvVpp;
    this.vAi = vAi;
    this.vFlexibleExport = vFlexibleExport;
    this.vLiveData = vLiveData;
    this.vVpp = vVpp;
  }

  /**
   * Lets generic ViewBinding code reach the inflated tree without knowing this class.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container and nothing is
   * attached.
   */
  @NonNull
  public static LayoutPowerPopwindowEditePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the root gets layout params
   * built for that parent but is not added yet. It is added only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static LayoutPowerPopwindowEditePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.layout_power_popwindow_edite_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPowerPopwindowEditePlantBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first missing id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so reaching the code after the block always means one child is missing. For example, if
    // tv_live_data is absent, the first three lookups pass, id equals R$id.tv_live_data, and the
    // message names it.
    missingId: {
      id = R$id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R$id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R$id.tv_flexible_export;
      TextView tvFlexibleExport = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleExport == null) {
        break missingId;
      }

      id = R$id.tv_live_data;
      TextView tvLiveData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveData == null) {
        break missingId;
      }

      id = R$id.tv_plant_add_device;
      TextView tvPlantAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantAddDevice == null) {
        break missingId;
      }

      id = R$id.tv_plant_electrovalence;
      TextView tvPlantElectrovalence = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantElectrovalence == null) {
        break missingId;
      }

      id = R$id.tv_plant_information;
      TextView tvPlantInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantInformation == null) {
        break missingId;
      }

      id = R$id.tv_vpp;
      TextView tvVpp = ViewBindings.findChildViewById(rootView, id);
      if (tvVpp == null) {
        break missingId;
      }

      id = R$id.v_ai;
      View vAi = ViewBindings.findChildViewById(rootView, id);
      if (vAi == null) {
        break missingId;
      }

      id = R$id.v_flexible_export;
      View vFlexibleExport = ViewBindings.findChildViewById(rootView, id);
      if (vFlexibleExport == null) {
        break missingId;
      }

      id = R$id.v_live_data;
      View vLiveData = ViewBindings.findChildViewById(rootView, id);
      if (vLiveData == null) {
        break missingId;
      }

      id = R$id.v_vpp;
      View vVpp = ViewBindings.findChildViewById(rootView, id);
      if (vVpp == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new LayoutPowerPopwindowEditePlantBinding((ConstraintLayout) rootView, tvAi,
          tvFlexibleExport, tvLiveData, tvPlantAddDevice, tvPlantElectrovalence,
          tvPlantInformation, tvVpp, vAi, vFlexibleExport, vLiveData, vVpp);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the
    // entry name of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException rather than later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
