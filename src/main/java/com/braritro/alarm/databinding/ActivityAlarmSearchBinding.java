/*
 * Wraps the inflated alarm search layout in typed fields: a LinearLayout root holding a search
 * history section, a tab section and a title bar. Both inflate overloads end in bind. bind looks
 * each required child up by id and wraps the included sections in their own binding classes. It
 * throws NullPointerException naming the first id it cannot find. Once built, the object only
 * hands out the views it was given.
 */
package com.braritro.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.alarm.R$id;
import com.braritro.alarm.R$layout;
import com.braritro.commonbusinesslib.databinding.IncludeFragmentTabBinding;
import com.braritro.commonbusinesslib.databinding.IncludeSearchHistoryBinding;
import com.braritro.commonui.databinding.TitleBarSearchWithBackBinding;

public final class ActivityAlarmSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeSearchHistoryBinding includeHistoryCommon;

  @NonNull
  public final IncludeFragmentTabBinding includeViewpagerTab;

  /**
   * Filled from the view with id layout_title, not from an id that matches this field's name.
   */
  @NonNull
  public final TitleBarSearchWithBackBinding titleBarSearch;

  public ActivityAlarmSearchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchHistoryBinding includeHistoryCommon,
      @NonNull IncludeFragmentTabBinding includeViewpagerTab,
      @NonNull TitleBarSearchWithBackBinding titleBarSearch) {
    this.rootView = rootView;
    this.includeHistoryCommon = includeHistoryCommon;
    this.includeViewpagerTab = includeViewpagerTab;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. The root is then
    // added by hand, so parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R$layout.activity_alarm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this fixed order. If both include_history_common and layout_title
      // are missing, the message names include_history_common.
      id = R$id.include_history_common;
      View includeHistoryCommon = ViewBindings.findChildViewById(rootView, id);
      if (includeHistoryCommon == null) {
        break missingId;
      }
      IncludeSearchHistoryBinding binding_includeHistoryCommon = IncludeSearchHistoryBinding.bind(includeHistoryCommon);

      id = R$id.include_viewpager_tab;
      View includeViewpagerTab = ViewBindings.findChildViewById(rootView, id);
      if (includeViewpagerTab == null) {
        break missingId;
      }
      IncludeFragmentTabBinding binding_includeViewpagerTab = IncludeFragmentTabBinding.bind(includeViewpagerTab);

      id = R$id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleBarSearchWithBackBinding binding_layoutTitle = TitleBarSearchWithBackBinding.bind(layoutTitle);

      // view_line must exist, although the built binding keeps no field for it.
      id = R$id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, a case the id checks
      // do not catch.
      return new ActivityAlarmSearchBinding((LinearLayout) rootView, binding_includeHistoryCommon,
          binding_includeViewpagerTab, binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
