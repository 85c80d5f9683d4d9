/*
 * Inflates or binds one message list entry and exposes four text views and an icon. The inflate
 * overloads create the layout, add it to the parent on request and pass it to bind. bind checks
 * seven IDs in order, keeps five, and needs the two line views only to be present. A missing ID
 * produces a NullPointerException naming it; the root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.home.R$id;
import com.braritro.home.R$layout;

public final class ItemHomeMessageBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so this layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView messageIcon;

  public ItemHomeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull ImageView messageIcon) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.messageIcon = messageIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no container layout params and is not attached.
   */
  @NonNull
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root passed to bind; when
    // requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R$layout.item_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMessageBinding bind(@NonNull View rootView) {
    // Lookups run against rootView's descendants; the first null saves its ID and breaks out, so
    // later lookups never run.
    int id;
    missingId: {
      // The text fields come from item_content, item_time, item_title and item_type, and
      // messageIcon comes from iv_msg.
      TextView contentText = ViewBindings.<TextView>findChildViewById(rootView, R$id.item_content);
      if (contentText == null) {
        id = R$id.item_content;
        break missingId;
      }

      TextView timeText = ViewBindings.<TextView>findChildViewById(rootView, R$id.item_time);
      if (timeText == null) {
        id = R$id.item_time;
        break missingId;
      }

      TextView titleText = ViewBindings.<TextView>findChildViewById(rootView, R$id.item_title);
      if (titleText == null) {
        id = R$id.item_title;
        break missingId;
      }

      TextView typeText = ViewBindings.<TextView>findChildViewById(rootView, R$id.item_type);
      if (typeText == null) {
        id = R$id.item_type;
        break missingId;
      }

      ImageView messageIcon = ViewBindings.<ImageView>findChildViewById(rootView, R$id.iv_msg);
      if (messageIcon == null) {
        id = R$id.iv_msg;
        break missingId;
      }

      // v_line and v_line_time are not stored; they are looked up only so that bind fails when
      // either is absent.
      View vLine = ViewBindings.findChildViewById(rootView, R$id.v_line);
      if (vLine == null) {
        id = R$id.v_line;
        break missingId;
      }

      View vLineTime = ViewBindings.findChildViewById(rootView, R$id.v_line_time);
      if (vLineTime == null) {
        id = R$id.v_line_time;
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the two line views are dropped and only
      // five children are passed on.
      return new ItemHomeMessageBinding((ConstraintLayout) rootView, contentText, timeText,
          titleText, typeText, messageIcon);
    }
    // Example: if the four item_ text views exist but iv_msg is absent, id is that ID and the
    // message ends with package:id/iv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
