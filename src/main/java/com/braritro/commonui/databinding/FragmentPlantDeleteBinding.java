/*
 * Binds the fragment_plant_delete layout to typed fields for its cancel and delete-this-site
 * buttons, a send-code TextView, the verification code EditText, an error hint, a general hint and
 * three LinearLayoutCompat containers. Either inflate overload inflates the layout and passes the
 * root to bind, and bind can also wrap a root inflated elsewhere. bind looks up the nine children
 * in declaration order and builds the holder only if all are present; otherwise it throws a
 * NullPointerException naming the first absent resource. Fields are final, so a holder stays tied
 * to the views found at bind time.
 */
package com.braritro.commonui.databinding;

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

import com.braritro.commonui.R;

public final class FragmentPlantDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonDeleteThisSite;

  /**
   * Here button_group is a LinearLayoutCompat, unlike the ConstraintLayout bound under the same id
   * in DialogSearchHistoryDeleteBinding, so code shared between the two must not assume one
   * container type.
   */
  @NonNull
  public final LinearLayoutCompat buttonGroup;

  /**
   * Bound as a TextView, not a button type, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView buttonSendCode;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView hintVerificationCodeError;

  @NonNull
  public final LinearLayoutCompat linearInput;

  @NonNull
  public final TextView textHint;

  /**
   * Despite its text prefix, text_title_note is bound as a LinearLayoutCompat container, not a
   * TextView.
   */
  @NonNull
  public final LinearLayoutCompat textTitleNote;

  private FragmentPlantDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonDeleteThisSite,
      @NonNull LinearLayoutCompat buttonGroup, @NonNull TextView buttonSendCode,
      @NonNull EditText etVerificationCode, @NonNull TextView hintVerificationCodeError,
      @NonNull LinearLayoutCompat linearInput, @NonNull TextView textHint,
      @NonNull LinearLayoutCompat textTitleNote) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteThisSite = buttonDeleteThisSite;
    this.buttonGroup = buttonGroup;
    this.buttonSendCode = buttonSendCode;
    this.etVerificationCode = etVerificationCode;
    this.hintVerificationCodeError = hintVerificationCodeError;
    this.linearInput = linearInput;
    this.textHint = textHint;
    this.textTitleNote = textTitleNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the returned root is not part of any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is left to the explicit addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_plant_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first null. With both et_verification_code and text_hint absent, the
    // error names et_verification_code, because it is checked fifth and text_hint eighth.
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

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, even
      // when all nine children were found.
      return new FragmentPlantDeleteBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDeleteThisSite, buttonGroup, buttonSendCode, etVerificationCode,
          hintVerificationCodeError, linearInput, textHint, textTitleNote);
    }
    // id still holds the resource checked last before the break, so the message reports exactly
    // the child that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
