/*
 * Holds the two views of an item_aram_add_recipient_tag chip, a delete icon and a tag name text,
 * under a LinearLayout root. inflate creates the layout and calls bind, which requires both
 * children and otherwise throws a NullPointerException naming the id it could not find.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;

public final class ItemAramAddRecipientTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView tagNameText;

  public ItemAramAddRecipientTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAramAddRecipientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAramAddRecipientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is left to addView below, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_aram_add_recipient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAramAddRecipientTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_delete is absent the break happens with id still set to it, so tv_tag_name is never
      // checked and the message names iv_delete.
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // getRoot returns this LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ItemAramAddRecipientTagBinding((LinearLayout) rootView, deleteIcon, tagNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
