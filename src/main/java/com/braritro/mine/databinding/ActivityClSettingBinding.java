/*
 * Binds the settings screen layout by inflating R.layout.activity_cl_setting and checking that
 * each required child view is present before wrapping the root. Both inflate overloads end in
 * bind. bind looks up each ID in a fixed order. It either returns a binding that holds only the
 * root LinearLayout or throws on the first ID it cannot find. Callers reach children through
 * getRoot(), because none of the looked-up views are kept as fields.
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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.mine.R;

public final class ActivityClSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is stored, so the object stays valid as long as the inflated hierarchy it wraps.
   */
  public ActivityClSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can build layout params from
    // the parent without adding the view; adding happens explicitly below. If attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cl_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClSettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed, which the lines after the block turn into a readable name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included title bar is bound by its own binding class, and that result is not kept in
      // this binding.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.tv_app_notice;
      TextView tvAppNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNotice == null) {
        break missingId;
      }

      id = R.id.tv_app_notice_tips;
      TextView tvAppNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNoticeTips == null) {
        break missingId;
      }

      id = R.id.tv_app_notice_value;
      TextView tvAppNoticeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNoticeValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_subscribe;
      TextView tvMineSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_mine_subscribe_value;
      TextView tvMineSubscribeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSubscribeValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_temp;
      TextView tvMineTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTemp == null) {
        break missingId;
      }

      id = R.id.tv_mine_temp_value;
      TextView tvMineTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTempValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_unit;
      TextView tvMineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUnit == null) {
        break missingId;
      }

      id = R.id.tv_mine_unit_value;
      TextView tvMineUnitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting;
      TextView tvNoticeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSetting == null) {
        break missingId;
      }

      id = R.id.tv_notice_setting_value;
      TextView tvNoticeSettingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSettingValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_notice_line;
      View viewNoticeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNoticeLine == null) {
        break missingId;
      }

      // This line runs only when every lookup above found its view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityClSettingBinding((LinearLayout) rootView);
    }
    // For example, if tv_mine_temp is absent, id still holds R.id.tv_mine_temp and getResourceName
    // returns a name of the form package:id/tv_mine_temp. The exception then names the first
    // missing view, and later IDs such as tv_mine_unit are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
