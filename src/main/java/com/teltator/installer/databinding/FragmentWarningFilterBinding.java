/*
 * Binds the fragment_warning_filter layout and exposes the controls of a warning filter form.
 * These are the apply and clear buttons, start and end date text fields, and three toggle buttons
 * for the critical, notification and warning levels. bind walks thirteen ids in a fixed order and
 * stops at the first one missing. Six of them are only checked: two guidelines, three
 * LinearLayoutCompat rows and the tv_warning_level label. The seven found controls plus the root
 * are handed to the constructor and held as final fields.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentWarningFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonClear;

  /**
   * Declared as TextView, so any TextView subclass placed under this id satisfies bind.
   */
  @NonNull
  public final TextView etEndTimeDate;

  @NonNull
  public final TextView etStartTimeDate;

  /**
   * The three toggle fields share one type. Swapping their ids in the layout would still bind
   * without error, but would connect each field to a different toggle.
   */
  @NonNull
  public final AppCompatToggleButton toggleButtonCritical;

  @NonNull
  public final AppCompatToggleButton toggleButtonNotification;

  @NonNull
  public final AppCompatToggleButton toggleButtonWarning;

  /**
   * Stores the views exactly as passed. The parameter order is root, the two buttons, end date
   * before start date, then the toggles, and bind passes them in that same order.
   */
  public FragmentWarningFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonClear,
      @NonNull TextView etEndTimeDate, @NonNull TextView etStartTimeDate,
      @NonNull AppCompatToggleButton toggleButtonCritical,
      @NonNull AppCompatToggleButton toggleButtonNotification,
      @NonNull AppCompatToggleButton toggleButtonWarning) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.etEndTimeDate = etEndTimeDate;
    this.etStartTimeDate = etStartTimeDate;
    this.toggleButtonCritical = toggleButtonCritical;
    this.toggleButtonNotification = toggleButtonNotification;
    this.toggleButtonWarning = toggleButtonWarning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater call so that the return value is this layout's root
    // rather than parent, which bind depends on.
    View root = inflater.inflate(R.layout.fragment_warning_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningFilterBinding bind(@NonNull View rootView) {
    int id;
    // The search order decides which id an error names. A layout missing both button_clear and
    // toggle_button_warning reports button_clear, the earlier of the two.
    missingId: {
      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.et_end_time_date;
      TextView etEndTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndTimeDate == null) {
        break missingId;
      }

      id = R.id.et_start_time_date;
      TextView etStartTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartTimeDate == null) {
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

      // The containers found from here on, and the tv_warning_level label, are needed only as
      // presence checks and are dropped after the test.
      id = R.id.linear_button_clear_apply;
      LinearLayoutCompat linearButtonClearApply = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonClearApply == null) {
        break missingId;
      }

      id = R.id.linear_device_type;
      LinearLayoutCompat linearDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (linearDeviceType == null) {
        break missingId;
      }

      id = R.id.linear_start_date;
      LinearLayoutCompat linearStartDate = ViewBindings.findChildViewById(rootView, id);
      if (linearStartDate == null) {
        break missingId;
      }

      id = R.id.toggle_button_critical;
      AppCompatToggleButton toggleButtonCritical = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonCritical == null) {
        break missingId;
      }

      id = R.id.toggle_button_notification;
      AppCompatToggleButton toggleButtonNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonNotification == null) {
        break missingId;
      }

      id = R.id.toggle_button_warning;
      AppCompatToggleButton toggleButtonWarning = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonWarning == null) {
        break missingId;
      }

      id = R.id.tv_warning_level;
      TextView tvWarningLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningLevel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups pass. A root of another
      // type then throws ClassCastException instead of the missing-view error.
      return new FragmentWarningFilterBinding((ConstraintLayout) rootView, buttonApply, buttonClear,
          etEndTimeDate, etStartTimeDate, toggleButtonCritical, toggleButtonNotification,
          toggleButtonWarning);
    }
    // Resources.getResourceName maps the id to its full name, giving messages such as Missing
    // required view with ID: package:id/tv_warning_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
