/*
 * Holds the inflated fragment_energy_normal_all_without_microcabinet layout: its root
 * ConstraintLayout and the EnergyFlowNormalAllWithoutMicroCabinet view under id energy_all.
 * inflate creates the tree, attaches it if asked, and hands it to bind, which checks the one
 * required child before it constructs the binding.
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
import com.braritro.plant.ui.view.energy.EnergyFlowNormalAllWithoutMicroCabinet;

public final class FragmentEnergyNormalAllWithoutMicrocabinetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Never null once built by bind, since bind throws rather than return a binding without it.
   */
  @NonNull
  public final EnergyFlowNormalAllWithoutMicroCabinet energyAll;

  public FragmentEnergyNormalAllWithoutMicrocabinetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergyFlowNormalAllWithoutMicroCabinet energyAll) {
    this.rootView = rootView;
    this.energyAll = energyAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyNormalAllWithoutMicrocabinetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyNormalAllWithoutMicrocabinetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root instead of the parent,
    // and bind needs that root as its rootView.
    View root = inflater.inflate(R$layout.fragment_energy_normal_all_without_microcabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyNormalAllWithoutMicrocabinetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view with this id but of another class fails the implicit cast here with
      // ClassCastException.
      EnergyFlowNormalAllWithoutMicroCabinet energyAll = ViewBindings.findChildViewById(rootView, R$id.energy_all);
      if (energyAll == null) {
        id = R$id.energy_all;
        break missingId;
      }
      return new FragmentEnergyNormalAllWithoutMicrocabinetBinding((ConstraintLayout) rootView, energyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only energy_all is checked, so a message here always names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
