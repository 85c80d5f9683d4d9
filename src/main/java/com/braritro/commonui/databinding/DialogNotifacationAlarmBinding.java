/*
 * Wraps the alarm notification dialog layout: a LinearLayout root with a close ImageView, a level
 * ImageView, an action TextView and four TextViews for title, level, status and content. Both
 * inflate overloads build the tree from R.layout.dialog_notifacation_alarm and end in bind, which
 * resolves the seven children in a fixed order. bind returns a new instance only when all seven
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.braritro.commonui.databinding;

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

import com.braritro.commonui.R;

public final class DialogNotifacationAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_action may be any TextView subclass, such as a
   * Button.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogNotifacationAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvAlarmStatus, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static DialogNotifacationAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifacationAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notifacation_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifacationAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; for example, if iv_level and
      // tv_title are both absent, id stays R.id.iv_level and the later lookups never run.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_status;
      TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all seven children have been found.
      return new DialogNotifacationAlarmBinding((LinearLayout) rootView, btnAction, ivClose, ivLevel,
          tvAlarmLevel, tvAlarmStatus, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
