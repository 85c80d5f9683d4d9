/*
 * Binds the fragment_energy_normal_all_externalmaga layout and exposes its root ConstraintLayout
 * and the EnergyFlowNormalAllExternalMaga view with id energy_all. Callers go through either
 * inflate overload, which hands the new tree to bind. bind can also wrap a tree inflated
 * elsewhere.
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
import com.braritro.plant.ui.view.energy.EnergyFlowNormalAllExternalMaga;

public final class FragmentEnergyNormalAllExternalmagaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EnergyFlowNormalAllExternalMaga energyAll;

  public FragmentEnergyNormalAllExternalmagaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergyFlowNormalAllExternalMaga energyAll) {
    this.rootView = rootView;
    this.energyAll = energyAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed to the constructor, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyNormalAllExternalmagaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyNormalAllExternalmagaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks for true, so the view is added
    // only once, by the explicit addView below.
    View root = inflater.inflate(R$layout.fragment_energy_normal_all_externalmaga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyNormalAllExternalmagaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigning the generic lookup to this type means a view with id energy_all of another class
      // fails with ClassCastException.
      EnergyFlowNormalAllExternalMaga energyAll = ViewBindings.findChildViewById(rootView, R$id.energy_all);
      if (energyAll == null) {
        id = R$id.energy_all;
        break missingId;
      }
      // Reached only when energy_all exists. The cast fails if the root is not a ConstraintLayout.
      return new FragmentEnergyNormalAllExternalmagaBinding((ConstraintLayout) rootView, energyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
