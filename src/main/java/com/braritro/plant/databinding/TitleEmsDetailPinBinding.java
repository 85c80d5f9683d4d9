/*
 * Binds a layout whose root is a Toolbar holding one included title bar, and exposes that bar
 * through its own binding. bind finds the include by id and hands it to
 * TitleBarWithBackSettingBinding.bind, so that nested binding's own checks run as well. If the
 * include is missing, bind throws a NullPointerException that names the id.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackSettingBinding;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

/** Code generator class for View Binding. Generated from: res/layout/title_ems_detail_pin.xml. */
@SuppressWarnings("all")
public final class TitleEmsDetailPinBinding implements ViewBinding {
  @NonNull public final Toolbar root;

  /**
   * Built from the view under include_title; it gives access to the nested views through their own
   * binding.
   */
  @NonNull public final TitleBarWithBackSettingBinding includeTitle;

  public TitleEmsDetailPinBinding(@NonNull Toolbar root,
      @NonNull TitleBarWithBackSettingBinding includeTitle) {
    this.root = root;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitleEmsDetailPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEmsDetailPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R$layout.title_ems_detail_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleEmsDetailPinBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a Toolbar.
    Toolbar root = (Toolbar) rootView;
    int id;
    missingId: {
      id = R$id.include_title;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it throws passes straight out of this method.
      TitleBarWithBackSettingBinding includeTitle = TitleBarWithBackSettingBinding.bind(includeTitleView);

      return new TitleEmsDetailPinBinding(root, includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
