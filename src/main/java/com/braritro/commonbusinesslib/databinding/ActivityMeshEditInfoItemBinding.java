/*
 * Wraps the activity_mesh_edit_info_item layout: a LinearLayout root with one EditText, one
 * ImageView and three TextViews, each kept in a field. The inflate overloads produce the root, and
 * bind resolves the five children by id, failing with a NullPointerException that names the first
 * absent id.
 */
package com.braritro.commonbusinesslib.databinding;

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

import com.braritro.commonbusinesslib.R;

public final class ActivityMeshEditInfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView confirmAction;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Arguments arrive in the alphabetical id order that bind uses, not in field order.
   * cancelAction, confirmAction and barTitle are all TextViews, so reordering them would compile
   * yet bind the wrong views.
   */
  public ActivityMeshEditInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView ivClose, @NonNull TextView cancelAction,
      @NonNull TextView confirmAction, @NonNull TextView barTitle) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.cancelAction = cancelAction;
    this.confirmAction = confirmAction;
    this.editText = editText;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshEditInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshEditInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mesh_edit_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshEditInfoItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_mine_edite_new;
      // The lookup searches the descendants of rootView. If et_mine_edite_new is missing, id stays
      // at it, and the throw names it before any later id is tried.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_mine_edite_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_action_cancel;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.tv_action_confirm;
      TextView confirmAction = ViewBindings.findChildViewById(rootView, id);
      if (confirmAction == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding can only wrap a layout whose top element
      // is one.
      return new ActivityMeshEditInfoItemBinding((LinearLayout) rootView, editText, ivClose,
          cancelAction, confirmAction, barTitle);
    }
    // getResourceName yields the full package:type/name form, so the message is readable instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
