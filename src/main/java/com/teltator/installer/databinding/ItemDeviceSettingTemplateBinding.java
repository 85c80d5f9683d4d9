/*
 * Binds the item_device_setting_template layout, whose root must be a SwipeMenuLayout from the
 * swipemenulib library. bind requires a delete button and two text views under the root but keeps
 * only the root, so callers look the children up themselves. Both inflate overloads create the
 * tree detached and then run bind on it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.teltator.installer.R;

public final class ItemDeviceSettingTemplateBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  public ItemDeviceSettingTemplateBinding(@NonNull SwipeMenuLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSettingTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.button_delete;
      androidx.appcompat.widget.AppCompatButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.text_product;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.text_template_name;
      TextView textTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateName == null) {
        break missingId;
      }

      // The cast follows the checks: a root of another type that has all three children passes
      // every lookup and then fails here with ClassCastException.
      return new ItemDeviceSettingTemplateBinding((SwipeMenuLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeviceSettingTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSettingTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view; attaching is done below, and attachToParent true with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.item_device_setting_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
