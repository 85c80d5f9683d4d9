/*
 * Binds the title_plant_detail_parallax layout and keeps only the root FrameLayout. bind confirms
 * that nine children exist by id: two ConstraintLayouts, two image views and five text views. It
 * then discards them. A missing child ends in a NullPointerException naming the first absent id,
 * in lookup order.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

/** Code generator class for View Binding. Generated from: res/layout/title_plant_detail_parallax.xml. */
@SuppressWarnings("all")
public final class TitlePlantDetailParallaxBinding implements ViewBinding {
  /**
   * The only reference the binding keeps; the checked children are reached through it.
   */
  @NonNull
  public final FrameLayout root;

  public TitlePlantDetailParallaxBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitlePlantDetailParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePlantDetailParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the inflater does not attach the view.
    View root = inflater.inflate(R$layout.title_plant_detail_parallax, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePlantDetailParallaxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each typed assignment casts the lookup result, so a view under the right id but of the wrong
    // class fails with ClassCastException.
    missingId: {
      id = R$id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R$id.cl_plant_details_head;
      ConstraintLayout clPlantDetailsHead = ViewBindings.findChildViewById(rootView, id);
      if (clPlantDetailsHead == null) {
        break missingId;
      }

      // iv_big_temp must be an AppCompatImageView, while iv_wifi_status below only needs to be an
      // ImageView, so the two lookups accept different view classes.
      id = R$id.iv_big_temp;
      AppCompatImageView ivBigTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivBigTemp == null) {
        break missingId;
      }

      id = R$id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R$id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R$id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R$id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R$id.tv_upgrade_time;
      TextView tvUpgradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTime == null) {
        break missingId;
      }

      id = R$id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all nine lookups succeed.
      return new TitlePlantDetailParallaxBinding((FrameLayout) rootView);
    }
    // Example: if only tv_upgrade_time is missing, the first seven checks pass, the eighth breaks
    // out, and the message names tv_upgrade_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
