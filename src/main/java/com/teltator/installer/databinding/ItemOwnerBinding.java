/*
 * Binds an owner row layout to typed fields, with a ConstraintLayout root. The fields are an
 * avatar ImageView, a TextView for the first name and one for the name, and phone and email rows,
 * each row a ConstraintLayout with its own TextView. Both inflate overloads end in bind. bind
 * resolves the seven child ids one at a time, all searched from the root. The first id not found
 * makes bind throw a NullPointerException with that resource's name, so a returned binding has
 * every field filled.
 */
package com.teltator.installer.databinding;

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
import com.teltator.installer.R;

/**
 * One owner row: the avatar and the initial shown when there is no avatar, the name, and the
 * phone and email rows.
 */
public final class ItemOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadVerifytype;

  @NonNull
  public final TextView textFirstNameVerifytype;

  @NonNull
  public final TextView textNameVerifytype;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final TextView textPhoneVerifytype;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final TextView textEmailVerifytype;

  private ItemOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadVerifytype, @NonNull TextView textFirstNameVerifytype,
      @NonNull TextView textNameVerifytype, @NonNull ConstraintLayout clPhone, @NonNull TextView textPhoneVerifytype,
      @NonNull ConstraintLayout clEmail, @NonNull TextView textEmailVerifytype) {
    this.rootView = rootView;
    this.ivHeadVerifytype = ivHeadVerifytype;
    this.textFirstNameVerifytype = textFirstNameVerifytype;
    this.textNameVerifytype = textNameVerifytype;
    this.clPhone = clPhone;
    this.textPhoneVerifytype = textPhoneVerifytype;
    this.clEmail = clEmail;
    this.textEmailVerifytype = textEmailVerifytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout parameters from parent but is attached only by the addView below when
    // attachToParent is true; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_head_verifytype, text_first_name_verifytype, text_name_verifytype,
    // cl_phone, text_phone_verifytype, cl_email, text_email_verifytype; reordering these lookups
    // changes which id is reported when several are missing.
    missingId: {
      id = R.id.iv_head_verifytype;
      ImageView ivHeadVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadVerifytype == null) {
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

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      // The phone text is searched from the root, not from clPhone, so this code does not require
      // it to sit inside the phone row.
      id = R.id.text_phone_verifytype;
      TextView textPhoneVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneVerifytype == null) {
        break missingId;
      }

      id = R.id.cl_email;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.text_email_verifytype;
      TextView textEmailVerifytype = ViewBindings.findChildViewById(rootView, id);
      if (textEmailVerifytype == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException here
      // after all seven lookups have succeeded.
      return new ItemOwnerBinding((ConstraintLayout) rootView, ivHeadVerifytype, textFirstNameVerifytype,
          textNameVerifytype, clPhone, textPhoneVerifytype, clEmail, textEmailVerifytype);
    }
    // For example, if the first five views exist but cl_email does not, id holds R.id.cl_email,
    // the views already found are dropped, and the message ends in id/cl_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
