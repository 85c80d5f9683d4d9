/*
 * Gives typed access to the views of the dongle serial number entry screen. inflate builds the
 * layout and passes the tree to bind, which checks the required child ids in order and fills the
 * constructor. The first missing id raises a NullPointerException naming it. contentLayout and
 * rootView end up as the same object, because bind reuses the root for both.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ActivityDongleInputSnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText etEnterYourRegistrationNumber;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView clearImage;

  /**
   * Arguments are stored in order, with no checks; the two ConstraintLayout parameters may be, and
   * from bind are, the same view.
   */
  public ActivityDongleInputSnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText etEnterYourRegistrationNumber, @NonNull ImageView backImage,
      @NonNull AppCompatImageView clearImage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentLayout = contentLayout;
    this.etEnterYourRegistrationNumber = etEnterYourRegistrationNumber;
    this.backImage = backImage;
    this.clearImage = clearImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongleInputSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongleInputSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the explicit addView below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dongle_input_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongleInputSnBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup is made for contentLayout: it is the root itself, so it can't be missing and
      // needs no id check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.et_enter_your_registration_number;
      EditText etEnterYourRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_clear;
      AppCompatImageView ivEditClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditClear == null) {
        break missingId;
      }

      // The two text views looked up from here on are required for bind to succeed, yet the result
      // keeps no field for either of them.
      id = R.id.tv_enter_the_registration_number;
      TextView tvEnterTheRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tv_enter_the_registration_number_tips;
      TextView tvEnterTheRegistrationNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheRegistrationNumberTips == null) {
        break missingId;
      }

      // ivBack and ivEditClear fill backImage and clearImage; the root cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityDongleInputSnBinding((ConstraintLayout) rootView, btnConfirm,
          contentLayout, etEnterYourRegistrationNumber, ivBack, ivEditClear);
    }
    // id still holds the value that failed, because each step assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
