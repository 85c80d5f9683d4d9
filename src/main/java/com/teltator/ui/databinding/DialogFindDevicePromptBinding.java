/*
 * Inflates and validates the find-device prompt dialog layout. Both inflate overloads end in bind,
 * which checks that six required child views exist before it wraps the root. If a layout edit
 * drops or renames any checked id, inflation itself fails, not a later use. The binding keeps only
 * the root LinearLayout, so the lookups in bind serve purely as presence checks.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class DialogFindDevicePromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogFindDevicePromptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindDevicePromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindDevicePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attaching is done separately
    // below. If attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_find_device_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindDevicePromptBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this labeled block. At that point id still
    // holds the failing id, so the error names exactly that view. Ids are checked in the order
    // below.
    missingId: {
      id = R.id.iv_wifi_lan;
      ImageView ivWifiLan = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiLan == null) {
        break missingId;
      }

      id = R.id.tv_find_device;
      TextView tvFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDevice == null) {
        break missingId;
      }

      id = R.id.tv_find_device_hint;
      TextView tvFindDeviceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceHint == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_wifi_lan_v2_name;
      TextView tvWifiLanV2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLanV2Name == null) {
        break missingId;
      }

      id = R.id.view_virtual;
      View viewVirtual = ViewBindings.findChildViewById(rootView, id);
      if (viewVirtual == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException, and only after all six lookups pass.
      return new DialogFindDevicePromptBinding((LinearLayout) rootView);
    }
    // getResourceName gives a readable name of the form package:id/tv_got_it for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
