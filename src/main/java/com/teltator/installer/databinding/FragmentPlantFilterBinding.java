/*
 * Checks that the fragment_plant_filter layout holds fourteen required children and wraps its
 * ConstraintLayout root. These are two buttons, two guidelines, two linear layouts, seven toggle
 * buttons and a warning-level text. inflate creates the tree and defers to bind, and
 * FragmentPlantBinding.bind also calls bind on the included filter view. Each child is looked up
 * only to confirm the layout matches. The binding keeps just the root, so callers reach the
 * children through getRoot.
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

public final class FragmentPlantFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds only the root. None of the checked children are passed in, so none of them are reachable
   * from fields.
   */
  public FragmentPlantFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_plant_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If both buttons are present but
    // guideline_end is missing, id stays R.id.guideline_end, that name goes into the exception,
    // and the later views are never checked.
    missingId: {
      id = R.id.button_apply;
      // ViewBindings.findChildViewById searches below rootView, so each view may sit at any depth
      // inside the ConstraintLayout.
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

      // The cast happens only after all fourteen checks pass. A root with every child present but
      // of another type therefore throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentPlantFilterBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break. The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
