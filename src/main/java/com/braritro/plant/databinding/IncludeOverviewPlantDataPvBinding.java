/*
 * Binds the include_overview_plant_data_pv layout, whose root is cast to ConstraintLayout, and
 * confirms that five child views exist: a RectIndicator, a NestedScrollableHost, a TextView, a
 * plain View and a ViewPager2. The inflate overloads end in bind, which throws if any of those IDs
 * is missing but stores only the root, so callers reach the pager and indicator again through
 * getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.braritro.commonui.view.RectIndicator;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;
import com.braritro.plant.ui.view.NestedScrollableHost;

public final class IncludeOverviewPlantDataPvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public IncludeOverviewPlantDataPvBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOverviewPlantDataPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOverviewPlantDataPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.include_overview_plant_data_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOverviewPlantDataPvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // The root cast comes before the lookups, so a wrong root class fails with ClassCastException
    // before any ID is checked.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both indicator_pv and vp_pv were absent only
      // indicator_pv would be named.
      id = R$id.indicator_pv;
      RectIndicator indicatorPv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPv == null) {
        break missingId;
      }

      id = R$id.ns_host;
      NestedScrollableHost nsHost = ViewBindings.findChildViewById(rootView, id);
      if (nsHost == null) {
        break missingId;
      }

      id = R$id.tv_plant_data_pv;
      TextView tvPlantDataPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantDataPv == null) {
        break missingId;
      }

      id = R$id.view_line_pv;
      View viewLinePv = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePv == null) {
        break missingId;
      }

      id = R$id.vp_pv;
      // The declared type applies at assignment, so a view with this ID that is not a ViewPager2
      // throws ClassCastException instead of being reported as missing.
      ViewPager2 vpPv = ViewBindings.findChildViewById(rootView, id);
      if (vpPv == null) {
        break missingId;
      }

      // The children found above are dropped; only the root is kept.
      return new IncludeOverviewPlantDataPvBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
