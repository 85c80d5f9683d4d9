/*
 * Binds the verification-code dialog layout: a LinearLayoutCompat root with title, hint, code
 * input, send-code control, error hint and cancel and confirm buttons. bind checks eleven children
 * in a fixed order and throws a NullPointerException naming the first one absent; otherwise it
 * keeps eight of them plus the root. The containers button_group, linear_icon_title and
 * linear_input must exist but are not kept, and both inflate overloads end in bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentHintVerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Filled from button_cancel; confirmButton comes from button_confirm.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Filled from button_send_code and typed only as TextView, so the layout may use any TextView
   * there and click handling is set up by callers.
   */
  @NonNull
  public final TextView sendCodeButton;

  /**
   * Filled from et_verification_code; this binding never reads or checks its text.
   */
  @NonNull
  public final EditText verificationCodeInput;

  /**
   * Filled from hint_verification_code_error; this binding does not change its visibility or text.
   */
  @NonNull
  public final TextView errorHintText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Four parameters of type TextView (sendCodeButton, errorHintText, then hintText and titleText
   * after the ImageView) plus two AppCompatButtons share types, so only argument order ties each
   * to its view; bind passes them in this order.
   */
  public FragmentHintVerificationCodeDialogBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull TextView sendCodeButton, @NonNull EditText verificationCodeInput,
      @NonNull TextView errorHintText, @NonNull ImageView icon, @NonNull TextView hintText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendCodeButton = sendCodeButton;
    this.verificationCodeInput = verificationCodeInput;
    this.errorHintText = errorHintText;
    this.icon = icon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHintVerificationCodeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintVerificationCodeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hint_verification_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintVerificationCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the missing child and the
    // checks stop at the first miss.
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

      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      // The send-code control is looked up by a button id but only needs to be a TextView.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_icon_title;
      LinearLayoutCompat linearIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearIconTitle == null) {
        break missingId;
      }

      // The input row container is required but not kept.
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; the argument order must match the
      // constructor, as several arguments share a type.
      return new FragmentHintVerificationCodeDialogBinding((LinearLayoutCompat) rootView,
          buttonCancel, buttonConfirm, buttonSendCode, etVerificationCode,
          hintVerificationCodeError, icon, textHint, textTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
