/*
 * Binds the item_device_ammeter layout, whose root must be a ConstraintLayout. bind confirms that
 * a test button and two edit fields exist below the root, then keeps only the root; callers reach
 * those children through getRoot. Both inflate overloads end in bind, so a layout lacking any of
 * the three fails as soon as it is inflated.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemDeviceAmmeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemDeviceAmmeterBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDeviceAmmeterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; reaching the return means all three exist.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.et_deviceSn;
      EditText etDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceSn == null) {
        break missingId;
      }

      id = R.id.et_wifiSn;
      EditText etWifiSn = ViewBindings.findChildViewById(rootView, id);
      if (etWifiSn == null) {
        break missingId;
      }

      // The cast comes only after all checks, so a missing child is reported before a root of
      // another type raises ClassCastException.
      return new ItemDeviceAmmeterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceAmmeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAmmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_ammeter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
