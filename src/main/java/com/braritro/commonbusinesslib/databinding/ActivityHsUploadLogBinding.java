/*
 * Binds the three views of a log upload screen: an input field, a title bar and an upload text
 * view. inflate builds the layout and calls bind. bind finds each id in order, wraps the title bar
 * in its own binding and throws a NullPointerException naming the first missing id.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

/**
 * ipInput comes from et_enter_your_ip and uploadText from tv_upload in bind.
 */
public final class ActivityHsUploadLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText ipInput;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final TextView uploadText;

  public ActivityHsUploadLogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ipInput,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull TextView uploadText) {
    this.rootView = rootView;
    this.ipInput = ipInput;
    this.titleBar = titleBar;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsUploadLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsUploadLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hs_upload_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHsUploadLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_enter_your_ip;
      EditText etEnterYourIp = ViewBindings.findChildViewById(rootView, id);
      if (etEnterYourIp == null) {
        break missingId;
      }

      // The same include_title id as on the email screen; here too the view is wrapped, so callers
      // reach the title bar's children through titleBar.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding titleBar = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, or a ClassCastException
      // follows.
      return new ActivityHsUploadLogBinding((ConstraintLayout) rootView, etEnterYourIp, titleBar,
          tvUpload);
    }
    // Reached only through a break, with id naming the missing child in its full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
