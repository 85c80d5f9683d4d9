/*
 * Binds the item_site_info_bar layout, whose root is a LinearLayoutCompat, to a holder that keeps
 * only that root. Either inflate overload ends in bind. bind requires left_icon, left_text and
 * right_text to be present, checked in that order, before it wraps the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ItemSiteInfoBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemSiteInfoBarBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, which bind expects. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_site_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteInfoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon;
      // If the view with this id is not an ImageFilterView, the assignment throws
      // ClassCastException rather than reaching the missing-view error.
      ImageFilterView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemSiteInfoBarBinding((LinearLayoutCompat) rootView);
    }
    // Reached only after a break, with id still holding the first missing child. For example, when
    // only right_text is absent, the message carries the resource name of right_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
