/*
 * Wraps the activity_device_ammeter_details layout, a CoordinatorLayout root containing an
 * AppBarLayout and a CollapsingToolbarLayout, in typed fields. inflate builds the tree and passes
 * its root to bind. bind checks eight ids in order and wraps the two included headers in their own
 * bindings. It returns an instance with six members plus the root, or throws naming the first
 * missing id.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braritro.commonui.databinding.TitleCommonTitleWithBackPinBinding;
import com.braritro.plant.R;
import com.braritro.plant.ui.view.InverterAnalysisView;

public final class ActivityDeviceAmmeterDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarTitle;

  /**
   * Holds the binding built in bind from the view under include_parallax.
   * TitleAmmeterDetailParallaxBinding lives in this package, while the pin binding's type comes
   * from the commonui databinding package.
   */
  @NonNull
  public final TitleAmmeterDetailParallaxBinding includeParallax;

  @NonNull
  public final TitleCommonTitleWithBackPinBinding includePin;

  @NonNull
  public final TextView tvDataUpdateTimeValue;

  @NonNull
  public final TextView tvRefreshSelect;

  /**
   * Declared as InverterAnalysisView, so the view under view_ammeter_analysis must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final InverterAnalysisView viewAmmeterAnalysis;

  public ActivityDeviceAmmeterDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarTitle,
      @NonNull TitleAmmeterDetailParallaxBinding includeParallax,
      @NonNull TitleCommonTitleWithBackPinBinding includePin,
      @NonNull TextView tvDataUpdateTimeValue,
      @NonNull TextView tvRefreshSelect, @NonNull InverterAnalysisView viewAmmeterAnalysis) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.includeParallax = includeParallax;
    this.includePin = includePin;
    this.tvDataUpdateTimeValue = tvDataUpdateTimeValue;
    this.tvRefreshSelect = tvRefreshSelect;
    this.viewAmmeterAnalysis = viewAmmeterAnalysis;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAmmeterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAmmeterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of parent. Attachment is
    // then done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_ammeter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAmmeterDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appbar_title;
      AppBarLayout appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      // cl_head must be present as a CollapsingToolbarLayout but is kept by no field; the same
      // holds for pcs_detail_page below.
      id = R.id.cl_head;
      CollapsingToolbarLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.include_parallax;
      View includeParallax = ViewBindings.findChildViewById(rootView, id);
      if (includeParallax == null) {
        break missingId;
      }
      // Each include is wrapped right after its own lookup, so include_parallax is wrapped before
      // include_pin is even searched for.
      TitleAmmeterDetailParallaxBinding binding_includeParallax = TitleAmmeterDetailParallaxBinding.bind(includeParallax);

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      TitleCommonTitleWithBackPinBinding binding_includePin = TitleCommonTitleWithBackPinBinding.bind(includePin);

      id = R.id.pcs_detail_page;
      ConstraintLayout pcsDetailPage = ViewBindings.findChildViewById(rootView, id);
      if (pcsDetailPage == null) {
        break missingId;
      }

      id = R.id.tv_data_update_time_value;
      TextView tvDataUpdateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUpdateTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_refresh_select;
      TextView tvRefreshSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshSelect == null) {
        break missingId;
      }

      id = R.id.view_ammeter_analysis;
      InverterAnalysisView viewAmmeterAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (viewAmmeterAnalysis == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws; the two wrapped bindings, not
      // the raw included views, go to the constructor.
      return new ActivityDeviceAmmeterDetailsBinding((CoordinatorLayout) rootView, appbarTitle,
          binding_includeParallax, binding_includePin, tvDataUpdateTimeValue,
          tvRefreshSelect, viewAmmeterAnalysis);
    }
    // id still holds the failed lookup. If include_pin and tv_refresh_select are both absent, the
    // message names include_pin, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
