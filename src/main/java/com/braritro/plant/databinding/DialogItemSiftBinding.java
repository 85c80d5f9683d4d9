/*
 * Binds the dialog_item_sift layout, a LinearLayout root with an ImageView iv_item_check and a
 * TextView tv_item_sift. Both inflate overloads funnel into bind, which requires both children to
 * exist and otherwise throws a NullPointerException naming the first one missing.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class DialogItemSiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogItemSiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_item_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_sift;
      TextView tvItemSift = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSift == null) {
        break missingId;
      }

      return new DialogItemSiftBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the exact layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
