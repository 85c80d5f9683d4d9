/*
 * Wraps the inflated activity_device_update layout so callers reach its widgets through typed
 * final fields instead of repeated id lookups. Callers either use one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or call bind directly on a view that is
 * already inflated. bind looks up each required view under the root, stops at the first one that
 * is absent and throws with that view's resource name. When every lookup succeeds, bind passes the
 * views to the constructor. The top bar is exposed as a nested ToolbarLayoutBinding rather than a
 * raw view, and getRoot returns the ConstraintLayout that bind received.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Holds references only: every field is final and set once in the constructor, so a binding never
 * changes which views it points at after bind returns.
 */
public final class ActivityDeviceUpdateBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to ConstraintLayout and stores that same
   * object, which getRoot then returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonReset;

  /**
   * Row containers for the version lines, kept apart from the matching value TextViews further
   * down, so a whole row and its text are separate handles.
   */
  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearAdapterBoxVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearArcVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearArmVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearBiVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearBmsVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearDspVersion;

  @NonNull
  public final LinearLayoutCompat deviceUpdateLinearModelVersion;

  @NonNull
  public final LinearLayoutCompat dialogDeviceCategory;

  @NonNull
  public final LinearLayoutCompat dialogVersion;

  @NonNull
  public final LinearLayoutCompat linearConfigVersion;

  @NonNull
  public final LinearLayoutCompat linearDeviceSn;

  @NonNull
  public final LinearLayoutCompat linearEccPlcVersion;

  @NonNull
  public final LinearLayoutCompat linearLcdVersion;

  @NonNull
  public final LinearLayoutCompat linearTransmitterVersion;

  /**
   * Only four title labels get fields; title_ecc_plc_version, title_lcd_version and
   * title_transmitter_version are still required by bind but not kept.
   */
  @NonNull
  public final TextView titleArmVersion;

  @NonNull
  public final TextView titleConfigVersion;

  @NonNull
  public final TextView titleDeviceSn;

  @NonNull
  public final TextView titleModelVersion;

  /**
   * A nested binding, not a view: bind finds the included layout's root under R.id.top_bar and
   * passes it to ToolbarLayoutBinding.bind, so the toolbar's own widgets are reached through this
   * object.
   */
  @NonNull
  public final ToolbarLayoutBinding topBar;

  /**
   * Value TextViews; their ids carry the value_ prefix of the field names, e.g. valueDeviceSn
   * comes from R.id.value_device_sn.
   */
  @NonNull
  public final TextView valueAdapterBoxVersion;

  @NonNull
  public final TextView valueArcVersion;

  @NonNull
  public final TextView valueArmVersion;

  @NonNull
  public final TextView valueBiVersion;

  @NonNull
  public final TextView valueBmsVersion;

  @NonNull
  public final TextView valueConfigVersion;

  @NonNull
  public final TextView valueDeviceCategory;

  @NonNull
  public final TextView valueDeviceSn;

  @NonNull
  public final TextView valueDownloads;

  @NonNull
  public final TextView valueDspVersion;

  @NonNull
  public final TextView valueEccPlcVersion;

  @NonNull
  public final TextView valueLcdVersion;

  @NonNull
  public final TextView valueModelVersion;

  @NonNull
  public final TextView valueNote;

  @NonNull
  public final TextView valueRegistrationNumber;

  @NonNull
  public final TextView valueTransmitterVersion;

  @NonNull
  public final TextView valueUpdateStatus;

  @NonNull
  public final TextView valueVersion;

  /**
   * Stores the given references with no checks. Many parameters share the TextView or
   * LinearLayoutCompat type, so swapping two arguments still compiles and quietly binds fields to
   * the wrong views; bind's call must list arguments in exactly this parameter order.
   */
  public ActivityDeviceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonReset,
      @NonNull LinearLayoutCompat deviceUpdateLinearAdapterBoxVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearArcVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearArmVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearBiVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearBmsVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearDspVersion,
      @NonNull LinearLayoutCompat deviceUpdateLinearModelVersion,
      @NonNull LinearLayoutCompat dialogDeviceCategory, @NonNull LinearLayoutCompat dialogVersion,
      @NonNull LinearLayoutCompat linearConfigVersion, @NonNull LinearLayoutCompat linearDeviceSn,
      @NonNull LinearLayoutCompat linearEccPlcVersion,
      @NonNull LinearLayoutCompat linearLcdVersion,
      @NonNull LinearLayoutCompat linearTransmitterVersion, @NonNull TextView titleArmVersion,
      @NonNull TextView titleConfigVersion, @NonNull TextView titleDeviceSn,
      @NonNull TextView titleModelVersion, @NonNull ToolbarLayoutBinding topBar,
      @NonNull TextView valueAdapterBoxVersion, @NonNull TextView valueArcVersion,
      @NonNull TextView valueArmVersion, @NonNull TextView valueBiVersion,
      @NonNull TextView valueBmsVersion, @NonNull TextView valueConfigVersion,
      @NonNull TextView valueDeviceCategory, @NonNull TextView valueDeviceSn,
      @NonNull TextView valueDownloads, @NonNull TextView valueDspVersion,
      @NonNull TextView valueEccPlcVersion, @NonNull TextView valueLcdVersion,
      @NonNull TextView valueModelVersion, @NonNull TextView valueNote,
      @NonNull TextView valueRegistrationNumber, @NonNull TextView valueTransmitterVersion,
      @NonNull TextView valueUpdateStatus, @NonNull TextView valueVersion) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.deviceUpdateLinearAdapterBoxVersion = deviceUpdateLinearAdapterBoxVersion;
    this.deviceUpdateLinearArcVersion = deviceUpdateLinearArcVersion;
    this.deviceUpdateLinearArmVersion = deviceUpdateLinearArmVersion;
    this.deviceUpdateLinearBiVersion = deviceUpdateLinearBiVersion;
    this.deviceUpdateLinearBmsVersion = deviceUpdateLinearBmsVersion;
    this.deviceUpdateLinearDspVersion = deviceUpdateLinearDspVersion;
    this.deviceUpdateLinearModelVersion = deviceUpdateLinearModelVersion;
    this.dialogDeviceCategory = dialogDeviceCategory;
    this.dialogVersion = dialogVersion;
    this.linearConfigVersion = linearConfigVersion;
    this.linearDeviceSn = linearDeviceSn;
    this.linearEccPlcVersion = linearEccPlcVersion;
    this.linearLcdVersion = linearLcdVersion;
    this.linearTransmitterVersion = linearTransmitterVersion;
    this.titleArmVersion = titleArmVersion;
    this.titleConfigVersion = titleConfigVersion;
    this.titleDeviceSn = titleDeviceSn;
    this.titleModelVersion = titleModelVersion;
    this.topBar = topBar;
    this.valueAdapterBoxVersion = valueAdapterBoxVersion;
    this.valueArcVersion = valueArcVersion;
    this.valueArmVersion = valueArmVersion;
    this.valueBiVersion = valueBiVersion;
    this.valueBmsVersion = valueBmsVersion;
    this.valueConfigVersion = valueConfigVersion;
    this.valueDeviceCategory = valueDeviceCategory;
    this.valueDeviceSn = valueDeviceSn;
    this.valueDownloads = valueDownloads;
    this.valueDspVersion = valueDspVersion;
    this.valueEccPlcVersion = valueEccPlcVersion;
    this.valueLcdVersion = valueLcdVersion;
    this.valueModelVersion = valueModelVersion;
    this.valueNote = valueNote;
    this.valueRegistrationNumber = valueRegistrationNumber;
    this.valueTransmitterVersion = valueTransmitterVersion;
    this.valueUpdateStatus = valueUpdateStatus;
    this.valueVersion = valueVersion;
  }

  /**
   * Satisfies ViewBinding by returning the stored ConstraintLayout typed as View; after inflate
   * this is the top of the layout to place on screen.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root are ignored because
   * there is no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the inflater returns the layout's own root rather
   * than the parent; a given parent only supplies LayoutParams. With attachToParent true the root
   * is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the layout has
    // already been added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw at the
    // end; id always holds the last id tried, which is the missing one when control leaves by
    // break.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing only
      // the alphabetically first is reported, and restoring it can expose the next one on a later
      // run.
      id = R.id.button_reset;
      // findChildViewById is generic, so the declared type is only enforced by the assignment's
      // implicit cast; a view of another class under this id throws ClassCastException instead of
      // being reported as missing.
      AppCompatButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.device_update_linear_adapter_box_version;
      LinearLayoutCompat deviceUpdateLinearAdapterBoxVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearAdapterBoxVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_arc_version;
      LinearLayoutCompat deviceUpdateLinearArcVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearArcVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_arm_version;
      LinearLayoutCompat deviceUpdateLinearArmVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearArmVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_bi_version;
      LinearLayoutCompat deviceUpdateLinearBiVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearBiVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_bms_version;
      LinearLayoutCompat deviceUpdateLinearBmsVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearBmsVersion == null) {
        break missingId;
      }

      // This container must exist for bind to succeed even though no field keeps it. The same
      // holds for the registration row, the scroll view, both guidelines, linear_reset,
      // linear_update_status and three title labels, so removing any of them from the layout makes
      // bind throw.
      id = R.id.device_update_linear_device_info;
      ConstraintLayout deviceUpdateLinearDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearDeviceInfo == null) {
        break missingId;
      }

      id = R.id.device_update_linear_dsp_version;
      LinearLayoutCompat deviceUpdateLinearDspVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearDspVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_model_version;
      LinearLayoutCompat deviceUpdateLinearModelVersion = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearModelVersion == null) {
        break missingId;
      }

      id = R.id.device_update_linear_registration_sn;
      LinearLayoutCompat deviceUpdateLinearRegistrationSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLinearRegistrationSn == null) {
        break missingId;
      }

      id = R.id.device_update_scroll;
      ScrollView deviceUpdateScroll = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateScroll == null) {
        break missingId;
      }

      id = R.id.dialog_device_category;
      LinearLayoutCompat dialogDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceCategory == null) {
        break missingId;
      }

      id = R.id.dialog_version;
      LinearLayoutCompat dialogVersion = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersion == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.linear_config_version;
      LinearLayoutCompat linearConfigVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearConfigVersion == null) {
        break missingId;
      }

      id = R.id.linear_device_sn;
      LinearLayoutCompat linearDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (linearDeviceSn == null) {
        break missingId;
      }

      id = R.id.linear_ecc_plc_version;
      LinearLayoutCompat linearEccPlcVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearEccPlcVersion == null) {
        break missingId;
      }

      id = R.id.linear_lcd_version;
      LinearLayoutCompat linearLcdVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearLcdVersion == null) {
        break missingId;
      }

      id = R.id.linear_reset;
      LinearLayoutCompat linearReset = ViewBindings.findChildViewById(rootView, id);
      if (linearReset == null) {
        break missingId;
      }

      id = R.id.linear_transmitter_version;
      LinearLayoutCompat linearTransmitterVersion = ViewBindings.findChildViewById(rootView, id);
      if (linearTransmitterVersion == null) {
        break missingId;
      }

      id = R.id.linear_update_status;
      LinearLayoutCompat linearUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearUpdateStatus == null) {
        break missingId;
      }

      id = R.id.title_arm_version;
      TextView titleArmVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleArmVersion == null) {
        break missingId;
      }

      id = R.id.title_config_version;
      TextView titleConfigVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleConfigVersion == null) {
        break missingId;
      }

      id = R.id.title_device_sn;
      TextView titleDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (titleDeviceSn == null) {
        break missingId;
      }

      id = R.id.title_ecc_plc_version;
      TextView titleEccPlcVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleEccPlcVersion == null) {
        break missingId;
      }

      id = R.id.title_lcd_version;
      TextView titleLcdVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleLcdVersion == null) {
        break missingId;
      }

      id = R.id.title_model_version;
      TextView titleModelVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleModelVersion == null) {
        break missingId;
      }

      id = R.id.title_transmitter_version;
      TextView titleTransmitterVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleTransmitterVersion == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are checked by the nested binding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind applies the toolbar layout's own required-view checks. If it throws, the
      // exception leaves this method directly and does not go through the missingId path.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.value_adapter_box_version;
      TextView valueAdapterBoxVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueAdapterBoxVersion == null) {
        break missingId;
      }

      id = R.id.value_arc_version;
      TextView valueArcVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueArcVersion == null) {
        break missingId;
      }

      id = R.id.value_arm_version;
      TextView valueArmVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueArmVersion == null) {
        break missingId;
      }

      id = R.id.value_bi_version;
      TextView valueBiVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueBiVersion == null) {
        break missingId;
      }

      id = R.id.value_bms_version;
      TextView valueBmsVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueBmsVersion == null) {
        break missingId;
      }

      id = R.id.value_config_version;
      TextView valueConfigVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueConfigVersion == null) {
        break missingId;
      }

      id = R.id.value_device_category;
      TextView valueDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (valueDeviceCategory == null) {
        break missingId;
      }

      id = R.id.value_device_sn;
      TextView valueDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (valueDeviceSn == null) {
        break missingId;
      }

      id = R.id.value_downloads;
      TextView valueDownloads = ViewBindings.findChildViewById(rootView, id);
      if (valueDownloads == null) {
        break missingId;
      }

      id = R.id.value_dsp_version;
      TextView valueDspVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueDspVersion == null) {
        break missingId;
      }

      id = R.id.value_ecc_plc_version;
      TextView valueEccPlcVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueEccPlcVersion == null) {
        break missingId;
      }

      id = R.id.value_lcd_version;
      TextView valueLcdVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueLcdVersion == null) {
        break missingId;
      }

      id = R.id.value_model_version;
      TextView valueModelVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueModelVersion == null) {
        break missingId;
      }

      id = R.id.value_note;
      TextView valueNote = ViewBindings.findChildViewById(rootView, id);
      if (valueNote == null) {
        break missingId;
      }

      id = R.id.value_registration_number;
      TextView valueRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (valueRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.value_transmitter_version;
      TextView valueTransmitterVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueTransmitterVersion == null) {
        break missingId;
      }

      id = R.id.value_update_status;
      TextView valueUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (valueUpdateStatus == null) {
        break missingId;
      }

      id = R.id.value_version;
      TextView valueVersion = ViewBindings.findChildViewById(rootView, id);
      if (valueVersion == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's ConstraintLayout root; any other root
      // type throws ClassCastException here, after every lookup has passed.
      return new ActivityDeviceUpdateBinding((ConstraintLayout) rootView, buttonReset,
          deviceUpdateLinearAdapterBoxVersion, deviceUpdateLinearArcVersion,
          deviceUpdateLinearArmVersion, deviceUpdateLinearBiVersion, deviceUpdateLinearBmsVersion,
          deviceUpdateLinearDspVersion, deviceUpdateLinearModelVersion, dialogDeviceCategory,
          dialogVersion, linearConfigVersion, linearDeviceSn, linearEccPlcVersion, linearLcdVersion,
          linearTransmitterVersion, titleArmVersion, titleConfigVersion, titleDeviceSn,
          titleModelVersion, binding_topBar, valueAdapterBoxVersion, valueArcVersion,
          valueArmVersion, valueBiVersion, valueBmsVersion, valueConfigVersion,
          valueDeviceCategory, valueDeviceSn, valueDownloads, valueDspVersion, valueEccPlcVersion,
          valueLcdVersion, valueModelVersion, valueNote, valueRegistrationNumber,
          valueTransmitterVersion, valueUpdateStatus, valueVersion);
    }
    // getResourceName turns the failing id into its package:type/entry form. Example: with
    // value_note absent, the lookups through value_model_version succeed and the message ends in
    // id/value_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
