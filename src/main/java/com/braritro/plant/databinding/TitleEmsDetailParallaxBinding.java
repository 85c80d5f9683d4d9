/*
 * Holds references to views in the title_ems_detail_parallax layout. Both inflate overloads build
 * the view tree and then pass it to bind. bind looks up twelve children by id and keeps seven of
 * them, plus the root, in final fields. A binding is therefore created only when every required
 * child was found; otherwise bind throws a NullPointerException that names the missing id. The
 * fields never change after construction, so callers reach the views directly through them.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** Code generator class for View Binding. Generated from: res/layout/title_ems_detail_parallax.xml. */
@SuppressWarnings("all")
public final class TitleEmsDetailParallaxBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Found under the id iv_cl_detail_wifi_status, so the field name and the layout id differ;
   * search by that id when editing the layout.
   */
  @NonNull public final AppCompatImageView wifiStatusIcon;

  /** EMS detail icon. */
  @NonNull public final ImageView ivEmsDetail;

  @NonNull public final TextView dataUpdateTimeValue;

  @NonNull public final TextView modeValue;

  @NonNull public final TextView refreshSelect;

  @NonNull public final TextView registerNoValue;

  @NonNull public final TextView statusValue;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public TitleEmsDetailParallaxBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView wifiStatusIcon, @NonNull ImageView ivEmsDetail,
      @NonNull TextView dataUpdateTimeValue, @NonNull TextView modeValue,
      @NonNull TextView refreshSelect, @NonNull TextView registerNoValue,
      @NonNull TextView statusValue) {
    this.root = root;
    this.wifiStatusIcon = wifiStatusIcon;
    this.ivEmsDetail = ivEmsDetail;
    this.dataUpdateTimeValue = dataUpdateTimeValue;
    this.modeValue = modeValue;
    this.refreshSelect = refreshSelect;
    this.registerNoValue = registerNoValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TitleEmsDetailParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEmsDetailParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout params
    // here, and attaching is done below with addView.
    View root = inflater.inflate(R$layout.title_ems_detail_parallax, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEmsDetailParallaxBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and this
    // happens before any child lookup.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed. The
    // checks run in a fixed order, and only the first missing child is reported.
    missingId: {
      id = R$id.iv_cl_detail_wifi_status;
      AppCompatImageView wifiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusIcon == null) {
        break missingId;
      }

      id = R$id.iv_ems_detail;
      ImageView ivEmsDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmsDetail == null) {
        break missingId;
      }

      id = R$id.tv_data_update_time_value;
      TextView dataUpdateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (dataUpdateTimeValue == null) {
        break missingId;
      }

      // tv_ems_title, tv_mode_title, tv_register_no_title and tv_status_title must exist for bind
      // to succeed, but the binding keeps no field for them.
      id = R$id.tv_ems_title;
      TextView emsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emsTitle == null) {
        break missingId;
      }

      id = R$id.tv_mode_title;
      TextView modeTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeTitle == null) {
        break missingId;
      }

      id = R$id.tv_mode_value;
      TextView modeValue = ViewBindings.findChildViewById(rootView, id);
      if (modeValue == null) {
        break missingId;
      }

      id = R$id.tv_refresh_select;
      TextView refreshSelect = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelect == null) {
        break missingId;
      }

      id = R$id.tv_register_no_title;
      TextView registerNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerNoTitle == null) {
        break missingId;
      }

      id = R$id.tv_register_no_value;
      TextView registerNoValue = ViewBindings.findChildViewById(rootView, id);
      if (registerNoValue == null) {
        break missingId;
      }

      id = R$id.tv_status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R$id.tv_status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // v_margin is assigned to a plain View, so a view of any class under this id passes.
      id = R$id.v_margin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new TitleEmsDetailParallaxBinding(root, wifiStatusIcon,
          ivEmsDetail, dataUpdateTimeValue, modeValue, refreshSelect, registerNoValue,
          statusValue);
    }
    // Example: if tv_mode_title is absent, the first four checks pass, the fifth breaks out with
    // id still equal to R$id.tv_mode_title, and the message carries its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
