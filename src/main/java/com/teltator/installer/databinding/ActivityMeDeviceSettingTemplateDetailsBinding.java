/*
 * Binds the device setting template details layout and, like the template list binding, keeps only
 * the root ConstraintLayout. bind checks, in order, two guidelines, four LinearLayoutCompat rows,
 * the selection_product text, the switch_activate_dst switch and the top bar. It wraps the top bar
 * with ToolbarLayoutBinding.bind. The first absent view stops the checks and is named in a
 * NullPointerException, so a returned binding means every checked view exists.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityMeDeviceSettingTemplateDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so a caller must look up child views from getRoot().
   */
  public ActivityMeDeviceSettingTemplateDetailsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. When attachToParent is true, parent must be
    // non-null, because the code below calls addView on it.
    View root = inflater.inflate(R.layout.activity_me_device_setting_template_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeDeviceSettingTemplateDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.linear_eps;
      LinearLayoutCompat linearEps = ViewBindings.findChildViewById(rootView, id);
      if (linearEps == null) {
        break missingId;
      }

      id = R.id.linear_ethernet;
      LinearLayoutCompat linearEthernet = ViewBindings.findChildViewById(rootView, id);
      if (linearEthernet == null) {
        break missingId;
      }

      id = R.id.linear_template_name_and_product;
      LinearLayoutCompat linearTemplateNameAndProduct = ViewBindings.findChildViewById(rootView, id);
      if (linearTemplateNameAndProduct == null) {
        break missingId;
      }

      id = R.id.linear_work_mode;
      LinearLayoutCompat linearWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkMode == null) {
        break missingId;
      }

      id = R.id.selection_product;
      TextView selectionProduct = ViewBindings.findChildViewById(rootView, id);
      if (selectionProduct == null) {
        break missingId;
      }

      // The view with this id must be a SwitchCompat. A view of another class with this id fails
      // with a ClassCastException at this assignment instead of reaching the null check.
      id = R.id.switch_activate_dst;
      SwitchCompat switchActivateDst = ViewBindings.findChildViewById(rootView, id);
      if (switchActivateDst == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Same toolbar binding type as the account screen's topBar, but the result is not stored in
      // this binding.
      ToolbarLayoutBinding.bind(topBar);

      return new ActivityMeDeviceSettingTemplateDetailsBinding((ConstraintLayout) rootView);
    }
    // Example: if guideline_end and guideline_start are found but linear_eps is not, id still
    // holds R.id.linear_eps, and the message ends in id/linear_eps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
