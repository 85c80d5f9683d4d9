/*
 * Binds the dialog_smart_schedule_close_tips layout: bind checks six IDs under the root and keeps
 * only the root and tv_smart_schedule_know. tv_notice_tips, tv_smart_schedule_close_guide,
 * tv_smart_schedule_close_hint, tv_smart_schedule_close_title and view_line_smart_schedule must
 * exist but are not exposed. inflate creates the tree and hands it to bind.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class DialogSmartScheduleCloseTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child kept as a field, bound from tv_smart_schedule_know.
   */
  @NonNull
  public final TextView tvSmartScheduleKnow;

  public DialogSmartScheduleCloseTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSmartScheduleKnow) {
    this.rootView = rootView;
    this.tvSmartScheduleKnow = tvSmartScheduleKnow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartScheduleCloseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartScheduleCloseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root is returned. attachToParent true then adds
    // it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_smart_schedule_close_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartScheduleCloseTipsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in order; the first missing one is reported by name.
    int id;
    // A break leaves id naming the missing view and skips the return, reaching the exception
    // instead.
    missingId: {
      id = R.id.tv_notice_tips;
      TextView tvNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTips == null) {
        break missingId;
      }

      id = R.id.tv_smart_schedule_close_guide;
      TextView tvSmartScheduleCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleCloseGuide == null) {
        break missingId;
      }

      id = R.id.tv_smart_schedule_close_hint;
      TextView tvSmartScheduleCloseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleCloseHint == null) {
        break missingId;
      }

      id = R.id.tv_smart_schedule_close_title;
      TextView tvSmartScheduleCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleCloseTitle == null) {
        break missingId;
      }

      id = R.id.tv_smart_schedule_know;
      TextView tvSmartScheduleKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartScheduleKnow == null) {
        break missingId;
      }

      id = R.id.view_line_smart_schedule;
      View viewLineSmartSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSmartSchedule == null) {
        break missingId;
      }

      // The root is cast only here, after all six IDs are found, so a missing ID is reported ahead
      // of a wrong root type.
      return new DialogSmartScheduleCloseTipsBinding((ConstraintLayout) rootView,
          tvSmartScheduleKnow);
    }
    // A missing tv_notice_tips yields a message ending in id/tv_notice_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
