/*
 * Holds typed references to six text views of an inflated item_search_result layout. The inflate
 * overloads build the layout and pass its root to bind. bind checks eleven children by id in a
 * fixed order, keeps only the six text views in fields, and throws with the name of the first id
 * it cannot find.
 */
package com.braritro.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.alarm.R$id;
import com.braritro.alarm.R$layout;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this field from tv_device_name; the other fields come from tv_error_no,
   * tv_item_aram_status, tv_item_aram_title, tv_plant_name and tv_time.
   */
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView errorNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView plantName;

  @NonNull
  public final TextView time;

  /**
   * Stores the views as given without checks; callers that bypass bind must pass the matching
   * children.
   */
  public ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView errorNo, @NonNull TextView status,
      @NonNull TextView title, @NonNull TextView plantName, @NonNull TextView time) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.errorNo = errorNo;
    this.status = status;
    this.title = title;
    this.plantName = plantName;
    this.time = time;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind gets that root
    // even when attaching. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R$layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The four image views are looked up first, so a layout missing both an image and a text view
    // reports the image's id.
    missingId: {
      id = R$id.iv_device_name;
      // These image views and view_line_title must be present for bind to succeed, though no field
      // keeps them.
      AppCompatImageView ivDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceName == null) {
        break missingId;
      }

      id = R$id.iv_device_time;
      AppCompatImageView ivDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceTime == null) {
        break missingId;
      }

      id = R$id.iv_plant_name;
      AppCompatImageView ivPlantName = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantName == null) {
        break missingId;
      }

      id = R$id.iv_serial_sn_no;
      AppCompatImageView ivSerialSnNo = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialSnNo == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R$id.tv_error_no;
      TextView errorNo = ViewBindings.findChildViewById(rootView, id);
      if (errorNo == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R$id.tv_plant_name;
      TextView plantName = ViewBindings.findChildViewById(rootView, id);
      if (plantName == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R$id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, deviceName, errorNo, status,
          title, plantName, time);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
