/*
 * Gives typed access to the views of the fragment_master_add_plant_basic layout, so callers use
 * fields instead of repeated id lookups and casts. Either inflate overload builds the layout from
 * R$layout and passes its root to bind. bind finds each required view by id, stops at the first
 * one that is absent, and otherwise hands the found views to the constructor. The root must be a
 * NestedScrollView; getRoot returns it, and bind stores it in both rootScrollView and
 * contentScrollView. All fields are final and set once in the constructor, so an instance never
 * changes which views it refers to.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.view.TextWithEndIconLayout;

/**
 * findChildViewById is generic, so each typed local in bind carries an implicit cast. If the
 * layout declares a different widget class for an id, bind fails with ClassCastException rather
 * than getting null. Changing a widget type in the layout therefore means changing the matching
 * field, constructor parameter and bind local together.
 */
public final class FragmentMasterAddPlantBasicBinding implements ViewBinding {
  /**
   * The layout's root view: the object getRoot returns, and when built by bind, the same object
   * held in contentScrollView.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CheckBox cbMergeInverterHistory;

  @NonNull
  public final CheckBox cbPlantPermission;

  @NonNull
  public final ConstraintLayout clInstallImage;

  @NonNull
  public final ConstraintLayout clMergeInverterHistory;

  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clServiceProviderNumber;

  @NonNull
  public final EditText etServiceProviderNumberValue;

  @NonNull
  public final ImageView ivFirmwareUpdate;

  /**
   * Read by bind from the view whose id is iv_firmware_update_qurey, so look for that id in the
   * layout, not for this field's name.
   */
  @NonNull
  public final ImageView ivFirmwareUpdateQuery;

  @NonNull
  public final ImageView ivMergeInverterHistory;

  /**
   * Read by bind from the view whose id is iv_nmi_qurey.
   */
  @NonNull
  public final ImageView ivNmiQuery;

  @NonNull
  public final LinearLayoutCompat llServiceProviderName;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  /**
   * Not looked up by id: bind casts rootView itself, so when built by bind this field and
   * rootScrollView hold the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCheckNum;

  /**
   * Read by bind from the view whose id is tv_check_num_seperate.
   */
  @NonNull
  public final TextView tvCheckNumSeparate;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryValue;

  /**
   * An EditText bound from the id tv_detail_address_value. Likewise etHsPlantNameValue,
   * etInstalledCapacityValue, etNmiValue and etStorageCapacityValue come from
   * tv_hs_plant_name_value, tv_installed_capacity_value, tv_nmi_value and
   * tv_storage_capacity_value. The views under all of these ids must be EditText in the layout,
   * despite the tv prefix.
   */
  @NonNull
  public final EditText etDetailAddressValue;

  @NonNull
  public final TextView tvFirmwareUpdate;

  @NonNull
  public final TextView tvHsOwnerAccount;

  @NonNull
  public final TextView tvHsOwnerAccountValue;

  @NonNull
  public final TextView tvHsPlantName;

  @NonNull
  public final EditText etHsPlantNameValue;

  @NonNull
  public final TextView tvHsPlantType;

  @NonNull
  public final TextView tvHsPlantTypeValue;

  @NonNull
  public final EditText etInstalledCapacityValue;

  @NonNull
  public final TextView tvNmi;

  @NonNull
  public final EditText etNmiValue;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegionValue;

  @NonNull
  public final TextView tvServiceProvideError;

  @NonNull
  public final TextView tvServiceProviderName;

  @NonNull
  public final EditText etStorageCapacityValue;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneValue;

  /**
   * This field and the other fields below it are typed plain View, so the layout may use any
   * widget class for their ids without making bind throw.
   */
  @NonNull
  public final View vLineCountry;

  @NonNull
  public final View vLineDetailAddress;

  @NonNull
  public final View vLineNmi;

  @NonNull
  public final View vLineRegion;

  @NonNull
  public final View vPlantName;

  @NonNull
  public final View vPlantType;

  @NonNull
  public final View viewBgFirmwareUpdate;

  @NonNull
  public final View viewEmptyPlaceholder;

  public FragmentMasterAddPlantBasicBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView btnNext, @NonNull CheckBox cbMergeInverterHistory,
      @NonNull CheckBox cbPlantPermission, @NonNull ConstraintLayout clInstallImage,
      @NonNull ConstraintLayout clMergeInverterHistory, @NonNull ConstraintLayout clPermission,
      @NonNull ConstraintLayout clServiceProviderNumber,
      @NonNull EditText etServiceProviderNumberValue, @NonNull ImageView ivFirmwareUpdate,
      @NonNull ImageView ivFirmwareUpdateQuery, @NonNull ImageView ivMergeInverterHistory,
      @NonNull ImageView ivNmiQuery, @NonNull LinearLayoutCompat llServiceProviderName,
      @NonNull RecyclerView rvSelectPhoto, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressValue, @NonNull TextView tvCheckNum,
      @NonNull TextView tvCheckNumSeparate, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryValue, @NonNull EditText etDetailAddressValue,
      @NonNull TextView tvFirmwareUpdate, @NonNull TextView tvHsOwnerAccount,
      @NonNull TextView tvHsOwnerAccountValue, @NonNull TextView tvHsPlantName,
      @NonNull EditText etHsPlantNameValue, @NonNull TextView tvHsPlantType,
      @NonNull TextView tvHsPlantTypeValue, @NonNull EditText etInstalledCapacityValue,
      @NonNull TextView tvNmi, @NonNull EditText etNmiValue, @NonNull TextView tvRegion,
      @NonNull TextView tvRegionValue, @NonNull TextView tvServiceProvideError,
      @NonNull TextView tvServiceProviderName, @NonNull EditText etStorageCapacityValue,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTimeZoneValue, @NonNull View vLineCountry,
      @NonNull View vLineDetailAddress, @NonNull View vLineNmi, @NonNull View vLineRegion,
      @NonNull View vPlantName, @NonNull View vPlantType, @NonNull View viewBgFirmwareUpdate,
      @NonNull View viewEmptyPlaceholder) {
    this.rootScrollView = rootScrollView;
    this.btnNext = btnNext;
    this.cbMergeInverterHistory = cbMergeInverterHistory;
    this.cbPlantPermission = cbPlantPermission;
    this.clInstallImage = clInstallImage;
    this.clMergeInverterHistory = clMergeInverterHistory;
    this.clPermission = clPermission;
    this.clServiceProviderNumber = clServiceProviderNumber;
    this.etServiceProviderNumberValue = etServiceProviderNumberValue;
    this.ivFirmwareUpdate = ivFirmwareUpdate;
    this.ivFirmwareUpdateQuery = ivFirmwareUpdateQuery;
    this.ivMergeInverterHistory = ivMergeInverterHistory;
    this.ivNmiQuery = ivNmiQuery;
    this.llServiceProviderName = llServiceProviderName;
    this.rvSelectPhoto = rvSelectPhoto;
    this.contentScrollView = contentScrollView;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvCheckNum = tvCheckNum;
    this.tvCheckNumSeparate = tvCheckNumSeparate;
    this.tvCountry = tvCountry;
    this.tvCountryValue = tvCountryValue;
    this.etDetailAddressValue = etDetailAddressValue;
    this.tvFirmwareUpdate = tvFirmwareUpdate;
    this.tvHsOwnerAccount = tvHsOwnerAccount;
    this.tvHsOwnerAccountValue = tvHsOwnerAccountValue;
    this.tvHsPlantName = tvHsPlantName;
    this.etHsPlantNameValue = etHsPlantNameValue;
    this.tvHsPlantType = tvHsPlantType;
    this.tvHsPlantTypeValue = tvHsPlantTypeValue;
    this.etInstalledCapacityValue = etInstalledCapacityValue;
    this.tvNmi = tvNmi;
    this.etNmiValue = etNmiValue;
    this.tvRegion = tvRegion;
    this.tvRegionValue = tvRegionValue;
    this.tvServiceProvideError = tvServiceProvideError;
    this.tvServiceProviderName = tvServiceProviderName;
    this.etStorageCapacityValue = etStorageCapacityValue;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.vLineCountry = vLineCountry;
    this.vLineDetailAddress = vLineDetailAddress;
    this.vLineNmi = vLineNmi;
    this.vLineRegion = vLineRegion;
    this.vPlantName = vPlantName;
    this.vPlantType = vPlantType;
    this.viewBgFirmwareUpdate = viewBgFirmwareUpdate;
    this.viewEmptyPlaceholder = viewEmptyPlaceholder;
  }

  /**
   * Returns the object bind received as rootView; when it comes from inflate, that is the layout's
   * own root and never the parent ViewGroup.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootScrollView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentMasterAddPlantBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs on it,
   * and a null parent throws NullPointerException before any binding happens.
   */
  @NonNull
  public static FragmentMasterAddPlantBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because with true
    // LayoutInflater.inflate would return parent instead of the layout's root, and bind needs the
    // layout's root. parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R$layout.fragment_master_add_plant_basic, parent, false);
    // The root is added to parent before bind runs, so if bind then throws, the view is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView that contains every required id with
   * the expected widget types, including one inflated elsewhere. Each call returns a new binding
   * object.
   */
  @NonNull
  public static FragmentMasterAddPlantBasicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id is reassigned right before each lookup, so when a break leaves the block, id still holds
    // the id that was not found. Only a full pass reaches the return inside the block; leaving the
    // block always leads to the throw below.
    missingId: {
      // Example: if btn_next is found but cb_merge_inverter_history is not, the second check
      // breaks with id equal to R$id.cb_merge_inverter_history, and no later lookup runs.
      id = R$id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R$id.cb_merge_inverter_history;
      CheckBox cbMergeInverterHistory = ViewBindings.findChildViewById(rootView, id);
      if (cbMergeInverterHistory == null) {
        break missingId;
      }

      id = R$id.cb_plant_permission;
      CheckBox cbPlantPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbPlantPermission == null) {
        break missingId;
      }

      id = R$id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R$id.cl_basic_information;
      ConstraintLayout clBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInformation == null) {
        break missingId;
      }

      id = R$id.cl_install_image;
      ConstraintLayout clInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (clInstallImage == null) {
        break missingId;
      }

      id = R$id.cl_merge_inverter_history;
      ConstraintLayout clMergeInverterHistory = ViewBindings.findChildViewById(rootView, id);
      if (clMergeInverterHistory == null) {
        break missingId;
      }

      id = R$id.cl_nmi;
      ConstraintLayout clNmi = ViewBindings.findChildViewById(rootView, id);
      if (clNmi == null) {
        break missingId;
      }

      id = R$id.cl_permission;
      ConstraintLayout clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R$id.cl_power;
      ConstraintLayout clPower = ViewBindings.findChildViewById(rootView, id);
      if (clPower == null) {
        break missingId;
      }

      id = R$id.cl_service_provider_number;
      ConstraintLayout clServiceProviderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clServiceProviderNumber == null) {
        break missingId;
      }

      id = R$id.et_service_provider_number_value;
      EditText etServiceProviderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etServiceProviderNumberValue == null) {
        break missingId;
      }

      id = R$id.iv_firmware_update;
      ImageView ivFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareUpdate == null) {
        break missingId;
      }

      id = R$id.iv_firmware_update_qurey;
      ImageView ivFirmwareUpdateQurey = ViewBindings.findChildViewById(rootView, id);
      if (ivFirmwareUpdateQurey == null) {
        break missingId;
      }

      id = R$id.iv_merge_inverter_history;
      ImageView ivMergeInverterHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeInverterHistory == null) {
        break missingId;
      }

      id = R$id.iv_nmi_qurey;
      ImageView ivNmiQurey = ViewBindings.findChildViewById(rootView, id);
      if (ivNmiQurey == null) {
        break missingId;
      }

      id = R$id.ll_service_provider_name;
      LinearLayoutCompat llServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProviderName == null) {
        break missingId;
      }

      id = R$id.rv_select_photo;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root of any other class throws
      // ClassCastException at this point, after the earlier ids were found and before the later
      // ones are checked.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      id = R$id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R$id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R$id.tv_check_num;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R$id.tv_check_num_seperate;
      TextView tvCheckNumSeperate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumSeperate == null) {
        break missingId;
      }

      id = R$id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R$id.tv_country_value;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R$id.tv_detail_address;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R$id.tv_detail_address_value;
      EditText tvDetailAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddressValue == null) {
        break missingId;
      }

      id = R$id.tv_firmware_update;
      TextView tvFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpdate == null) {
        break missingId;
      }

      id = R$id.tv_hs_owner_account;
      TextView tvHsOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHsOwnerAccount == null) {
        break missingId;
      }

      id = R$id.tv_hs_owner_account_value;
      TextView tvHsOwnerAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsOwnerAccountValue == null) {
        break missingId;
      }

      id = R$id.tv_hs_plant_name;
      TextView tvHsPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlantName == null) {
        break missingId;
      }

      id = R$id.tv_hs_plant_name_value;
      EditText tvHsPlantNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlantNameValue == null) {
        break missingId;
      }

      id = R$id.tv_hs_plant_type;
      TextView tvHsPlantType = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlantType == null) {
        break missingId;
      }

      id = R$id.tv_hs_plant_type_value;
      TextView tvHsPlantTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlantTypeValue == null) {
        break missingId;
      }

      id = R$id.tv_install_image;
      TextView tvInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallImage == null) {
        break missingId;
      }

      id = R$id.tv_install_image_tips;
      TextView tvInstallImageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallImageTips == null) {
        break missingId;
      }

      id = R$id.tv_installed_capacity;
      TextView tvInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacity == null) {
        break missingId;
      }

      id = R$id.tv_installed_capacity_value;
      EditText tvInstalledCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalledCapacityValue == null) {
        break missingId;
      }

      id = R$id.tv_merge_inverter_history_tips;
      TextView tvMergeInverterHistoryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMergeInverterHistoryTips == null) {
        break missingId;
      }

      id = R$id.tv_nmi;
      TextView tvNmi = ViewBindings.findChildViewById(rootView, id);
      if (tvNmi == null) {
        break missingId;
      }

      id = R$id.tv_nmi_value;
      EditText tvNmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNmiValue == null) {
        break missingId;
      }

      id = R$id.tv_plant_permissions_tips;
      TextView tvPlantPermissionsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantPermissionsTips == null) {
        break missingId;
      }

      id = R$id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R$id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R$id.tv_service_provide_error;
      TextView tvServiceProvideError = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvideError == null) {
        break missingId;
      }

      id = R$id.tv_service_provider_name;
      TextView tvServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderName == null) {
        break missingId;
      }

      id = R$id.tv_service_provider_number;
      TextView tvServiceProviderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderNumber == null) {
        break missingId;
      }

      id = R$id.tv_storage_capacity;
      TextView tvStorageCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacity == null) {
        break missingId;
      }

      id = R$id.tv_storage_capacity_value;
      EditText tvStorageCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageCapacityValue == null) {
        break missingId;
      }

      id = R$id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R$id.tv_time_zone_value;
      TextView tvTimeZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneValue == null) {
        break missingId;
      }

      // The view under v_content must be a TextWithEndIconLayout, or the implicit cast in this
      // assignment fails.
      id = R$id.v_content;
      TextWithEndIconLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R$id.v_line_address;
      View vLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineAddress == null) {
        break missingId;
      }

      id = R$id.v_line_country;
      View vLineCountry = ViewBindings.findChildViewById(rootView, id);
      if (vLineCountry == null) {
        break missingId;
      }

      id = R$id.v_line_detail_address;
      View vLineDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (vLineDetailAddress == null) {
        break missingId;
      }

      id = R$id.v_line_installed_capacity;
      View vLineInstalledCapacity = ViewBindings.findChildViewById(rootView, id);
      if (vLineInstalledCapacity == null) {
        break missingId;
      }

      id = R$id.v_line_nmi;
      View vLineNmi = ViewBindings.findChildViewById(rootView, id);
      if (vLineNmi == null) {
        break missingId;
      }

      id = R$id.v_line_region;
      View vLineRegion = ViewBindings.findChildViewById(rootView, id);
      if (vLineRegion == null) {
        break missingId;
      }

      id = R$id.v_owner_account;
      View vOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (vOwnerAccount == null) {
        break missingId;
      }

      id = R$id.v_plant_name;
      View vPlantName = ViewBindings.findChildViewById(rootView, id);
      if (vPlantName == null) {
        break missingId;
      }

      id = R$id.v_plant_type;
      View vPlantType = ViewBindings.findChildViewById(rootView, id);
      if (vPlantType == null) {
        break missingId;
      }

      id = R$id.view_bg_firmware_update;
      View viewBgFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFirmwareUpdate == null) {
        break missingId;
      }

      id = R$id.view_empty_placeholder;
      View viewEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPlaceholder == null) {
        break missingId;
      }

      // rootView is cast again for the first argument. The arguments follow the constructor's
      // parameter order, and locals such as tvDetailAddressValue go into the matching et fields.
      return new FragmentMasterAddPlantBasicBinding((NestedScrollView) rootView, btnNext,
          cbMergeInverterHistory, cbPlantPermission, clInstallImage, clMergeInverterHistory,
          clPermission, clServiceProviderNumber, etServiceProviderNumberValue, ivFirmwareUpdate,
          ivFirmwareUpdateQurey, ivMergeInverterHistory, ivNmiQurey, llServiceProviderName,
          rvSelectPhoto, contentScrollView, tvAddress, tvAddressValue, tvCheckNum,
          tvCheckNumSeperate, tvCountry, tvCountryValue, tvDetailAddressValue, tvFirmwareUpdate,
          tvHsOwnerAccount, tvHsOwnerAccountValue, tvHsPlantName, tvHsPlantNameValue, tvHsPlantType,
          tvHsPlantTypeValue, tvInstalledCapacityValue, tvNmi, tvNmiValue, tvRegion, tvRegionValue,
          tvServiceProvideError, tvServiceProviderName, tvStorageCapacityValue, tvTimeZone,
          tvTimeZoneValue, vLineCountry, vLineDetailAddress, vLineNmi, vLineRegion, vPlantName,
          vPlantType, viewBgFirmwareUpdate, viewEmptyPlaceholder);
    }
    // getResourceName turns the failing id into its full name. For a missing
    // cb_merge_inverter_history, the message becomes "Missing required view with ID:
    // <package>:id/cb_merge_inverter_history". If the id has no resource entry, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
