/*
 * Binds a Toolbar-rooted layout that contains one included title bar, but keeps only the Toolbar.
 * bind still requires the include and runs TitleBarWithBackBinding.bind over it. The nested
 * layout's own checks therefore apply, even though the binding they produce is discarded.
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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

/**
 * Code generator class for View Binding. Generated from:
 * res/layout/title_manual_ems_detail_pin.xml.
 */
@SuppressWarnings("all")
public final class TitleManualEmsDetailPinBinding implements ViewBinding {
  @NonNull public final Toolbar root;

  public TitleManualEmsDetailPinBinding(@NonNull Toolbar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitleManualEmsDetailPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleManualEmsDetailPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R$layout.title_manual_ems_detail_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleManualEmsDetailPinBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated root is not a Toolbar.
    Toolbar root = (Toolbar) rootView;
    int id;
    missingId: {
      id = R$id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Called only for its checks; if this nested bind throws, no TitleManualEmsDetailPinBinding
      // is created.
      TitleBarWithBackBinding.bind(includeTitle);

      return new TitleManualEmsDetailPinBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
