/*
 * Binds the fragment_voltage layout, exposing its ConstraintLayout root and a BarChart. inflate
 * inflates the layout, optionally adds it to a parent, and calls bind. bind checks for cl_legend,
 * tv_voltage and voltage_bar_chart in that order and throws a NullPointerException naming the
 * first absent one.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.braritro.plant.R;

public final class FragmentVoltageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart voltageBarChart;

  public FragmentVoltageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart voltageBarChart) {
    this.rootView = rootView;
    this.voltageBarChart = voltageBarChart;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind always
    // receives the layout's own root rather than the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoltageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Both cl_legend and tv_voltage must be present for bind to succeed, though only
      // voltage_bar_chart is kept.
      id = R.id.cl_legend;
      ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.voltage_bar_chart;
      BarChart voltageBarChart = ViewBindings.findChildViewById(rootView, id);
      if (voltageBarChart == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a missing child is reported before a wrong root
      // type.
      return new FragmentVoltageBinding((ConstraintLayout) rootView, voltageBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
