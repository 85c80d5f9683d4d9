/*
 * Binds the home power dashboard layout, whose root is a LinearLayout, to typed references for its
 * header texts and icons, its chart views, its rank view and its refresh container. inflate builds
 * the tree from fragment_home_power and delegates to bind. bind checks fifteen ids in alphabetical
 * order of their names and throws a NullPointerException naming the first one that is absent. The
 * constructor takes the root and eleven views in a fixed parameter order, and the call at the end
 * of bind must match that order.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.chart.PowerEnergyChartView;
import com.braritro.commonui.chart.PowerLineChartView;
import com.braritro.commonui.chart.PowerRevenueChartView;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.home.R;
import com.braritro.home.view.HomeRankView;

public final class FragmentHomePowerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeRankView homeRankView;

  @NonNull
  public final AppCompatImageView ivAccountPicture;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Typed as the revenue chart view, while yieldIndicatorView is the energy chart view, so the two
   * chart fields are not interchangeable.
   */
  @NonNull
  public final PowerRevenueChartView revenueIndicatorView;

  /**
   * Refresh container looked up by the id rgb_home_refresh; the field name follows that id as it
   * stands.
   */
  @NonNull
  public final BGARefreshLayout rgbHomeRefresh;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserFirst;

  /**
   * Declared only as View, so callers can use just the base View methods on it, such as size and
   * visibility.
   */
  @NonNull
  public final View viewStatsbar;

  @NonNull
  public final PowerEnergyChartView yieldIndicatorView;

  /**
   * Several adjacent parameters share a type: three AppCompatImageView and three TextView.
   * Swapping two of them would still compile but would bind the wrong views, so the order here and
   * in bind must stay aligned.
   */
  public FragmentHomePowerBinding(@NonNull LinearLayout rootView,
      @NonNull HomeRankView homeRankView, @NonNull AppCompatImageView ivAccountPicture,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSearch,
      @NonNull PowerRevenueChartView revenueIndicatorView,
      @NonNull BGARefreshLayout rgbHomeRefresh, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvName, @NonNull TextView tvUserFirst, @NonNull View viewStatsbar,
      @NonNull PowerEnergyChartView yieldIndicatorView) {
    this.rootView = rootView;
    this.homeRankView = homeRankView;
    this.ivAccountPicture = ivAccountPicture;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.revenueIndicatorView = revenueIndicatorView;
    this.rgbHomeRefresh = rgbHomeRefresh;
    this.tvCurrentDate = tvCurrentDate;
    this.tvName = tvName;
    this.tvUserFirst = tvUserFirst;
    this.viewStatsbar = viewStatsbar;
    this.yieldIndicatorView = yieldIndicatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes. Attaching happens
    // afterwards, and only when asked, so that bind sees the LinearLayout root itself.
    View root = inflater.inflate(R.layout.fragment_home_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePowerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its id.
    int id;
    // Because id is overwritten before every lookup, a layout missing both scr_view and tv_name
    // reports only scr_view, which is checked earlier.
    missingId: {
      id = R.id.alarm_indicator_view;
      // Each lookup's declared type acts as a type check: the view under alarm_indicator_view must
      // be a PowerLineChartView, or this assignment throws a ClassCastException.
      PowerLineChartView alarmIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (alarmIndicatorView == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.home_rank_view;
      // The rank view must be a HomeRankView; another type under home_rank_view fails here rather
      // than with the missing-view message.
      HomeRankView homeRankView = ViewBindings.findChildViewById(rootView, id);
      if (homeRankView == null) {
        break missingId;
      }

      id = R.id.iv_account_picture;
      AppCompatImageView ivAccountPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPicture == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.revenue_indicator_view;
      PowerRevenueChartView revenueIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (revenueIndicatorView == null) {
        break missingId;
      }

      id = R.id.rgb_home_refresh;
      // The refresh container must be a BGARefreshLayout for this assignment to succeed.
      BGARefreshLayout rgbHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rgbHomeRefresh == null) {
        break missingId;
      }

      id = R.id.scr_view;
      NestedScrollView scrView = ViewBindings.findChildViewById(rootView, id);
      if (scrView == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_data_overview;
      TextView tvDataOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvDataOverview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView tvUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirst == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      // Declared as plain View, so any view type under view_statsbar passes this lookup.
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      id = R.id.yield_indicator_view;
      PowerEnergyChartView yieldIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (yieldIndicatorView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires a LinearLayout root,
      // unlike the ConstraintLayout roots of the message layouts.
      return new FragmentHomePowerBinding((LinearLayout) rootView, homeRankView, ivAccountPicture,
          ivMessage, ivSearch, revenueIndicatorView, rgbHomeRefresh, tvCurrentDate, tvName,
          tvUserFirst, viewStatsbar, yieldIndicatorView);
    }
    // Converts the failing numeric id into its resource name, so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
