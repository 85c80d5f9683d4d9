/*
 * Wraps the layout R.layout.layout_4g_guide. inflate builds the layout, and bind checks that
 * twenty child ids exist below the root before keeping it. The binding exposes the root under two
 * names, rootView and clGuideContent, and has no fields for child views. Callers therefore reach
 * the checked image, text and line views through the root. Lookups run in the fixed order written
 * in bind, and the first failure throws with that id's resource name.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class Layout4gGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The included root, under the name the guide screen reads. */
  @NonNull
  public final ConstraintLayout clGuideContent;

  /**
   * Both fields are assigned the same reference, so code that reads clGuideContent and code that
   * reads rootView act on one view.
   */
  public Layout4gGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.clGuideContent = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static Layout4gGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout4gGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so it returns the layout root for bind.
    // addView below then attaches the root, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_4g_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all twenty ids below the root and a ConstraintLayout root. The cast happens only
   * after every lookup succeeds, so a missing id is reported before a wrong root type.
   */
  @NonNull
  public static Layout4gGuideBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after a break can still read
    // which lookup failed.
    int id;
    missingId: {
      // The lookups are not in step-number order: iv_step_three is searched before iv_step_two. If
      // both are missing, the error names iv_step_three.
      id = R.id.iv_step_choose_device;
      ImageView ivStepChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivStepChooseDevice == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_three;
      ImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device_hint;
      TextView tvAddDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_choose_device;
      TextView tvChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_choose_device_hint;
      TextView tvChooseDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_pre_step_one;
      TextView tvPreStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepOne == null) {
        break missingId;
      }

      id = R.id.tv_pre_step_one_hint;
      TextView tvPreStepOneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepOneHint == null) {
        break missingId;
      }

      id = R.id.tv_pre_step_three;
      TextView tvPreStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepThree == null) {
        break missingId;
      }

      id = R.id.tv_pre_step_two;
      TextView tvPreStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_pre_step_two_hint;
      TextView tvPreStepTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPreStepTwoHint == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The three line views are checked last, so an error naming one of them means every image
      // and text id above was found.
      id = R.id.view_line_dot_one;
      View viewLineDotOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDotOne == null) {
        break missingId;
      }

      id = R.id.view_line_dot_three;
      View viewLineDotThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDotThree == null) {
        break missingId;
      }

      id = R.id.view_line_dot_two;
      View viewLineDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDotTwo == null) {
        break missingId;
      }

      // The constructor sets clGuideContent from this same cast root.
      return new Layout4gGuideBinding((ConstraintLayout) rootView);
    }
    // The message uses the package:type/entry name, for example
    // "com.braritro.commonbusinesslib:id/tv_pre" if tv_pre is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so a layout that matches only some of these ids never produces a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
