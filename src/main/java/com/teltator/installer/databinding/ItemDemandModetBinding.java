/*
 * Wraps a layout whose root is a single TextView and exposes it through two fields that, after
 * bind, point at the same view. Callers either inflate the layout, which then binds it, or bind an
 * existing view; both paths end in bind's cast to TextView.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltator.installer.R;

public final class ItemDemandModetBinding implements ViewBinding {
  @NonNull
  public final TextView rootText;

  @NonNull
  public final TextView labelText;

  public ItemDemandModetBinding(@NonNull TextView rootText, @NonNull TextView labelText) {
    this.rootText = rootText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootText;
  }

  @NonNull
  public static ItemDemandModetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the label, so rootText and labelText are one object, and text set
    // through either field changes the same view.
    TextView labelText = (TextView) rootView;

    return new ItemDemandModetBinding((TextView) rootView, labelText);
  }

  @NonNull
  public static ItemDemandModetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandModetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_modet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
