/*
 * Binds fragment_common_filter_display, exposing its BGARefreshLayout, the RecyclerView rv_alarm
 * and the included empty-state layout as a nested ViewPowerCommonEmptyBinding. bind finds the
 * three children in order, throws a NullPointerException naming the first id not found, and casts
 * the root to ConstraintLayout.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;

public final class FragmentCommonFilterDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BGARefreshLayout bgaAlarmRefreshLayout;

  /**
   * Holds the binding of the included layout rather than a bare view, so callers use that
   * binding's fields instead of looking the views up themselves.
   */
  @NonNull
  public final ViewPowerCommonEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView rvAlarm;

  public FragmentCommonFilterDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaAlarmRefreshLayout,
      @NonNull ViewPowerCommonEmptyBinding includeEmpty, @NonNull RecyclerView rvAlarm) {
    this.rootView = rootView;
    this.bgaAlarmRefreshLayout = bgaAlarmRefreshLayout;
    this.includeEmpty = includeEmpty;
    this.rvAlarm = rvAlarm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonFilterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonFilterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent;
    // attaching, when asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_filter_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonFilterDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bga_alarm_refresh_layout;
      BGARefreshLayout bgaAlarmRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaAlarmRefreshLayout == null) {
        break missingId;
      }

      // The include tag's id is given to the included layout's root, so this lookup finds the root
      // of the empty-state layout.
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rv_alarm is checked, so any exception it raises propagates
      // from here first.
      ViewPowerCommonEmptyBinding binding_includeEmpty = ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.rv_alarm;
      RecyclerView rvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarm == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCommonFilterDisplayBinding((ConstraintLayout) rootView,
          bgaAlarmRefreshLayout, binding_includeEmpty, rvAlarm);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
