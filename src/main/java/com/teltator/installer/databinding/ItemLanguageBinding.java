/*
 * Binds the item_language layout, whose root is a single RadioButton held as the binding's only
 * field. bind rejects null and casts the root; inflate inflates detached, attaches to parent if
 * asked, and ends in bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootButton;

  public ItemLanguageBinding(@NonNull RadioButton rootButton) {
    this.rootButton = rootButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootButton;
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; there are no child views to look
    // up.
    RadioButton labelButton = (RadioButton) rootView;

    return new ItemLanguageBinding(labelButton);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
