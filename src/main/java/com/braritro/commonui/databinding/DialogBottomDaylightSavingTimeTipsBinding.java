/*
 * Holds typed references to the views of the dialog_bottom_daylight_saving_time_tips layout, so
 * callers can reach them without doing their own lookups. A caller gets an instance from either
 * inflate overload, which both end in bind, or by passing an already inflated root straight to
 * bind. bind looks up each required child id in a fixed order and builds an instance only when
 * every one is found; otherwise it throws an exception naming the first missing id. The instance
 * then exposes the views as public final fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogBottomDaylightSavingTimeTipsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout and what getRoot returns; bind also assigns this same
   * object to llDialogIana, so both fields point at one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clDaylightSavingTimeData;

  @NonNull
  public final ConstraintLayout clNoDaylightSavingTime;

  @NonNull
  public final ImageView ivPlantNoDaylight;

  @NonNull
  public final LinearLayout llDay;

  /**
   * This field is not found by id: bind fills it with the root view itself, so it is the same
   * NestedScrollView as rootView.
   */
  @NonNull
  public final NestedScrollView llDialogIana;

  @NonNull
  public final LinearLayout llHour;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llTimeTitle;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDaylightSavingTimeChangeTips;

  @NonNull
  public final TextView tvDaylightSavingTimeTips;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndHour;

  @NonNull
  public final TextView tvEndMonth;

  @NonNull
  public final TextView tvEndWeek;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartHour;

  @NonNull
  public final TextView tvStartMonth;

  @NonNull
  public final TextView tvStartWeek;

  @NonNull
  public final View vStatus;

  private DialogBottomDaylightSavingTimeTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clDaylightSavingTimeData,
      @NonNull ConstraintLayout clNoDaylightSavingTime, @NonNull ImageView ivPlantNoDaylight,
      @NonNull LinearLayout llDay, @NonNull NestedScrollView llDialogIana,
      @NonNull LinearLayout llHour, @NonNull LinearLayout llMonth, @NonNull LinearLayout llTimeTitle,
      @NonNull LinearLayout llWeek, @NonNull TextView tvBottomTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvDaylightSavingTimeChangeTips,
      @NonNull TextView tvDaylightSavingTimeTips, @NonNull TextView tvEndDay,
      @NonNull TextView tvEndHour, @NonNull TextView tvEndMonth, @NonNull TextView tvEndWeek,
      @NonNull TextView tvStartDay, @NonNull TextView tvStartHour, @NonNull TextView tvStartMonth,
      @NonNull TextView tvStartWeek, @NonNull View vStatus) {
    this.rootView = rootView;
    this.clDaylightSavingTimeData = clDaylightSavingTimeData;
    this.clNoDaylightSavingTime = clNoDaylightSavingTime;
    this.ivPlantNoDaylight = ivPlantNoDaylight;
    this.llDay = llDay;
    this.llDialogIana = llDialogIana;
    this.llHour = llHour;
    this.llMonth = llMonth;
    this.llTimeTitle = llTimeTitle;
    this.llWeek = llWeek;
    this.tvBottomTitle = tvBottomTitle;
    this.tvConfirm = tvConfirm;
    this.tvDaylightSavingTimeChangeTips = tvDaylightSavingTimeChangeTips;
    this.tvDaylightSavingTimeTips = tvDaylightSavingTimeTips;
    this.tvEndDay = tvEndDay;
    this.tvEndHour = tvEndHour;
    this.tvEndMonth = tvEndMonth;
    this.tvEndWeek = tvEndWeek;
    this.tvStartDay = tvStartDay;
    this.tvStartHour = tvStartHour;
    this.tvStartMonth = tvStartMonth;
    this.tvStartWeek = tvStartWeek;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere, so
   * the caller must place getRoot itself.
   */
  @NonNull
  public static DialogBottomDaylightSavingTimeTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDaylightSavingTimeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not parent;
    // parent, when given, only supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_bottom_daylight_saving_time_tips, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The block labelled missingId runs the lookups in order, and each one sets id before searching,
   * so a break leaves id holding the id that failed. For example, if tv_end_day is absent, the
   * lookups up to tv_daylight_saving_time_tips succeed, and the break fires with id set to
   * R.id.tv_end_day. The message then names that entry, and the later lookups never run.
   */
  @NonNull
  public static DialogBottomDaylightSavingTimeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_daylight_saving_time_data;
      // A null result is how a missing view is detected; the check after each lookup turns it into
      // a break out of the block.
      ConstraintLayout clDaylightSavingTimeData = ViewBindings.findChildViewById(rootView, id);
      if (clDaylightSavingTimeData == null) {
        break missingId;
      }

      id = R.id.cl_no_daylight_saving_time;
      ConstraintLayout clNoDaylightSavingTime = ViewBindings.findChildViewById(rootView, id);
      if (clNoDaylightSavingTime == null) {
        break missingId;
      }

      id = R.id.iv_plant_no_daylight;
      ImageView ivPlantNoDaylight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantNoDaylight == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast. A root that is not a NestedScrollView
      // therefore throws ClassCastException at this step, but only after the four earlier lookups
      // have passed.
      NestedScrollView llDialogIana = (NestedScrollView) rootView;

      id = R.id.ll_hour;
      LinearLayout llHour = ViewBindings.findChildViewById(rootView, id);
      if (llHour == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_time_title;
      LinearLayout llTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTimeTitle == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_daylight_saving_time_change_tips;
      TextView tvDaylightSavingTimeChangeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaylightSavingTimeChangeTips == null) {
        break missingId;
      }

      id = R.id.tv_daylight_saving_time_tips;
      TextView tvDaylightSavingTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDaylightSavingTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_end_hour;
      TextView tvEndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHour == null) {
        break missingId;
      }

      id = R.id.tv_end_month;
      TextView tvEndMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMonth == null) {
        break missingId;
      }

      id = R.id.tv_end_week;
      TextView tvEndWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEndWeek == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_start_hour;
      TextView tvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHour == null) {
        break missingId;
      }

      id = R.id.tv_start_month;
      TextView tvStartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMonth == null) {
        break missingId;
      }

      id = R.id.tv_start_week;
      TextView tvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeek == null) {
        break missingId;
      }

      // vStatus is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new DialogBottomDaylightSavingTimeTipsBinding((NestedScrollView) rootView,
          clDaylightSavingTimeData, clNoDaylightSavingTime, ivPlantNoDaylight, llDay,
          llDialogIana, llHour, llMonth, llTimeTitle, llWeek, tvBottomTitle, tvConfirm,
          tvDaylightSavingTimeChangeTips, tvDaylightSavingTimeTips, tvEndDay, tvEndHour, tvEndMonth,
          tvEndWeek, tvStartDay, tvStartHour, tvStartMonth, tvStartWeek, vStatus);
    }
    // This line is only reached through a break, so id is the first id in the lookup order that
    // was not found; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that catches some other
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
