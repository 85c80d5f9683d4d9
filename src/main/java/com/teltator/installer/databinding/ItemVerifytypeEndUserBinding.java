/*
 * Binds the item_verifytype_end_user layout and exposes eight of its children alongside the
 * ConstraintLayout root. bind looks up eleven ids in a fixed order. cl_content, iv_email_type and
 * iv_phone_type must be present but are not kept; the other eight are passed to the constructor.
 * The first id not found stops the lookups and is named in a NullPointerException.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemVerifytypeEndUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id cl_email below rootView. The other child fields are likewise set once in bind from
   * lookups by their matching ids.
   */
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ImageView ivHeadVerifytype;

  @NonNull
  public final RadioButton radioButtonVerifytype;

  @NonNull
  public final TextView textEmailVerifytype;

  @NonNull
  public final TextView textFirstNameVerifytype;

  @NonNull
  public final TextView textNameVerifytype;

  @NonNull
  public final TextView textPhoneVerifytype;

  /**
   * The constructor does no checks of its own; the non-null guarantee comes from bind. Code
   * calling the constructor directly must supply real views.
   */
  public ItemVerifytypeEndUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clPhone,
      @NonNull ImageView ivHeadVerifytype, @NonNull RadioButton radioButtonVerifytype,
      @NonNull TextView textEmailVerifytype, @NonNull TextView textFirstNameVerifytype,
      @NonNull TextView textNameVerifytype, @NonNull TextView textPhoneVerifytype) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.ivHeadVerifytype = ivHeadVerifytype;
    this.radioButtonVerifytype = radioButtonVerifytype;
    this.textEmailVerifytype = textEmailVerifytype;
    this.textFirstNameVerifytype = textFirstNameVerifytype;
    this.textNameVerifytype = textNameVerifytype;
    this.textPhoneVerifytype = textPhoneVerifytype;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifytypeEndUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifytypeEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_verifytype_end_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifytypeEndUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_content comes first, so if it and cl_email are both absent, the message names
      // cl_content even though cl_email is the stored field.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      // iv_email_type, and iv_phone_type below, are required but only checked, not stored.
      // Removing either from the layout still makes bind throw.
      id = R.id.iv_email_type;
      ImageView ivEmailType = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailType == null) {
        break missingId;
      }

      id = R.id.iv_head_verifytype;
      ImageView ivHeadVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVerifytype == null) {
        break missingId;
      }

      id = R.id.iv_phone_type;
      ImageView ivPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneType == null) {
        break missingId;
      }

      // The view with this id must be a RadioButton. A view of another type throws
      // ClassCastException on assignment rather than the missing-view error.
      id = R.id.radio_button_verifytype;
      RadioButton radioButtonVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVerifytype == null) {
        break missingId;
      }

      id = R.id.text_email_verifytype;
      TextView textEmailVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textEmailVerifytype == null) {
        break missingId;
      }

      id = R.id.text_first_name_verifytype;
      TextView textFirstNameVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameVerifytype == null) {
        break missingId;
      }

      id = R.id.text_name_verifytype;
      TextView textNameVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textNameVerifytype == null) {
        break missingId;
      }

      id = R.id.text_phone_verifytype;
      TextView textPhoneVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneVerifytype == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast needs a
      // ConstraintLayout root.
      return new ItemVerifytypeEndUserBinding((ConstraintLayout) rootView, clEmail, clPhone,
          ivHeadVerifytype, radioButtonVerifytype, textEmailVerifytype, textFirstNameVerifytype,
          textNameVerifytype, textPhoneVerifytype);
    }
    // id holds the id that failed, for example text_phone_verifytype when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
