/*
 * Wraps the extended alarm dialog layout, whose LinearLayout root holds an action TextView, a
 * close ImageView, a level ImageView, a RecyclerView under rv_content, and title, level and status
 * TextViews. inflate builds the tree from R.layout.dialog_notifacation_alarm_plus and passes it to
 * bind, which resolves the seven children in order. A new instance is returned only when all seven
 * are found; otherwise bind throws with the resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogNotifacationAlarmPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set in this
   * code.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogNotifacationAlarmPlusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAlarmLevel,
      @NonNull TextView tvAlarmStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.rvContent = rvContent;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static DialogNotifacationAlarmPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifacationAlarmPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_notifacation_alarm_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifacationAlarmPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      // If the view under rv_content is not a RecyclerView, the typed lookup throws
      // ClassCastException instead of reporting the ID as missing.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotifacationAlarmPlusBinding((LinearLayout) rootView, btnAction, ivClose,
          ivLevel, rvContent, tvAlarmLevel, tvAlarmStatus, tvTitle);
    }
    // Reached only through a break; id names the first of the seven lookups that returned null,
    // for example tv_alarm_level when both it and tv_title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
