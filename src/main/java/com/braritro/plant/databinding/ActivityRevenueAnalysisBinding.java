/*
 * Binds the activity_revenue_analysis layout, whose ConstraintLayout root holds a back-button
 * title bar include and a PowerRevenueChartView from the commonui module. inflate creates the tree
 * and delegates to bind, which also works on an existing tree. bind resolves the title include
 * first, wraps it in a TitleBarWithBackBinding and then finds the chart. A missing id ends binding
 * with a NullPointerException naming it.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.chart.PowerRevenueChartView;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.plant.R;

public final class ActivityRevenueAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  /**
   * Found under id revenue_indicator_view. The field name differs from the id.
   */
  @NonNull
  public final PowerRevenueChartView revenueIndicator;

  public ActivityRevenueAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle,
      @NonNull PowerRevenueChartView revenueIndicator) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.revenueIndicator = revenueIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevenueAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevenueAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes only the layout parameters. Attachment is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_revenue_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevenueAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.revenue_indicator_view;
      PowerRevenueChartView revenueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (revenueIndicator == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityRevenueAnalysisBinding((ConstraintLayout) rootView, binding_includeTitle,
          revenueIndicator);
    }
    // id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
