/*
 * Binds the two-button hint dialog layout, whose root is a LinearLayoutCompat. bind checks seven
 * children in a fixed order, stops at the first absent one and throws a NullPointerException with
 * its resource name; otherwise it keeps five of them plus the root. button_group and
 * linear_icon_title must exist but are not kept, and both inflate overloads finish through bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentHintDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Filled from the button_cancel id; the field names in this class do not match the layout ids,
   * so look up the mapping in bind.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from text_hint, while titleText comes from text_title.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * cancelButton and confirmButton share a type, as do hintText and titleText, so a call that
   * swaps either pair still compiles but binds the wrong views; bind passes them in exactly this
   * order.
   */
  public FragmentHintDialogBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull ImageView icon, @NonNull TextView hintText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      AppCompatButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The button row container must be present even though the binding does not keep it.
      id = R.id.button_group;
      LinearLayoutCompat buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_icon_title;
      LinearLayoutCompat linearIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearIconTitle == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a layout with another root
      // type fails here with ClassCastException.
      return new FragmentHintDialogBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonConfirm, icon, textHint, textTitle);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
