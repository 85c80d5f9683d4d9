/*
 * Binds a selectable account row and exposes a check icon and a text view alongside its
 * ConstraintLayout root. bind looks up iv_check1 for the checkIcon field, then casts the root,
 * then looks up text. It throws on the first id that is absent.
 */
package com.teltator.installer.databinding;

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

import com.teltator.installer.R;

public final class ItemAccountSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the iv_check1 id, so the field name and the layout id differ. Renaming that id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView text;

  public ItemAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind. Attaching requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check1;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // Cast after the iv_check1 lookup, so a missing check icon is reported before a wrong root
      // type.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemAccountSelectBinding(rootView2, checkIcon, text);
    }
    // For an absent check icon the message ends in …:id/iv_check1, the layout name rather than the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
