/*
 * Binds the add-plant content layout, a ConstraintLayout holding an install-image area, four
 * AddPlantSelectItem rows, a photo RecyclerView and several text views. bind looks up nine child
 * IDs and stops at the first missing one, throwing with its resource name. Seven of the found
 * children become public fields for callers to use. The two title TextViews are required to exist
 * but are not kept. inflate always routes through bind, so a binding built from this layout has
 * every field non-null.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;
import com.braritro.plant.ui.view.AddPlantSelectItem;

public final class ViewPlantContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Container for the installation photo section; rvSelectPhoto and tvNoPhoto are held separately,
   * so callers can reach them without going through this view.
   */
  @NonNull
  public final ConstraintLayout clInstallImage;

  /**
   * The four rows share one custom view type and differ only by layout ID, so the field names are
   * the only way to tell them apart.
   */
  @NonNull
  public final AddPlantSelectItem itemAddPlantData;

  @NonNull
  public final AddPlantSelectItem itemAddPlantKw;

  @NonNull
  public final AddPlantSelectItem itemAddPlantKwh;

  @NonNull
  public final AddPlantSelectItem itemAddPlantPower;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  /**
   * Text view kept alongside rvSelectPhoto.
   */
  @NonNull
  public final TextView tvNoPhoto;

  public ViewPlantContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstallImage, @NonNull AddPlantSelectItem itemAddPlantData,
      @NonNull AddPlantSelectItem itemAddPlantKw, @NonNull AddPlantSelectItem itemAddPlantKwh,
      @NonNull AddPlantSelectItem itemAddPlantPower, @NonNull RecyclerView rvSelectPhoto,
      @NonNull TextView tvNoPhoto) {
    this.rootView = rootView;
    this.clInstallImage = clInstallImage;
    this.itemAddPlantData = itemAddPlantData;
    this.itemAddPlantKw = itemAddPlantKw;
    this.itemAddPlantKwh = itemAddPlantKwh;
    this.itemAddPlantPower = itemAddPlantPower;
    this.rvSelectPhoto = rvSelectPhoto;
    this.tvNoPhoto = tvNoPhoto;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlantContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID message.
      final ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R$id.cl_install_image;
      ConstraintLayout clInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (clInstallImage == null) {
        break missingId;
      }

      id = R$id.item_add_plant_data;
      AddPlantSelectItem itemAddPlantData = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantData == null) {
        break missingId;
      }

      id = R$id.item_add_plant_kw;
      AddPlantSelectItem itemAddPlantKw = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantKw == null) {
        break missingId;
      }

      id = R$id.item_add_plant_kwh;
      AddPlantSelectItem itemAddPlantKwh = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantKwh == null) {
        break missingId;
      }

      id = R$id.item_add_plant_power;
      AddPlantSelectItem itemAddPlantPower = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantPower == null) {
        break missingId;
      }

      id = R$id.rv_select_photo;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      // This view and tv_install_image are checked but not passed to the constructor, so the
      // binding exposes no field for them.
      id = R$id.tv_add_plant_base_title;
      TextView tvAddPlantBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlantBaseTitle == null) {
        break missingId;
      }

      id = R$id.tv_install_image;
      TextView tvInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallImage == null) {
        break missingId;
      }

      id = R$id.tv_no_photo;
      TextView tvNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhoto == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so every argument here is non-null.
      return new ViewPlantContentBinding(rootView_, clInstallImage,
          itemAddPlantData, itemAddPlantKw, itemAddPlantKwh, itemAddPlantPower, rvSelectPhoto, tvNoPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPlantContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlantContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the inflated ConstraintLayout, which the
    // cast in bind needs.
    View root = inflater.inflate(R$layout.view_plant_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
