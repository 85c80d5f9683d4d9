/*
 * Binds the account-area row layout and exposes a left icon, left text, right text and a divider.
 * bind finds the four children by id and casts the root to LinearLayoutCompat. It passes that one
 * object as both rootView and rootViewUserAccountArea, so the two fields are the same view. A
 * missing child ends bind with a NullPointerException naming its id.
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

public final class ItemAccountDetailsAccountAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView leftIcon;

  @NonNull
  public final TextView leftText;

  /**
   * Same object as rootView; bind sets both from the one cast root.
   */
  @NonNull
  public final LinearLayoutCompat rootViewUserAccountArea;

  @NonNull
  public final TextView rightText;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  public ItemAccountDetailsAccountAreaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView leftIcon, @NonNull TextView leftText,
      @NonNull LinearLayoutCompat rootViewUserAccountArea, @NonNull TextView rightText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rootViewUserAccountArea = rootViewUserAccountArea;
    this.rightText = rightText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsAccountAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsAccountAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root, not the parent. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_details_account_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsAccountAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageFilterView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing left_icon or left_text is reported before a
      // wrong root type, while right_text and divider are checked only after the cast succeeds.
      LinearLayoutCompat rootViewUserAccountArea = (LinearLayoutCompat) rootView;

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemAccountDetailsAccountAreaBinding(rootViewUserAccountArea, leftIcon,
          leftText, rootViewUserAccountArea, rightText, divider);
    }
    // Resolves the id that failed, such as divider, to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
