/*
 * Inflates the energy flow layout and keeps typed references to its root ConstraintLayout and its
 * energy_all view. Both inflate overloads end in bind, which either builds the binding or throws
 * with the name of the absent id.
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

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;
import com.braritro.plant.ui.view.energy.EnergyFlowNormalAll;

public final class FragmentEnergyNormalAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EnergyFlowNormalAll energyAll;

  public FragmentEnergyNormalAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergyFlowNormalAll energyAll) {
    this.rootView = rootView;
    this.energyAll = energyAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyNormalAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyNormalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when asked.
    View root = inflater.inflate(R$layout.fragment_energy_normal_all, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyNormalAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      EnergyFlowNormalAll energyAll = ViewBindings.findChildViewById(rootView, R$id.energy_all);
      if (energyAll == null) {
        id = R$id.energy_all;
        break missingId;
      }
      return new FragmentEnergyNormalAllBinding((ConstraintLayout) rootView, energyAll);
    }
    // getResourceName returns the full package:id/energy_all form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
