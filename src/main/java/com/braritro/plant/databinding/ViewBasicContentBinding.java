/*
 * Binds the basic-content form layout: bind casts the root to ConstraintLayout, then looks up
 * eleven child views by id in a fixed order and stores seven of them, three AddPlantSelectItem
 * rows and four text views, as public fields beside the root. The other four ids, two
 * ConstraintLayout rows and two title text views, must still exist or bind fails. Inflate builds
 * the view from the layout and hands it to bind, so a binding returned by bind or inflate holds
 * views already found. The first absent id in the order tried is named in the
 * NullPointerException.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;
import com.braritro.plant.ui.view.AddPlantSelectItem;

public final class ViewBasicContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDetailAddress;

  /**
   * Filled from the id ed_address_input, not from an id with its own name.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AddPlantSelectItem itemAddPlantName;

  @NonNull
  public final AddPlantSelectItem itemAddPlantRegion;

  @NonNull
  public final AddPlantSelectItem itemAddPlantTime;

  /**
   * Filled from the id tv_address_location and typed as TextView.
   */
  @NonNull
  public final TextView ivAddressLocation;

  @NonNull
  public final TextView tvAddressSelect;

  public ViewBasicContentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvAddress,
      @NonNull AddPlantSelectItem itemAddPlantName, @NonNull AddPlantSelectItem itemAddPlantRegion,
      @NonNull AddPlantSelectItem itemAddPlantTime, @NonNull TextView ivAddressLocation,
      @NonNull TextView tvAddressSelect) {
    this.root = root;
    this.tvDetailAddress = tvDetailAddress;
    this.tvAddress = tvAddress;
    this.itemAddPlantName = itemAddPlantName;
    this.itemAddPlantRegion = itemAddPlantRegion;
    this.itemAddPlantTime = itemAddPlantTime;
    this.ivAddressLocation = ivAddressLocation;
    this.tvAddressSelect = tvAddressSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewBasicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once rather than a missing-id error.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R$id.ed_address_detail_input;
      // Field names do not follow the ids. For example, tvDetailAddress comes from
      // ed_address_detail_input and tvAddressSelect from tv_address_tilte. An EditText here still
      // satisfies the TextView type, since it extends TextView.
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R$id.ed_address_input;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R$id.item_add_plant_address;
      // Found only to prove the row exists; neither this view nor the next is stored in the
      // binding.
      ConstraintLayout itemAddPlantAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantAddress == null) {
        break missingId;
      }

      id = R$id.item_add_plant_address_detail;
      ConstraintLayout itemAddPlantAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantAddressDetail == null) {
        break missingId;
      }

      id = R$id.item_add_plant_name;
      // Each of the three rows must be an AddPlantSelectItem; a view of another type under this id
      // makes the assignment throw ClassCastException.
      AddPlantSelectItem itemAddPlantName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantName == null) {
        break missingId;
      }

      id = R$id.item_add_plant_region;
      AddPlantSelectItem itemAddPlantRegion = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantRegion == null) {
        break missingId;
      }

      id = R$id.item_add_plant_time;
      AddPlantSelectItem itemAddPlantTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAddPlantTime == null) {
        break missingId;
      }

      id = R$id.tv_add_plant_base_title;
      // This title and the next are likewise looked up only to enforce presence and are dropped
      // after the check.
      TextView tvAddPlantBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlantBaseTitle == null) {
        break missingId;
      }

      id = R$id.tv_address_detail_tilte;
      TextView tvAddressDetailTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailTilte == null) {
        break missingId;
      }

      id = R$id.tv_address_location;
      TextView ivAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLocation == null) {
        break missingId;
      }

      id = R$id.tv_address_tilte;
      TextView tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; four arguments share the type
      // TextView, so swapping two of them would still compile but put the wrong view in a field.
      return new ViewBasicContentBinding(rootView1, tvDetailAddress,
          tvAddress, itemAddPlantName, itemAddPlantRegion, itemAddPlantTime, ivAddressLocation,
          tvAddressSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewBasicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_basic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
