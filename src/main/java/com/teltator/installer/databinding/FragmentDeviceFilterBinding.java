/*
 * Binds the device filter layout: it inflates the layout or takes an existing root, checks that
 * fourteen required child views are present, and wraps the root ConstraintLayout. Both inflate
 * overloads end in bind, the one place the check happens, and a missing child stops construction
 * with a NullPointerException that names it. Only the root is kept, so callers reach the buttons,
 * toggles and warning-level text through it.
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

public final class FragmentDeviceFilterBinding implements ViewBinding {
  /**
   * Root of the layout and the only view this binding holds; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentDeviceFilterBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the explicit addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returning through bind means a layout that lacks a required child fails here, at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFilterBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id that
    // failed.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first miss; if both button_clear and
      // tv_warning_level are absent, the error names button_clear only.
      id = R.id.button_apply;
      // findChildViewById searches the views below rootView, so the root itself never satisfies
      // one of these lookups.
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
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

      // Seven toggle buttons are required in a row here; like every other child in this method
      // they are only checked for presence.
      id = R.id.toggle_button_commercial;
      AppCompatToggleButton toggleButtonCommercial = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonCommercial == null) {
        break missingId;
      }

      id = R.id.toggle_button_connecting;
      AppCompatToggleButton toggleButtonConnecting = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonConnecting == null) {
        break missingId;
      }

      id = R.id.toggle_button_critical;
      AppCompatToggleButton toggleButtonCritical = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonCritical == null) {
        break missingId;
      }

      id = R.id.toggle_button_normal;
      AppCompatToggleButton toggleButtonNormal = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonNormal == null) {
        break missingId;
      }

      id = R.id.toggle_button_offline;
      AppCompatToggleButton toggleButtonOffline = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonOffline == null) {
        break missingId;
      }

      id = R.id.toggle_button_residential;
      AppCompatToggleButton toggleButtonResidential = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonResidential == null) {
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

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDeviceFilterBinding((ConstraintLayout) rootView);
    }
    // Turns the failing numeric id into its full resource name so the message points at the view
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
