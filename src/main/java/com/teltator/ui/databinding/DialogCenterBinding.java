/*
 * Binds the centered dialog layout, whose root must be a LinearLayout. Either inflate overload or
 * a direct call reaches bind. bind checks thirteen required children in alphabetical order of ID:
 * a close image, then three step images, temp texts, step texts and step views. It throws a
 * NullPointerException naming the first absent ID, or returns a binding that exposes only the
 * root.
 */
package com.teltator.ui.databinding;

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

import com.teltator.link.R;

public final class DialogCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView so
    // that root stays the inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_center, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because checks run in order, when several IDs are missing only the earliest is named. For
    // example, a layout lacking both tv_step2 and view_step1 fails on tv_step2, since every tv_ ID
    // is checked before any view_ ID. Fixing one missing ID can therefore expose the next.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.temp_view1;
      TextView tempView1 = ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
        break missingId;
      }

      id = R.id.temp_view2;
      TextView tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      id = R.id.temp_view3;
      TextView tempView3 = ViewBindings.findChildViewById(rootView, id);
      if (tempView3 == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.view_step1;
      // view_step1 to view_step3 are declared as plain View, so an element of any class at these
      // IDs satisfies the check. Only presence matters.
      View viewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1 == null) {
        break missingId;
      }

      id = R.id.view_step2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2 == null) {
        break missingId;
      }

      id = R.id.view_step3;
      View viewStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup but fails here with
      // ClassCastException.
      return new DialogCenterBinding((LinearLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the failed id into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
