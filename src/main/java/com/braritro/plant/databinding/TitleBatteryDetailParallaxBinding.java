/*
 * Gives typed access to the title_battery_detail_parallax layout, a FrameLayout root with image
 * and text children. inflate builds the tree and passes it to bind. bind checks sixteen child ids
 * in a fixed order and either builds the binding or throws, naming the first one missing. Eight of
 * those children are kept as fields. All sixteen must be present for bind to return.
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

public final class TitleBatteryDetailParallaxBinding implements ViewBinding {
  /**
   * Root given to bind and cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The lookup of iv_cl_detail_wifi_status is assigned straight to this type, so a view of another
   * class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClDetailWifiStatus;

  /**
   * Image child from iv_working_value, a separate id from tv_working_value, which backs
   * tvWorkingValue.
   */
  @NonNull
  public final ImageView ivWorkingValue;

  /**
   * Six text children follow, each from the id spelled like the field in snake case, such as
   * tv_sn_value for tvSnValue.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSnValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvWorkingValue;

  /**
   * Stores the views without lookup or null check; bind is the path that proves each one was found
   * in the tree.
   */
  public TitleBatteryDetailParallaxBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClDetailWifiStatus, @NonNull ImageView ivWorkingValue,
      @NonNull TextView tvAlarm, @NonNull TextView tvModeValue, @NonNull TextView tvName,
      @NonNull TextView tvSnValue, @NonNull TextView tvStatusValue, @NonNull TextView tvWorkingValue) {
    this.rootView = rootView;
    this.ivClDetailWifiStatus = ivClDetailWifiStatus;
    this.ivWorkingValue = ivWorkingValue;
    this.tvAlarm = tvAlarm;
    this.tvModeValue = tvModeValue;
    this.tvName = tvName;
    this.tvSnValue = tvSnValue;
    this.tvStatusValue = tvStatusValue;
    this.tvWorkingValue = tvWorkingValue;
  }

  /**
   * Returns the FrameLayout root as a plain View, as the ViewBinding interface asks.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static TitleBatteryDetailParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params; the root is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static TitleBatteryDetailParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.title_battery_detail_parallax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBatteryDetailParallaxBinding bind(@NonNull View rootView) {
    // Checks each required child in turn and reports the first missing id.
    int id;
    // Each failed lookup leaves id set to the id just tried and jumps past this block. For
    // example, if tv_system_value is absent, twelve lookups pass, id becomes R$id.tv_system_value,
    // and the exception names it, though that child has no field.
    missingId: {
      // cl_card is checked first, so its absence is reported ahead of any other missing child.
      id = R$id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R$id.iv_cl_detail_wifi_status;
      AppCompatImageView ivClDetailWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivClDetailWifiStatus == null) {
        break missingId;
      }

      id = R$id.iv_working_value;
      ImageView ivWorkingValue = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingValue == null) {
        break missingId;
      }

      id = R$id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R$id.tv_mode_title;
      TextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R$id.tv_mode_value;
      TextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_sn_title;
      TextView tvSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTitle == null) {
        break missingId;
      }

      id = R$id.tv_sn_value;
      TextView tvSnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSnValue == null) {
        break missingId;
      }

      id = R$id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R$id.tv_status_value;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R$id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      id = R$id.tv_system_value;
      TextView tvSystemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemValue == null) {
        break missingId;
      }

      id = R$id.tv_working_title;
      TextView tvWorkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTitle == null) {
        break missingId;
      }

      id = R$id.tv_working_value;
      TextView tvWorkingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingValue == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException for a root that is not a
      // FrameLayout.
      return new TitleBatteryDetailParallaxBinding((FrameLayout) rootView, ivClDetailWifiStatus,
          ivWorkingValue, tvAlarm, tvModeValue, tvName, tvSnValue, tvStatusValue, tvWorkingValue);
    }
    // The name comes back as package:type/entry, so the message ends with id/ followed by the
    // missing child's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails here, at bind time, rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
