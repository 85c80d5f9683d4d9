/*
 * Wraps an inflated activity_braritro_do_kit view tree, keeping the root LinearLayout plus the IP
 * and port fields, title bar, switch and check text. Both inflate overloads pass the new root to
 * bind, which requires eight child IDs before calling the constructor.
 */
package com.braritro.dokit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.dokit.R$id;
import com.braritro.dokit.R$layout;

/**
 * Holds the views of activity_braritro_do_kit that callers use. Instances come from bind, which first
 * checks that every required child exists, or from the constructor.
 */
public final class ActivityBraritroDoKitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  /**
   * Built from the include_title view by its own bind, not looked up by a titleBar ID.
   */
  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final SwitchCompat scDoKit;

  @NonNull
  public final TextView tvCheck;

  public ActivityBraritroDoKitBinding(@NonNull LinearLayout rootView, @NonNull EditText etIp,
      @NonNull EditText etPort, @NonNull TitleBarWithBackBinding titleBar,
      @NonNull SwitchCompat scDoKit, @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.etIp = etIp;
    this.etPort = etPort;
    this.titleBar = titleBar;
    this.scDoKit = scDoKit;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraritroDoKitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraritroDoKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching happens
    // below, and attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R$layout.activity_braritro_do_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraritroDoKitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break skips the return and reaches the throw, with id still holding the ID that failed.
    missingId: {
      id = R$id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R$id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R$id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the switch and texts are
      // checked.
      TitleBarWithBackBinding titleBar = TitleBarWithBackBinding.bind(includeTitle);

      id = R$id.sc_do_kit;
      SwitchCompat scDoKit = ViewBindings.findChildViewById(rootView, id);
      if (scDoKit == null) {
        break missingId;
      }

      id = R$id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // tv_desc, tv_text and view_line1 are checked for presence only and are not kept, so the
      // layout must still contain them.
      id = R$id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R$id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R$id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBraritroDoKitBinding((LinearLayout) rootView, etIp, etPort, titleBar,
          scDoKit, tvCheck);
    }
    // Example: with et_ip found but et_port absent, id is R$id.et_port at the break, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
