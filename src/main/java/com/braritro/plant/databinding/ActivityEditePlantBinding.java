/*
 * Links the edit screen layout activity_edite_plant to typed fields: an edit image button and five
 * included layouts. Each include has its own binding type, made by that type's bind. The inflate
 * methods create the layout and pass its root to bind. bind finds every child in a fixed order,
 * builds the nested bindings, and throws for the first view that is missing. The root must be a
 * ConstraintLayout.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackConfirmBinding;
import com.braritro.commonui.databinding.ViewServiceProviderInfoBinding;
import com.braritro.plant.R;

public final class ActivityEditePlantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditePlantEdite;

  /**
   * Holds a binding for the basic-information include; its views are reached through this object.
   */
  @NonNull
  public final ViewBasicContentBinding includeInformationBasic;

  @NonNull
  public final ViewDataContentBinding includeInformationData;

  @NonNull
  public final ViewPlantContentBinding includeInformationPlant;

  /**
   * Filled from the view with id include_service_provider, although the field name reads
   * differently.
   */
  @NonNull
  public final ViewServiceProviderInfoBinding serviceProviderInclude;

  @NonNull
  public final TitleBarWithBackConfirmBinding includeTitle;

  /**
   * Stores the given views and bindings and checks nothing; only bind verifies them against the
   * layout.
   */
  public ActivityEditePlantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditePlantEdite,
      @NonNull ViewBasicContentBinding includeInformationBasic,
      @NonNull ViewDataContentBinding includeInformationData,
      @NonNull ViewPlantContentBinding includeInformationPlant,
      @NonNull ViewServiceProviderInfoBinding serviceProviderInclude,
      @NonNull TitleBarWithBackConfirmBinding includeTitle) {
    this.rootView = rootView;
    this.btnEditePlantEdite = btnEditePlantEdite;
    this.includeInformationBasic = includeInformationBasic;
    this.includeInformationData = includeInformationData;
    this.includeInformationPlant = includeInformationPlant;
    this.serviceProviderInclude = serviceProviderInclude;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edite_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditePlantBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still set to that view. For example, if
    // include_information_data is absent, the button and the basic include are found, and the
    // message names include_information_data.
    missingId: {
      id = R.id.btn_edite_plant_edite;
      ImageView btnEditePlantEdite = ViewBindings.findChildViewById(rootView, id);
      if (btnEditePlantEdite == null) {
        break missingId;
      }

      id = R.id.include_information_basic;
      View includeInformationBasic = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationBasic == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and may throw with a message
      // about one of them.
      ViewBasicContentBinding binding_includeInformationBasic = ViewBasicContentBinding.bind(includeInformationBasic);

      id = R.id.include_information_data;
      View includeInformationData = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationData == null) {
        break missingId;
      }
      ViewDataContentBinding binding_includeInformationData = ViewDataContentBinding.bind(includeInformationData);

      id = R.id.include_information_plant;
      View includeInformationPlant = ViewBindings.findChildViewById(rootView, id);
      if (includeInformationPlant == null) {
        break missingId;
      }
      ViewPlantContentBinding binding_includeInformationPlant = ViewPlantContentBinding.bind(includeInformationPlant);

      // The lookup uses include_service_provider, so a missing service-provider block is reported
      // under that id, not under the field name.
      id = R.id.include_service_provider;
      View serviceProviderInclude = ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderInclude == null) {
        break missingId;
      }
      ViewServiceProviderInfoBinding binding_includeServiceProvider = ViewServiceProviderInfoBinding.bind(serviceProviderInclude);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackConfirmBinding binding_includeTitle = TitleBarWithBackConfirmBinding.bind(includeTitle);

      // The arguments follow the constructor order: basic, data, plant, service provider, then
      // title. The root is cast only after every lookup has passed, and a root of another type
      // raises ClassCastException.
      return new ActivityEditePlantBinding((ConstraintLayout) rootView, btnEditePlantEdite,
          binding_includeInformationBasic, binding_includeInformationData,
          binding_includeInformationPlant, binding_includeServiceProvider, binding_includeTitle);
    }
    // getResourceName gives the readable name of the id left by the break, which the exception
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
