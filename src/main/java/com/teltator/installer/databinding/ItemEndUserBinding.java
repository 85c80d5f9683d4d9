/*
 * Binds the item_end_user layout, a LinearLayoutCompat root that must contain two images, a radio
 * button and three text views. bind checks all six children but stores only four of them in fields
 * alongside the root; the email and name text views must exist yet are not reachable through the
 * binding. inflate creates the tree and delegates to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemEndUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textFirstName;

  public ItemEndUserBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivNext, @NonNull RadioButton radioButton,
      @NonNull TextView textFirstName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNext = ivNext;
    this.radioButton = radioButton;
    this.textFirstName = textFirstName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root cast sits between lookups: with iv_head missing the error names iv_head, but once
      // both images are found, a root of another type throws ClassCastException before
      // radio_button is checked.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // This view and text_name are required for bind to succeed, though neither is passed to the
      // constructor.
      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // textFirstName is the only text view handed over, so it is the one text field this binding
      // offers.
      return new ItemEndUserBinding(rootView2, ivHead, ivNext, radioButton,
          textFirstName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEndUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params still come from parent even when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_end_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
