/*
 * Wraps the LAN guide layout, a ConstraintLayout, in a binding. inflate builds the tree from
 * R.layout.layout_lan_guide and hands it to bind, which requires nineteen child IDs to be present
 * before wrapping the root. bind also accepts a tree that was inflated elsewhere. No child becomes
 * a field; the binding exposes only the root, under both rootView and clGuideContent.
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

public final class LayoutLanGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The included root, under the name the guide screen reads. */
  @NonNull
  public final ConstraintLayout clGuideContent;

  public LayoutLanGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Both fields hold the same object, so a change made through one shows through the other.
    this.clGuideContent = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root, and the
    // add is done by hand afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lan_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the child
    // that failed. The checks run in alphabetical order of ID name, so if tv_pre and tv_step_2 are
    // both absent, the message names tv_pre.
    missingId: {
      id = R.id.iv_step_choose_device;
      // Once the lookup returns non-null the view is dropped; only its presence matters.
      ImageView ivStepChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivStepChooseDevice == null) {
        break missingId;
      }

      id = R.id.iv_step_one;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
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

      id = R.id.view_line_dot_one;
      // This is typed as plain View, so any widget carrying this ID passes the check.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // NullPointerException below.
      return new LayoutLanGuideBinding((ConstraintLayout) rootView);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_step_two yields a
    // message ending in id/iv_step_two. An ID unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
