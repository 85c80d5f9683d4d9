/*
 * Binds one recipient row of item_hs_aram_add_recipient: a check box image, a recipient text and a
 * user name text under a ConstraintLayout. inflate creates the row and calls bind, which finds the
 * three children in a fixed order and builds the binding, or throws naming the first id not found.
 * Its first two ids match those of ItemAramAddRecipientBinding; the third child is a user name
 * text where that row has an action text.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class ItemHsAramAddRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkBoxIcon;

  @NonNull
  public final TextView addRecipientText;

  @NonNull
  public final TextView userNameText;

  public ItemHsAramAddRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkBoxIcon, @NonNull TextView addRecipientText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.checkBoxIcon = checkBoxIcon;
    this.addRecipientText = addRecipientText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that only on request, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_hs_aram_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsAramAddRecipientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_item_add_recipient;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_add_recipient;
      TextView addRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientText == null) {
        break missingId;
      }

      // Checked last, so a row missing both the recipient text and the user name reports only
      // tv_item_add_recipient.
      id = R.id.tv_item_add_userName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new ItemHsAramAddRecipientBinding((ConstraintLayout) rootView, checkBoxIcon,
          addRecipientText, userNameText);
    }
    // getResourceName on the root's resources gives the full name, for example one ending in
    // id/tv_item_add_userName when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
