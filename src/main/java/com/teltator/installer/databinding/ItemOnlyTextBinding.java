/*
 * Binds the item_only_text layout to a typed object holding a LinearLayoutCompat under
 * layout_compat and a TextView under text, with a LinearLayout root. Both inflate overloads finish
 * in bind. bind searches for layout_compat first and then text, starting from the root. A missing
 * view makes it throw a NullPointerException naming the first id not found, so it never returns a
 * binding with a null field.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.item_only_text: the views its screen reads.
 */
public final class ItemOnlyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutCompat;

  @NonNull
  public final TextView text;

  private ItemOnlyTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat layoutCompat, @NonNull TextView text) {
    this.rootView = rootView;
    this.layoutCompat = layoutCompat;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes layout parameters from parent without being attached; it is attached below
    // only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids are searched from the root rather than inside layoutCompat, so text is found
      // wherever it sits below the root.
      id = R.id.layout_compat;
      LinearLayoutCompat layoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompat == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // the missing-view exception below.
      return new ItemOnlyTextBinding((LinearLayout) rootView, layoutCompat, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
