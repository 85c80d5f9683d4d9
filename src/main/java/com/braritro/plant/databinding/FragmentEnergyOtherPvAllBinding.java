/*
 * Binds the fragment_energy_other_pv_all layout and keeps its root ConstraintLayout and the
 * EnergyFlowOtherPvAll view with id energy_all. Inflation and binding are split: the inflate
 * overloads create the tree, and bind resolves the child or throws with the name of the absent id.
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
import com.braritro.plant.ui.view.energy.EnergyFlowOtherPvAll;

public final class FragmentEnergyOtherPvAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EnergyFlowOtherPvAll energyAll;

  /**
   * Takes both views as given without checking them; bind is what verifies energy_all first.
   */
  public FragmentEnergyOtherPvAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergyFlowOtherPvAll energyAll) {
    this.rootView = rootView;
    this.energyAll = energyAll;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyOtherPvAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyOtherPvAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_energy_other_pv_all, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. With null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyOtherPvAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      EnergyFlowOtherPvAll energyAll = ViewBindings.findChildViewById(rootView, R$id.energy_all);
      if (energyAll == null) {
        id = R$id.energy_all;
        break missingId;
      }
      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
      // throws ClassCastException.
      return new FragmentEnergyOtherPvAllBinding((ConstraintLayout) rootView, energyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
