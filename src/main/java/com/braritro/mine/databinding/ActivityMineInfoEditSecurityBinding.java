/*
 * Binds the security-editing layout R.layout.activity_mine_info_edit_security. It checks for two
 * material text inputs, their container layouts, cancel, confirm and send actions, and title,
 * error and label text views. Both inflate overloads pass the root to bind. bind verifies the IDs
 * in order and throws at the first absent one. Only the root LinearLayout is kept, so callers
 * reach the inputs through getRoot().
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.braritro.mine.R;

public final class ActivityMineInfoEditSecurityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityMineInfoEditSecurityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoEditSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoEditSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from the parent. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_info_edit_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoEditSecurityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_new;
      // The view with et_new must be a TextInputEditText. Another widget type causes a
      // ClassCastException on assignment rather than a missing-view error.
      TextInputEditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_order;
      TextInputEditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.ll_layout_new;
      // This container is looked up from the root like every other view. It only has to exist
      // somewhere in the hierarchy, not as a direct child.
      LinearLayout llLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutNew == null) {
        break missingId;
      }

      id = R.id.ll_layout_order;
      LinearLayout llLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutOrder == null) {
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

      id = R.id.tv_action_send;
      TextView tvActionSend = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSend == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_error;
      TextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tv_new_error;
      TextView tvNewError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewError == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_older;
      TextView tvOlder = ViewBindings.findChildViewById(rootView, id);
      if (tvOlder == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, and the root must be a LinearLayout for
      // the cast.
      return new ActivityMineInfoEditSecurityBinding((LinearLayout) rootView);
    }
    // For example, a layout lacking tv_code_error fails here with a message naming
    // package:id/tv_code_error, and tv_new_error and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
