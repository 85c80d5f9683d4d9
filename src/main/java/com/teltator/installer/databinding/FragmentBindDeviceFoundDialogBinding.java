/*
 * Binds a dialog layout rooted at a LinearLayoutCompat, exposing cancel and confirm buttons and a
 * registration number text view. bind requires eight child ids to be present, stops at the first
 * absent one and reports it by resource name in a NullPointerException. Only the three views above
 * are kept beside the root; the rest are checked and then dropped.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentBindDeviceFoundDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final TextView textRegistrationNumber;

  public FragmentBindDeviceFoundDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonConfirm,
      @NonNull TextView textRegistrationNumber) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.textRegistrationNumber = textRegistrationNumber;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindDeviceFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindDeviceFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the root layout params, since attachToRoot is false; the manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bind_device_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindDeviceFoundDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id pointing at the failed view; a full
    // pass returns from inside the block.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // button_group, linear_icon_title, text_hint, text_title and tv_red_hint are not stored, but
      // a layout lacking any of them still makes bind throw. The checks run in this order, so with
      // text_hint and tv_red_hint both absent, only text_hint is reported.
      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.linear_icon_title;
      LinearLayoutCompat linearIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearIconTitle == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_registration_number;
      TextView textRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_hint;
      TextView tvRedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHint == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The cast requires the root to be a
      // LinearLayoutCompat, or it fails with ClassCastException.
      return new FragmentBindDeviceFoundDialogBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonConfirm, textRegistrationNumber);
    }
    // id holds the first missing view, so the message reads like "Missing required view with ID:
    // com.teltator.installer:id/text_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
