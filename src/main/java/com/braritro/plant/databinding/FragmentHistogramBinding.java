/*
 * Binds the fragment_histogram layout and exposes its root ConstraintLayout and two TextViews,
 * temperature and voltage. bind checks four children in a fixed order (cl_title, fl_histogram,
 * tv_temperature, tv_voltage) and throws a NullPointerException naming the first absent one. The
 * first two are required but not kept.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentHistogramBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id tv_temperature, not temperature.
   */
  @NonNull
  public final TextView temperature;

  /**
   * Bound from id tv_voltage.
   */
  @NonNull
  public final TextView voltage;

  public FragmentHistogramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView temperature, @NonNull TextView voltage) {
    this.rootView = rootView;
    this.temperature = temperature;
    this.voltage = voltage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root, which bind needs.
    View root = inflater.inflate(R$layout.fragment_histogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistogramBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view under cl_title that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, R$id.cl_title);
      if (clTitle == null) {
        id = R$id.cl_title;
        break missingId;
      }

      // fl_histogram must be a FragmentContainerView. It is only checked, not stored.
      FragmentContainerView flHistogram = ViewBindings.findChildViewById(rootView, R$id.fl_histogram);
      if (flHistogram == null) {
        id = R$id.fl_histogram;
        break missingId;
      }

      TextView temperature = ViewBindings.findChildViewById(rootView, R$id.tv_temperature);
      if (temperature == null) {
        id = R$id.tv_temperature;
        break missingId;
      }

      // Example: with tv_temperature and tv_voltage both absent, the break above fires first, so
      // the message names tv_temperature.
      TextView voltage = ViewBindings.findChildViewById(rootView, R$id.tv_voltage);
      if (voltage == null) {
        id = R$id.tv_voltage;
        break missingId;
      }

      // The root cast comes last, after all four lookups succeed.
      return new FragmentHistogramBinding((ConstraintLayout) rootView, temperature, voltage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
