/*
 * Binds the address-editing layout R.layout.activity_mine_info_edit_adress. It requires an edit
 * field, a close icon, cancel and confirm actions, a bar title, a code label and a divider line.
 * The inflate overloads pass their root to bind. bind checks these views in order and throws on
 * the first one missing. The resulting binding keeps only the root LinearLayout.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.mine.R;

public final class ActivityMineInfoEditAdressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMineInfoEditAdressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoEditAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoEditAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflating with attach set to false still
    // lets the parent supply layout params before addView attaches the view.
    View root = inflater.inflate(R.layout.activity_mine_info_edit_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoEditAdressBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the end of this block with id still set to that view's ID.
    // Falling through the block means every view was found.
    missingId: {
      id = R.id.et_mine_edite_new;
      EditText etMineEditeNew = ViewBindings.findChildViewById(rootView, id);
      if (etMineEditeNew == null) {
        break missingId;
      }

      id = R.id.iv_mine_edite_close;
      ImageView ivMineEditeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMineEditeClose == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView tvActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCancel == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView tvActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvActionConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMineInfoEditAdressBinding((LinearLayout) rootView);
    }
    // For example, if tv_code is absent, the message names package:id/tv_code, and view_line is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
