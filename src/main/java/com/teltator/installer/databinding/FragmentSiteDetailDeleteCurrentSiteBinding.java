/*
 * Binds the fragment_site_detail_delete_current_site layout: cancel and delete buttons, a
 * send-code TextView, a verification-code EditText, an error hint and a hint text, all under a
 * ConstraintLayout root. Inflation passes the tree to bind, which requires nine IDs in order and
 * keeps six of them as fields. button_group, linear_input and text_title_note must exist but are
 * not kept. Every field is final and set once by the constructor, so an instance refers to one
 * inflated tree for its whole life.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentSiteDetailDeleteCurrentSiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonDeleteThisSite;

  @NonNull
  public final TextView buttonSendCode;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView hintVerificationCodeError;

  @NonNull
  public final TextView textHint;

  public FragmentSiteDetailDeleteCurrentSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonDeleteThisSite,
      @NonNull TextView buttonSendCode, @NonNull EditText etVerificationCode,
      @NonNull TextView hintVerificationCodeError, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteThisSite = buttonDeleteThisSite;
    this.buttonSendCode = buttonSendCode;
    this.etVerificationCode = etVerificationCode;
    this.hintVerificationCodeError = hintVerificationCodeError;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDetailDeleteCurrentSiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteDetailDeleteCurrentSiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only on request; the parent, if any,
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_site_detail_delete_current_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteDetailDeleteCurrentSiteBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, which lets the code after this block report which view
    // was missing without a separate variable per step.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete_this_site;
      AppCompatButton buttonDeleteThisSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteThisSite == null) {
        break missingId;
      }

      // button_group, linear_input and text_title_note are fetched only to confirm they exist; a
      // view of another class under one of these IDs throws ClassCastException when assigned to
      // these typed locals.
      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_send_code;
      TextView buttonSendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendCode == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.hint_verification_code_error;
      TextView hintVerificationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (hintVerificationCodeError == null) {
        break missingId;
      }

      id = R.id.linear_input;
      LinearLayoutCompat linearInput = ViewBindings.findChildViewById(rootView, id);
      if (linearInput == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_title_note;
      LinearLayoutCompat textTitleNote = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNote == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the three presence-only views
      // are not passed.
      return new FragmentSiteDetailDeleteCurrentSiteBinding((ConstraintLayout) rootView,
          buttonCancel, buttonDeleteThisSite, buttonSendCode, etVerificationCode,
          hintVerificationCodeError, textHint);
    }
    // If getResourceName cannot resolve the id it throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
