/*
 * Links the views that the code uses from the activity_device_upgrade_remark layout to typed
 * fields: a back-title include and three text views. The inflate methods pass the new root to
 * bind. bind checks every required child in order, then casts the root to ConstraintLayout. A
 * missing child makes bind throw and name that view.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.plant.R;

public final class ActivityDeviceUpgradeRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvTitle;

  public ActivityDeviceUpgradeRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull TextView tvContent,
      @NonNull TextView tvNewVersion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
    this.tvNewVersion = tvNewVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceUpgradeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpgradeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_upgrade_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceUpgradeRemarkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A break leaves id at the failed lookup. For example, if tv_new_version is missing, the
    // include and tv_content are found, and the message names tv_new_version.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding, whose bind checks that layout's children.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // v_line must exist for bind to succeed, though the binding keeps no field for it.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so missing views are reported before
      // a wrong root type raises ClassCastException.
      return new ActivityDeviceUpgradeRemarkBinding((ConstraintLayout) rootView,
          binding_includeTitle, tvContent, tvNewVersion, tvTitle);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
