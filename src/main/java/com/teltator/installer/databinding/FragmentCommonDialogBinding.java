/*
 * Binds the fragment_common_dialog layout, exposing its cancel button, operate button and title
 * text on a ConstraintLayout root. bind requires eight children, keeps three of them plus the
 * root, and reports the first absent one by resource name. The inflate overloads only create the
 * tree and route it through bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentCommonDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonOperate;

  @NonNull
  public final TextView textTitle;

  public FragmentCommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonOperate,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOperate = buttonOperate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; adding the root to it happens in the next
    // step when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // If both buttons are present but the icon is missing, id has advanced to R.id.icon by the
      // time the block is left, and the exception names id/icon.
      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // button_group, icon, linear_icon_title and both separator views only have to exist; none of
      // them becomes a field.
      id = R.id.button_group;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.button_operate;
      AppCompatButton buttonOperate = ViewBindings.findChildViewById(rootView, id);
      if (buttonOperate == null) {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_buttom_seperate;
      View viewButtomSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewButtomSeperate == null) {
        break missingId;
      }

      id = R.id.view_seperate;
      View viewSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentCommonDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonOperate, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
