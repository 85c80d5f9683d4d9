/*
 * Binds one row of the item_aram_add_recipient layout, exposing a check box image and two text
 * views under a ConstraintLayout root. The inflate overloads create the row and delegate to bind,
 * which finds each child by id in turn and builds the binding only when all three are present.
 * This class keeps a single rootView field, so getRoot hands back the same view that bind cast.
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

public final class ItemAramAddRecipientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addRecipientCheckBox;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView addRecipientText;

  public ItemAramAddRecipientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addRecipientCheckBox, @NonNull TextView actionText,
      @NonNull TextView addRecipientText) {
    this.rootView = rootView;
    this.addRecipientCheckBox = addRecipientCheckBox;
    this.actionText = actionText;
    this.addRecipientText = addRecipientText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row LayoutParams for that parent;
    // addView runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aram_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAramAddRecipientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order check box, action text, recipient text, and id is overwritten
      // before each one, so the error names the first absent child.
      id = R.id.cb_item_add_recipient;
      ImageView addRecipientCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_item_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_item_add_recipient;
      TextView addRecipientText = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientText == null) {
        break missingId;
      }

      // The cast comes after all lookups here, so a root of another type throws ClassCastException
      // only once every child has been found.
      return new ItemAramAddRecipientBinding((ConstraintLayout) rootView, addRecipientCheckBox,
          actionText, addRecipientText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
