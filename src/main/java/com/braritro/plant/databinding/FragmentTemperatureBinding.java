/*
 * Binds the fragment_temperature layout, exposing its ConstraintLayout root, an MPAndroidChart
 * LineChart and a unit-title TextView. inflate inflates the layout, optionally attaches it, then
 * calls bind. bind looks up the children in order and either returns the binding or throws, naming
 * the first missing id.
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

import com.github.mikephil.charting.charts.LineChart;
import com.braritro.plant.R;

public final class FragmentTemperatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart temperatureLineChart;

  @NonNull
  public final TextView tvUnitTile;

  public FragmentTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart temperatureLineChart, @NonNull TextView tvUnitTile) {
    this.rootView = rootView;
    this.temperatureLineChart = temperatureLineChart;
    this.tvUnitTile = tvUnitTile;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when asked, is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // cl_legend and tv_voltage must also exist for bind to succeed, though only the chart and
      // the unit title are stored.
      id = R.id.cl_legend;
      ConstraintLayout clLegend = ViewBindings.findChildViewById(rootView, id);
      if (clLegend == null) {
        break missingId;
      }

      id = R.id.temperature_line_chart;
      LineChart temperatureLineChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLineChart == null) {
        break missingId;
      }

      id = R.id.tv_unitTile;
      TextView tvUnitTile = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTile == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentTemperatureBinding((ConstraintLayout) rootView, temperatureLineChart,
          tvUnitTile);
    }
    // For example, a layout without tv_unitTile stops at the third lookup and reports
    // <package>:id/tv_unitTile, even if tv_voltage is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
