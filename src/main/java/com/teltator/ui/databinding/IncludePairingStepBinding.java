/*
 * Checks that an already-inflated view tree contains a fixed set of children, then returns a
 * binding that keeps only the root. bind looks up each id in turn beneath the root and throws on
 * the first one that is absent, naming it by its resource name. No child reference is stored, so
 * code that needs a child must find it again from getRoot. The class has no inflate method, so the
 * root comes from the caller.
 */
package com.teltator.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingProgressBar;

/**
 * Holds nothing but the root; what this binding adds is the guarantee that bind checked the
 * required children before building it.
 */
public final class IncludePairingStepBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Does no checking of its own, so a binding made by calling this directly promises nothing about
   * the children that bind would have required.
   */
  public IncludePairingStepBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Accepts any View as root with no cast, so the root's own class never causes a failure here;
   * only absent children or children of the wrong type do.
   */
  @NonNull
  public static IncludePairingStepBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; whatever value it has when a break fires is the one the
    // message reports.
    int id;
    missingId: {
      // The lookups follow this fixed sequence and stop at the first null. For example, if all
      // four fl_device_connect_circle views exist but iv_connect_status_four does not, the message
      // names iv_connect_status_four and the later ids go unchecked.
      id = R.id.fl_device_connect_circle_four;
      FrameLayout flDeviceConnectCircleFour = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleFour == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_one;
      FrameLayout flDeviceConnectCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleOne == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_three;
      FrameLayout flDeviceConnectCircleThree = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleThree == null) {
        break missingId;
      }

      id = R.id.fl_device_connect_circle_two;
      FrameLayout flDeviceConnectCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceConnectCircleTwo == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_four;
      ImageView ivConnectStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusFour == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_one;
      ImageView ivConnectStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusOne == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_three;
      ImageView ivConnectStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusThree == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_two;
      ImageView ivConnectStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusTwo == null) {
        break missingId;
      }

      id = R.id.iv_dashed_one;
      ImageView ivDashedOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedOne == null) {
        break missingId;
      }

      id = R.id.iv_dashed_three;
      ImageView ivDashedThree = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedThree == null) {
        break missingId;
      }

      id = R.id.iv_dashed_two;
      ImageView ivDashedTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivDashedTwo == null) {
        break missingId;
      }

      // Assigning to a PowerPairingProgressBar local casts the found view, so a view of another
      // class under this id throws ClassCastException at this line rather than reaching the null
      // check.
      id = R.id.pb_device_connect_four;
      PowerPairingProgressBar pbDeviceConnectFour = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectFour == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_one;
      PowerPairingProgressBar pbDeviceConnectOne = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectOne == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_three;
      PowerPairingProgressBar pbDeviceConnectThree = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectThree == null) {
        break missingId;
      }

      id = R.id.pb_device_connect_two;
      PowerPairingProgressBar pbDeviceConnectTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbDeviceConnectTwo == null) {
        break missingId;
      }

      // Both the numbered ids tv_step1 to tv_step4 and the spelled-out ids tv_step_one to
      // tv_step_four are distinct resources, and all eight must be present.
      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step_four;
      TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the children found are dropped,
      // and the binding wraps just the root.
      return new IncludePairingStepBinding(rootView);
    }
    // Because the break skipped every later assignment, id still holds the value of the lookup
    // that failed, and it is resolved to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
