/*
 * Binds the residential site info layout: a top bar held as a nested Toolbar3LayoutBinding, a
 * photo RecyclerView, an install-image container, and many TextViews for site, owner and capacity
 * data. inflate builds the view tree and passes its root to bind. bind requires thirty-three views
 * under the root, wraps the top bar, and only then constructs the object. Only seventeen of those
 * views become fields next to the root. The other section containers and most label TextViews must
 * exist but are not kept, so code that needs them has to look them up itself.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityResidentialSiteInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only section container kept as a field. cl_basic_information and cl_end_user_info must
   * also exist for bind to succeed, but get no reference here.
   */
  @NonNull
  public final ConstraintLayout clInstallImage;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  /**
   * Holds the binding that Toolbar3LayoutBinding.bind builds from the view with ID top_bar, not
   * that view itself.
   */
  @NonNull
  public final Toolbar3LayoutBinding topBar;

  @NonNull
  public final TextView tvAccessTimeValue;

  @NonNull
  public final TextView tvAddressDetailValue;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvBatteryCapacityValue;

  @NonNull
  public final TextView tvCountryRegionValue;

  /**
   * Among the labels, only the Japan region and NMI labels are kept alongside their value views.
   * For every other row only the value TextView is reachable through this object.
   */
  @NonNull
  public final TextView tvJapanRegion;

  @NonNull
  public final TextView tvJapanRegionValue;

  @NonNull
  public final TextView tvNmi;

  @NonNull
  public final TextView tvNmiValue;

  @NonNull
  public final TextView tvOwnerAccountValue;

  @NonNull
  public final TextView tvOwnerEmailValue;

  @NonNull
  public final TextView tvPvCapacityValue;

  @NonNull
  public final TextView tvSiteNameValue;

  @NonNull
  public final TextView tvTimeZoneValue;

  /**
   * Parameters follow the alphabetical ID order that bind uses, minus the views it checks but does
   * not keep. Adding a field means changing this signature and the single call in bind together.
   */
  public ActivityResidentialSiteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstallImage, @NonNull RecyclerView rvSelectPhoto,
      @NonNull Toolbar3LayoutBinding topBar, @NonNull TextView tvAccessTimeValue,
      @NonNull TextView tvAddressDetailValue, @NonNull TextView tvAddressValue,
      @NonNull TextView tvBatteryCapacityValue, @NonNull TextView tvCountryRegionValue,
      @NonNull TextView tvJapanRegion, @NonNull TextView tvJapanRegionValue,
      @NonNull TextView tvNmi, @NonNull TextView tvNmiValue,
      @NonNull TextView tvOwnerAccountValue, @NonNull TextView tvOwnerEmailValue,
      @NonNull TextView tvPvCapacityValue, @NonNull TextView tvSiteNameValue,
      @NonNull TextView tvTimeZoneValue) {
    this.rootView = rootView;
    this.clInstallImage = clInstallImage;
    this.rvSelectPhoto = rvSelectPhoto;
    this.topBar = topBar;
    this.tvAccessTimeValue = tvAccessTimeValue;
    this.tvAddressDetailValue = tvAddressDetailValue;
    this.tvAddressValue = tvAddressValue;
    this.tvBatteryCapacityValue = tvBatteryCapacityValue;
    this.tvCountryRegionValue = tvCountryRegionValue;
    this.tvJapanRegion = tvJapanRegion;
    this.tvJapanRegionValue = tvJapanRegionValue;
    this.tvNmi = tvNmi;
    this.tvNmiValue = tvNmiValue;
    this.tvOwnerAccountValue = tvOwnerAccountValue;
    this.tvOwnerEmailValue = tvOwnerEmailValue;
    this.tvPvCapacityValue = tvPvCapacityValue;
    this.tvSiteNameValue = tvSiteNameValue;
    this.tvTimeZoneValue = tvTimeZoneValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentialSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentialSiteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards keeps the returned root as the
    // layout's own ConstraintLayout. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_residential_site_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentialSiteInfoBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block; the exception names the first missing ID.
    int id;
    // The ID is written before each lookup, so after a break it still names the absent view. For
    // example, with tv_owner_email removed, twenty-three lookups pass, id equals
    // R.id.tv_owner_email, and the nine later views are never checked.
    missingId: {
      // The two section containers here are looked up only to require them. Their references are
      // dropped after the null check.
      id = R.id.cl_basic_information;
      ConstraintLayout clBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (clBasicInformation == null) {
        break missingId;
      }

      id = R.id.cl_end_user_info;
      ConstraintLayout clEndUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEndUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_install_image;
      ConstraintLayout clInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (clInstallImage == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Found as a plain View because the included layout is handed to Toolbar3LayoutBinding.bind.
      // A null here breaks with id set to top_bar. Any exception thrown inside the nested bind
      // propagates out of this method instead of reaching the message below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Bound before the remaining lookups, so the nested binding already exists when a later
      // missing view makes the whole call throw.
      Toolbar3LayoutBinding binding_topBar = Toolbar3LayoutBinding.bind(topBar);

      // Label TextViews such as tv_access_time are checked and then discarded. Only the matching
      // value views, plus the Japan region and NMI labels, reach the constructor.
      id = R.id.tv_access_time;
      TextView tvAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessTime == null) {
        break missingId;
      }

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

      id = R.id.tv_basic_info;
      TextView tvBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery_capacity;
      TextView tvBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.tv_battery_capacity_value;
      TextView tvBatteryCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_country_region;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tv_country_region_value;
      TextView tvCountryRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_install_image;
      TextView tvInstallImage = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallImage == null) {
        break missingId;
      }

      id = R.id.tv_japan_region;
      TextView tvJapanRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanRegion == null) {
        break missingId;
      }

      id = R.id.tv_japan_region_value;
      TextView tvJapanRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanRegionValue == null) {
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

      id = R.id.tv_owner_account;
      TextView tvOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAccount == null) {
        break missingId;
      }

      id = R.id.tv_owner_account_value;
      TextView tvOwnerAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_owner_email;
      TextView tvOwnerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerEmail == null) {
        break missingId;
      }

      id = R.id.tv_owner_email_value;
      TextView tvOwnerEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_owner_info;
      TextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tv_pv_capacity;
      TextView tvPvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvPvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_pv_capacity_value;
      TextView tvPvCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPvCapacityValue == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tv_site_name_value;
      TextView tvSiteNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteNameValue == null) {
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

      // The last required view, and it is not kept. Removing it from the layout would make every
      // bind call throw after all other lookups had passed.
      id = R.id.v_line_time_zone;
      View vLineTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (vLineTimeZone == null) {
        break missingId;
      }

      // The cast covers the root itself, which no ID check above inspects. If the root is a
      // different type, it fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityResidentialSiteInfoBinding((ConstraintLayout) rootView, clInstallImage,
          rvSelectPhoto, binding_topBar, tvAccessTimeValue, tvAddressDetailValue, tvAddressValue,
          tvBatteryCapacityValue, tvCountryRegionValue, tvJapanRegion, tvJapanRegionValue, tvNmi,
          tvNmiValue, tvOwnerAccountValue, tvOwnerEmailValue, tvPvCapacityValue, tvSiteNameValue,
          tvTimeZoneValue);
    }
    // Resolves the failing ID to its resource name for the message. In the case traced above, the
    // name ends in :id/tv_owner_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
