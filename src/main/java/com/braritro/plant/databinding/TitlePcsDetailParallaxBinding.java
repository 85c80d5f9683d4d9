/*
 * Binds the title_pcs_detail_parallax layout. bind checks seventeen children of the root
 * FrameLayout and keeps eleven of them, plus the root, in final fields. The card container, the
 * divider and the mode, sn, status and working titles are required but not kept. Both inflate
 * overloads route through bind, so a returned binding has every field non-null, and a missing
 * child ends in a NullPointerException that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

/** Code generator class for View Binding. Generated from: res/layout/title_pcs_detail_parallax.xml. */
@SuppressWarnings("all")
public final class TitlePcsDetailParallaxBinding implements ViewBinding {
  /**
   * Cast from rootView only in bind's return statement, after every lookup has passed.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found under the id iv_cl_detail_wifi_status, not under an id matching the field name.
   */
  @NonNull
  public final AppCompatImageView wifiStatusIcon;

  /**
   * PCS icon
   */
  @NonNull
  public final ImageView pcsIcon;

  /**
   * Found under rl_battery; bind only checks that it exists and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView batteryList;

  /**
   * Bound to tv_alarm, and nameValue likewise to tv_name, so these two kept views have ids without
   * a _value suffix.
   */
  @NonNull
  public final TextView alarmValue;

  @NonNull
  public final TextView modeValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView snValue;

  @NonNull
  public final TextView statusValue;

  /**
   * systemTitle is the only title view kept as a field; the other title views are checked and then
   * dropped.
   */
  @NonNull
  public final TextView systemTitle;

  @NonNull
  public final TextView systemValue;

  @NonNull
  public final TextView workingValue;

  /**
   * Parameters follow the field order, and bind passes its arguments in the same order, so
   * reordering them means changing the call in bind too.
   */
  public TitlePcsDetailParallaxBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView wifiStatusIcon, @NonNull ImageView pcsIcon,
      @NonNull RecyclerView batteryList, @NonNull TextView alarmValue, @NonNull TextView modeValue,
      @NonNull TextView nameValue, @NonNull TextView snValue, @NonNull TextView statusValue,
      @NonNull TextView systemTitle, @NonNull TextView systemValue, @NonNull TextView workingValue) {
    this.root = root;
    this.wifiStatusIcon = wifiStatusIcon;
    this.pcsIcon = pcsIcon;
    this.batteryList = batteryList;
    this.alarmValue = alarmValue;
    this.modeValue = modeValue;
    this.nameValue = nameValue;
    this.snValue = snValue;
    this.statusValue = statusValue;
    this.systemTitle = systemTitle;
    this.systemValue = systemValue;
    this.workingValue = workingValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitlePcsDetailParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePcsDetailParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R$layout.title_pcs_detail_parallax, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePcsDetailParallaxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each typed assignment casts the lookup result. A view with the right id but the wrong class
    // fails with ClassCastException instead of reaching the missing-id message.
    missingId: {
      id = R$id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R$id.iv_cl_detail_wifi_status;
      AppCompatImageView wifiStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiStatusIcon == null) {
        break missingId;
      }

      id = R$id.iv_pcs_icon;
      ImageView pcsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pcsIcon == null) {
        break missingId;
      }

      // A view under rl_battery that is not a RecyclerView fails here with ClassCastException.
      id = R$id.rl_battery;
      RecyclerView batteryList = ViewBindings.findChildViewById(rootView, id);
      if (batteryList == null) {
        break missingId;
      }

      id = R$id.tv_alarm;
      TextView alarmValue = ViewBindings.findChildViewById(rootView, id);
      if (alarmValue == null) {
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

      id = R$id.tv_name;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R$id.tv_sn_title;
      TextView snTitle = ViewBindings.findChildViewById(rootView, id);
      if (snTitle == null) {
        break missingId;
      }

      id = R$id.tv_sn_value;
      TextView snValue = ViewBindings.findChildViewById(rootView, id);
      if (snValue == null) {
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

      id = R$id.tv_system_title;
      TextView systemTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemTitle == null) {
        break missingId;
      }

      id = R$id.tv_system_value;
      TextView systemValue = ViewBindings.findChildViewById(rootView, id);
      if (systemValue == null) {
        break missingId;
      }

      id = R$id.tv_working_title;
      TextView workingTitle = ViewBindings.findChildViewById(rootView, id);
      if (workingTitle == null) {
        break missingId;
      }

      id = R$id.tv_working_value;
      TextView workingValue = ViewBindings.findChildViewById(rootView, id);
      if (workingValue == null) {
        break missingId;
      }

      // This is the last check, and it accepts any View class.
      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs here, so a root of another type fails only after all seventeen
      // lookups pass.
      return new TitlePcsDetailParallaxBinding((FrameLayout) rootView, wifiStatusIcon, pcsIcon,
          batteryList, alarmValue, modeValue, nameValue, snValue, statusValue, systemTitle,
          systemValue, workingValue);
    }
    // Example: with tv_alarm absent, the lookups stop after rl_battery, id holds R$id.tv_alarm,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
