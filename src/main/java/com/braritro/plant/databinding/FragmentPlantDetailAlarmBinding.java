/*
 * Binds the fragment_plant_detail_alarm layout and keeps only its root ConstraintLayout. bind
 * requires three children, checked in this order: bga_alarm_refresh_layout as a BGARefreshLayout,
 * include_empty, and rv_aram as a RecyclerView. It throws a NullPointerException naming the first
 * one absent.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentPlantDetailAlarmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the root already cast in bind. The required children are verified there, not here.
   */
  public FragmentPlantDetailAlarmBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantDetailAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root rather than parent.
    View root = inflater.inflate(R$layout.fragment_plant_detail_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantDetailAlarmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      BGARefreshLayout bgaAlarmRefreshLayout = ViewBindings.findChildViewById(rootView, R$id.bga_alarm_refresh_layout);
      if (bgaAlarmRefreshLayout == null) {
        id = R$id.bga_alarm_refresh_layout;
        break missingId;
      }
      // The cast runs after the first lookup succeeds. If bga_alarm_refresh_layout is absent, the
      // missing-view error wins; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      View includeEmpty = ViewBindings.findChildViewById(rootView, R$id.include_empty);
      if (includeEmpty == null) {
        id = R$id.include_empty;
        break missingId;
      }
      // The included view goes through ViewPowerCommonEmptyBinding.bind before rv_aram is checked;
      // its result is not stored.
      ViewPowerCommonEmptyBinding.bind(includeEmpty);

      RecyclerView rvAram = ViewBindings.findChildViewById(rootView, R$id.rv_aram);
      if (rvAram == null) {
        id = R$id.rv_aram;
        break missingId;
      }

      // Reuses the cast root from above rather than casting again.
      return new FragmentPlantDetailAlarmBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
