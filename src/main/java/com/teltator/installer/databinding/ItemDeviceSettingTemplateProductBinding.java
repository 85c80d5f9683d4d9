/*
 * Binds the item_device_setting_template_product layout, a LinearLayoutCompat root holding one
 * RadioButton. bind casts the root first, then requires the radio button beneath it and keeps both
 * as fields, so callers can use radioButtonProduct directly. inflate builds the tree detached,
 * optionally adds it to a parent, and ends in bind.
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

public final class ItemDeviceSettingTemplateProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radioButtonProduct;

  public ItemDeviceSettingTemplateProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioButtonProduct) {
    this.rootView = rootView;
    this.radioButtonProduct = radioButtonProduct;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingTemplateProductBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of another type raises ClassCastException before the
    // missing-child check is reached.
    LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

    // Looks up the required child; if missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.radio_button_product;
      // The search covers only views below the root, so a layout whose root itself carried this id
      // would still be reported missing.
      RadioButton radioButtonProduct = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonProduct == null) {
        break missingId;
      }

      return new ItemDeviceSettingTemplateProductBinding(rootView2,
          radioButtonProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceSettingTemplateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingTemplateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_setting_template_product, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
