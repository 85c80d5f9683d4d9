/*
 * Binds the title_ems_inverter_detail_parallax layout and keeps only its root FrameLayout. bind
 * looks up fourteen children in a fixed order only to confirm that they exist. None of these
 * children is stored, so callers reach them through getRoot(). If any child is missing, bind
 * throws a NullPointerException that names the first missing id.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

/**
 * Code generator class for View Binding. Generated from:
 * res/layout/title_ems_inverter_detail_parallax.xml.
 */
@SuppressWarnings("all")
public final class TitleEmsInverterDetailParallaxBinding implements ViewBinding {
  /**
   * The only field; it is set from rootView once every child check has passed.
   */
  @NonNull public final FrameLayout root;

  public TitleEmsInverterDetailParallaxBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitleEmsInverterDetailParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEmsInverterDetailParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is attached, if at all, by the addView below.
    View root = inflater.inflate(R$layout.title_ems_inverter_detail_parallax, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEmsInverterDetailParallaxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each assignment to a typed local casts the lookup result. A child with the right id but a
    // different view class therefore fails with ClassCastException instead of the missing-id
    // error.
    missingId: {
      id = R$id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // sc_toggle is required to be a SwitchCompat; its checked state is neither read nor changed
      // here.
      id = R$id.sc_toggle;
      SwitchCompat scToggle = ViewBindings.findChildViewById(rootView, id);
      if (scToggle == null) {
        break missingId;
      }

      id = R$id.tv_grid_title;
      TextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      id = R$id.tv_grid_value;
      TextView tvGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGridValue == null) {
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

      // v_line is assigned to a plain View, so any view class under this id is accepted.
      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The FrameLayout cast happens only at this return, so a root of another type is detected
      // only after all fourteen lookups succeed.
      return new TitleEmsInverterDetailParallaxBinding((FrameLayout) rootView);
    }
    // Example: if sc_toggle is the first child missing, id equals R$id.sc_toggle here, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
