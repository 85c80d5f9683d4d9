/*
 * Binds the item_error_type layout, whose root is a LinearLayoutCompat that must hold one radio
 * button. bind checks for that button but stores only the root, so callers reach the button via
 * getRoot. Both inflate overloads create the tree and pass it to bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemErrorTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemErrorTypeBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorTypeBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type throws ClassCastException rather
    // than the missing-view error.
    LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

    // Looks up the required child; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.radio_button_error_type;
      RadioButton radioButtonErrorType = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonErrorType == null) {
        break missingId;
      }

      // The radio button found above is not kept; the binding holds just the root.
      return new ItemErrorTypeBinding(rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemErrorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is left detached here.
    View root = inflater.inflate(R.layout.item_error_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
