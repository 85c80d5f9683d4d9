/*
 * Binds a selectable tag of item_drawers_state_tag: a check icon and a tag name text inside a
 * FrameLayout root. The inflate overloads produce the tree and pass it to bind, which resolves
 * both children by id, in that order, before wrapping them together with the root.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ItemDrawersStateTagBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView tagNameText;

  public ItemDrawersStateTagBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView tagNameText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.tagNameText = tagNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawersStateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawersStateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields matching LayoutParams; the explicit
    // addView then attaches, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drawers_state_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawersStateTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // tv_tag_name is the same id the recipient tag and history tag bindings look up; the search
      // stays under this rootView, so the shared name does not pick up views from other rows.
      id = R.id.tv_tag_name;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      return new ItemDrawersStateTagBinding((FrameLayout) rootView, checkIcon, tagNameText);
    }
    // The id left in the variable is the one whose lookup returned null, and it is resolved to a
    // name through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
