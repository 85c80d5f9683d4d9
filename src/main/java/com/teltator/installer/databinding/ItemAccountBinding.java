/*
 * Binds an account item layout whose LinearLayoutCompat root is the only view it keeps. bind still
 * requires radio_button, value_down and value_up below the root and throws naming the first one
 * absent. So a layout lacking any of them cannot be bound, even though no field exposes them.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemAccountBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any check, so a root of another type fails first, with
      // ClassCastException.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.value_down;
      TextView valueDown = ViewBindings.findChildViewById(rootView, id);
      if (valueDown == null) {
        break missingId;
      }

      id = R.id.value_up;
      TextView valueUp = ViewBindings.findChildViewById(rootView, id);
      if (valueUp == null) {
        break missingId;
      }

      // Only the root is passed on; the three views found above act solely as presence checks.
      return new ItemAccountBinding(rootView2);
    }
    // id is the first id that was not found, for example value_down when that view is absent, and
    // the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
