/*
 * Binds the activity_mine_storage_plantdetail layout, whose root is a CoordinatorLayout. The
 * inflate overloads build the tree and pass it to bind, which looks up 42 child ids in a fixed
 * order before building the wrapper. Two included layouts are wrapped in their own binding classes
 * and exposed as includePin and serviceProvider. Twenty-one direct child views are kept as final
 * fields next to the root and those two nested bindings. Any absent id ends binding with a
 * NullPointerException naming it, so a returned object has every field set.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braritro.commonui.databinding.ViewServiceProviderInfoBinding;
import com.braritro.solaxhomestorage.R;

/**
 * Field names often differ from their ids. appBar holds appbar_aram_title, onlineContainer holds
 * cl_online_container, and permissionIcon and wifiStatusIcon hold iv_permission and
 * iv_wifi_status. wifiStatusText holds tv_wifi_status, and nmiLine and regionLine hold v_line_nmi
 * and v_line_region.
 */
public final class ActivityMineStoragePlantdetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView accessTimeValue;

  @NonNull
  public final TextView addressDetailValue;

  @NonNull
  public final TextView addressValue;

  /**
   * Both tv_country and tv_country_value are exposed, as country and countryValue; tv_nmi and
   * tv_region are paired the same way with their value views.
   */
  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryValue;

  @NonNull
  public final ConstraintLayout onlineContainer;

  @NonNull
  public final TextView firmwareUpdateValue;

  @NonNull
  public final TextView hsPlantTitle;

  @NonNull
  public final TextView installedCapacityValue;

  @NonNull
  public final TextView nmi;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View nmiLine;

  @NonNull
  public final TextView nmiValue;

  @NonNull
  public final TextView region;

  @NonNull
  public final View regionLine;

  @NonNull
  public final TextView regionValue;

  /**
   * Nested binding for the include_pin layout; views inside that include are reached through it.
   */
  @NonNull
  public final ViewHsPlantdetailPinBinding includePin;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final ImageView wifiStatusIcon;

  /**
   * Nested binding for the include_service_provider layout, built in bind from that include's root
   * view.
   */
  @NonNull
  public final ViewServiceProviderInfoBinding serviceProvider;

  @NonNull
  public final TextView storageCapacityValue;

  @NonNull
  public final TextView timeZoneValue;

  @NonNull
  public final TextView wifiStatusText;

  /**
   * Bind passes 24 arguments by position, and 15 of them are TextViews, which follow the
   * alphabetical order of their ids. A misplaced argument therefore compiles and silently binds
   * one text view in place of another. Field order is different, so match against this list and
   * not against the declarations.
   */
  public ActivityMineStoragePlantdetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout onlineContainer,
      @NonNull ViewHsPlantdetailPinBinding includePin,
      @NonNull ViewServiceProviderInfoBinding serviceProvider, @NonNull ImageView permissionIcon,
      @NonNull ImageView wifiStatusIcon, @NonNull TextView accessTimeValue,
      @NonNull TextView addressDetailValue, @NonNull TextView addressValue,
      @NonNull TextView country, @NonNull TextView countryValue,
      @NonNull TextView firmwareUpdateValue, @NonNull TextView hsPlantTitle,
      @NonNull TextView installedCapacityValue, @NonNull TextView nmi, @NonNull TextView nmiValue,
      @NonNull TextView region, @NonNull TextView regionValue,
      @NonNull TextView storageCapacityValue, @NonNull TextView timeZoneValue,
      @NonNull TextView wifiStatusText, @NonNull View nmiLine, @NonNull View regionLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.accessTimeValue = accessTimeValue;
    this.addressDetailValue = addressDetailValue;
    this.addressValue = addressValue;
    this.country = country;
    this.countryValue = countryValue;
    this.onlineContainer = onlineContainer;
    this.firmwareUpdateValue = firmwareUpdateValue;
    this.hsPlantTitle = hsPlantTitle;
    this.installedCapacityValue = installedCapacityValue;
    this.nmi = nmi;
    this.nmiLine = nmiLine;
    this.nmiValue = nmiValue;
    this.region = region;
    this.regionLine = regionLine;
    this.regionValue = regionValue;
    this.includePin = includePin;
    this.permissionIcon = permissionIcon;
    this.wifiStatusIcon = wifiStatusIcon;
    this.serviceProvider = serviceProvider;
    this.storageCapacityValue = storageCapacityValue;
    this.timeZoneValue = timeZoneValue;
    this.wifiStatusText = wifiStatusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineStoragePlantdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStoragePlantdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the next step adds the root to
    // it by hand.
    View root = inflater.inflate(R.layout.activity_mine_storage_plantdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineStoragePlantdetailBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    // Lookups run in the written order and stop at the first miss. With both tv_nmi and v_line_nmi
    // absent, the tv_nmi break fires first and only tv_nmi is named; the later absence goes
    // unreported.
    missingId: {
      id = R.id.appbar_aram_title;
      // findChildViewById is generic, so the type is fixed by this assignment. If the view with
      // this id is of another class, the assignment throws a ClassCastException instead of
      // reaching the null check.
      AppBarLayout appbarAramTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarAramTitle == null) {
        break missingId;
      }

      id = R.id.cl_aram_head;
      CollapsingToolbarLayout clAramHead = ViewBindings.findChildViewById(rootView, id);
      if (clAramHead == null) {
        break missingId;
      }

      id = R.id.cl_basic_information;
      ConstraintLayout clBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInformation == null) {
        break missingId;
      }

      id = R.id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      // The null check sits before this call, so a missing include is reported as include_pin.
      // Resolving the views inside it is delegated to ViewHsPlantdetailPinBinding.bind.
      ViewHsPlantdetailPinBinding binding_includePin = ViewHsPlantdetailPinBinding.bind(includePin);

      id = R.id.include_service_provider;
      View includeServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (includeServiceProvider == null) {
        break missingId;
      }
      // Same pattern for the service provider include; this nested binding becomes the
      // serviceProvider field.
      ViewServiceProviderInfoBinding binding_includeServiceProvider = ViewServiceProviderInfoBinding.bind(includeServiceProvider);

      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.tv_access_time;
      TextView tvAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTime == null) {
        break missingId;
      }

      // tv_access_time_value becomes accessTimeValue. The Value-suffixed ids for address, address
      // detail, firmware update, installed capacity, storage capacity and time zone map to fields
      // the same way.
      id = R.id.tv_access_time_value;
      TextView tvAccessTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_value;
      TextView tvAddressDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_value;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tv_firmware_update;
      TextView tvFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.tv_firmware_update_value;
      TextView tvFirmwareUpdateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdateValue == null) {
        break missingId;
      }

      // Stored as hsPlantTitle, keeping the id's hs prefix as it stands.
      id = R.id.tv_hs_plant_title;
      TextView tvHsPlantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlantTitle == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity;
      TextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.tv_installed_capacity_value;
      TextView tvInstalledCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_nmi;
      TextView tvNmi = ViewBindings.findChildViewById(rootView, id);
      if (tvNmi == null) {
        break missingId;
      }

      id = R.id.tv_nmi_value;
      TextView tvNmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNmiValue == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_permissions_tips;
      TextView tvPermissionsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionsTips == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_storage_capacity;
      TextView tvStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacity == null) {
        break missingId;
      }

      id = R.id.tv_storage_capacity_value;
      TextView tvStorageCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_value;
      TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      // tv_wifi_status becomes wifiStatusText, which pairs with wifiStatusIcon from
      // iv_wifi_status.
      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // All ten v_line_ ids are required for binding to succeed. v_line_nmi and v_line_region are
      // the ones handed to the constructor as nmiLine and regionLine.
      id = R.id.v_line_access_time;
      View vLineAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (vLineAccessTime == null) {
        break missingId;
      }

      id = R.id.v_line_address;
      View vLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddress == null) {
        break missingId;
      }

      id = R.id.v_line_address_detail;
      View vLineAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddressDetail == null) {
        break missingId;
      }

      id = R.id.v_line_country;
      View vLineCountry = ViewBindings.findChildViewById(rootView, id);
      if (vLineCountry == null) {
        break missingId;
      }

      id = R.id.v_line_firmware_update;
      View vLineFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vLineFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.v_line_installed_capacity;
      View vLineInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (vLineInstalledCapacity == null) {
        break missingId;
      }

      id = R.id.v_line_nmi;
      View vLineNmi = ViewBindings.findChildViewById(rootView, id);
      if (vLineNmi == null) {
        break missingId;
      }

      id = R.id.v_line_region;
      View vLineRegion = ViewBindings.findChildViewById(rootView, id);
      if (vLineRegion == null) {
        break missingId;
      }

      id = R.id.v_line_storage_capacity;
      View vLineStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (vLineStorageCapacity == null) {
        break missingId;
      }

      id = R.id.v_line_time_zone;
      View vLineTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (vLineTimeZone == null) {
        break missingId;
      }

      // Reached only after all 42 lookups passed. The root cast needs a CoordinatorLayout, or a
      // ClassCastException results, and the argument list must follow the constructor's parameter
      // order.
      return new ActivityMineStoragePlantdetailBinding((CoordinatorLayout) rootView, appbarAramTitle,
          clOnlineContainer, binding_includePin, binding_includeServiceProvider, ivPermission,
          ivWifiStatus, tvAccessTimeValue, tvAddressDetailValue, tvAddressValue, tvCountry,
          tvCountryValue, tvFirmwareUpdateValue, tvHsPlantTitle, tvInstalledCapacityValue, tvNmi,
          tvNmiValue, tvRegion, tvRegionValue,
          tvStorageCapacityValue, tvTimeZoneValue, tvWifiStatus, vLineNmi, vLineRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_time_zone_value is absent, id still holds R.id.tv_time_zone_value here, and
    // the message ends in ":id/tv_time_zone_value", the form getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
