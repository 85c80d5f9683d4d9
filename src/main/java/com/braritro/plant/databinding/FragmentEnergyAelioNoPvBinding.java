/*
 * Wraps the fragment_energy_no_pv layout variant, exposing its root ConstraintLayout and the
 * energy flow view found under energy_all. bind throws if that view is absent.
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

import com.braritro.plant.R;
import com.braritro.plant.ui.view.energy.EnergyFlowAelioNoPv;

public final class FragmentEnergyAelioNoPvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EnergyFlowAelioNoPv energyFlowView;

  public FragmentEnergyAelioNoPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EnergyFlowAelioNoPv energyFlowView) {
    this.rootView = rootView;
    this.energyFlowView = energyFlowView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyAelioNoPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyAelioNoPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; the view is added by hand when
    // attachToParent is true, and both paths go through bind.
    View root = inflater.inflate(R.layout.fragment_energy_aelio_no_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyAelioNoPvBinding bind(@NonNull View rootView) {
    // The id energy_all also appears in the other energy layouts; in this one the view must be an
    // EnergyFlowAelioNoPv.
    int id = R.id.energy_all;
    // The generic lookup casts to EnergyFlowAelioNoPv, so a view of another class under this id
    // throws ClassCastException before the null check.
    EnergyFlowAelioNoPv energyFlowView = ViewBindings.findChildViewById(rootView, id);
    if (energyFlowView == null) {
      // A missing view gives a message such as "Missing required view with ID:
      // <package>:id/energy_all".
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Requires the layout's root element to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new FragmentEnergyAelioNoPvBinding((ConstraintLayout) rootView, energyFlowView);
  }
}
