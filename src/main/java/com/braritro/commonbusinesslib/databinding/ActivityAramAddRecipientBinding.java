/*
 * Binds the activity_aram_add_recipient layout, topped by a LinearLayout, to typed fields for its
 * refresh layout, cancel and confirm buttons, included title bar and recipient RecyclerView. Both
 * inflate overloads end in bind, which can also take a root inflated elsewhere. bind looks the
 * children up by id in a fixed order and throws on the first one absent, so a built instance has
 * every field set.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;

public final class ActivityAramAddRecipientBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Wraps the included title bar in its own binding instead of keeping the include's raw view.
   */
  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final RecyclerView recipientList;

  public ActivityAramAddRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull BGARefreshLayout refreshLayout, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TitleBarWithBackBinding titleBar,
      @NonNull RecyclerView recipientList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.recipientList = recipientList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAramAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent, and bind would search and cast the wrong view. Passing the parent still gives
    // the root its layout params.
    View root = inflater.inflate(R$layout.activity_aram_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAramAddRecipientBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still names the failed lookup.
    // With no cancel button, for example, id is left at R$id.btn_aram_add_recipient_cancel and the
    // error reports that entry.
    int id;
    missingId: {
      id = R$id.bga_user_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R$id.btn_aram_add_recipient_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R$id.btn_aram_add_recipient_confirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R$id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R$id.rl_add_recipient_list;
      RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
      if (recipientList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityAramAddRecipientBinding((LinearLayout) rootView, refreshLayout,
          cancelButton, confirmButton, binding_titleBar, recipientList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
