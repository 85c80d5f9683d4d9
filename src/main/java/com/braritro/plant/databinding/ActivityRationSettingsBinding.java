/*
 * Binds the activity_ration_settings layout: a ConstraintLayout root, a title bar include bound
 * with a binding from the commonui module, a current-conversion TextView and a voltage-ratio
 * EditText. inflate builds the tree and hands it to bind, which accepts any tree with the same
 * ids. bind requires seven ids to resolve, checked one after another. Three of them end up in
 * fields, and the first absent id aborts with a NullPointerException naming it.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;
import com.braritro.plant.R;

public final class ActivityRationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id include_title. The id comes from this module's R class, but the binding type is
   * TitleBarWithBackConfirmBinding from the commonui package.
   */
  @NonNull
  public final TitleBarWithBackConfirmBinding includeTitle;

  /**
   * Found under id tv_current_conversion.
   */
  @NonNull
  public final TextView currentConversion;

  /**
   * Found under id tv_voltage_conversion_ratio. That view is an EditText, so the user can enter
   * the ratio rather than just read it.
   */
  @NonNull
  public final EditText voltageConversionRatio;

  public ActivityRationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackConfirmBinding includeTitle,
      @NonNull TextView currentConversion, @NonNull EditText voltageConversionRatio) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.currentConversion = currentConversion;
    this.voltageConversionRatio = voltageConversionRatio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. Attaching is done explicitly next and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ration_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title view is turned into its own binding before the remaining ids are
      // checked. Whatever that bind call requires of the included view must hold before later
      // lookups run.
      TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(includeTitle);

      id = R.id.ll_base;
      ConstraintLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.tv_current_conversion;
      TextView tvCurrentConversion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConversion == null) {
        break missingId;
      }

      id = R.id.tv_current_conversion_title;
      TextView tvCurrentConversionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConversionTitle == null) {
        break missingId;
      }

      id = R.id.tv_voltage_conversion_ratio;
      EditText tvVoltageConversionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageConversionRatio == null) {
        break missingId;
      }

      id = R.id.tv_voltage_conversion_ratio_title;
      TextView tvVoltageConversionRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageConversionRatioTitle == null) {
        break missingId;
      }

      id = R.id.v_line_current_conversion;
      View vLineCurrentConversion = ViewBindings.findChildViewById(rootView, id);
      if (vLineCurrentConversion == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityRationSettingsBinding((ConstraintLayout) rootView, binding_includeTitle,
          tvCurrentConversion, tvVoltageConversionRatio);
    }
    // id holds the id whose lookup failed. For example, a layout lacking only
    // v_line_current_conversion passes every earlier check and is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
