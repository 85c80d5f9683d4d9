/*
 * Wraps the tab_green_bg_layout layout, whose root is itself the only view held, a TextView. There
 * are no children to look up, so bind only checks the root and casts it.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braritro.plant.R$layout;

public final class TabGreenBgLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public TabGreenBgLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGreenBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGreenBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.tab_green_bg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGreenBgLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check does; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails here with ClassCastException.
    return new TabGreenBgLayoutBinding((TextView) rootView);
  }
}
