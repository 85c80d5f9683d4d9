/*
 * Binds the item_version layout and exposes a MaterialRadioButton and two text views along with
 * the LinearLayoutCompat root. Both inflate overloads end in bind. bind looks up radio_button,
 * text_current_version and text_version in that order and throws on the first one missing, so the
 * holder is only built with all three present.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.teltator.installer.R;

public final class ItemVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the view with id radio_button. That view must be a MaterialRadioButton, not just any
   * RadioButton, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView textCurrentVersion;

  @NonNull
  public final TextView textVersion;

  public ItemVersionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull TextView textCurrentVersion,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textCurrentVersion = textCurrentVersion;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root, not parent, is returned because attaching is left to addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_button;
      MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView textCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new ItemVersionBinding((LinearLayoutCompat) rootView, radioButton, textCurrentVersion,
          textVersion);
    }
    // Reached only after a break, with id still set to the missing child. If text_current_version
    // is absent, text_version is not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
