/*
 * Maps the activity_account_details layout to typed references for an account detail screen: three
 * account area item includes, an included toolbar, site information containers and a set of text
 * views. inflate() builds the view tree and hands it to bind(). bind() checks thirty-three
 * required ids in alphabetical order and stops at the first absent one, throwing a
 * NullPointerException that names it. Included layouts are wrapped in their own bindings before
 * later lookups run. The finished object only holds references, and getRoot() returns the
 * ConstraintLayout root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

/**
 * View binding for the activity_account_details layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All three account area fields share one item binding type, each wrapping a different include:
   * account_item_agent, account_item_end_user and account_item_installer.
   */
  @NonNull
  public final ItemAccountDetailsAccountAreaBinding accountItemAgent;

  @NonNull
  public final ItemAccountDetailsAccountAreaBinding accountItemEndUser;

  @NonNull
  public final ItemAccountDetailsAccountAreaBinding accountItemInstaller;

  @NonNull
  public final LinearLayoutCompat linearAccountArea;

  /**
   * A ConstraintLayout in spite of its name, and the typed lookup in bind depends on that.
   */
  @NonNull
  public final ConstraintLayout linearSiteInfo;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textContactPerson;

  @NonNull
  public final TextView textCountryOrRegion;

  @NonNull
  public final TextView textDeviceNumber;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textShortName;

  @NonNull
  public final TextView textSiteNumber;

  @NonNull
  public final TextView textTelephone;

  /**
   * Wrapped from the include with id top_bar, not from an id named toolbar.
   */
  @NonNull
  public final Toolbar3LayoutBinding toolbar;

  /**
   * Stores references only; bind() is the path that checks each view exists before calling this.
   */
  public ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAccountDetailsAccountAreaBinding accountItemAgent,
      @NonNull ItemAccountDetailsAccountAreaBinding accountItemEndUser,
      @NonNull ItemAccountDetailsAccountAreaBinding accountItemInstaller,
      @NonNull LinearLayoutCompat linearAccountArea, @NonNull ConstraintLayout linearSiteInfo,
      @NonNull TextView textAccount, @NonNull TextView textAccountType,
      @NonNull TextView textAddress, @NonNull TextView textContactPerson,
      @NonNull TextView textCountryOrRegion, @NonNull TextView textDeviceNumber,
      @NonNull TextView textEmail, @NonNull TextView textName, @NonNull TextView textShortName,
      @NonNull TextView textSiteNumber, @NonNull TextView textTelephone,
      @NonNull Toolbar3LayoutBinding toolbar) {
    this.rootView = rootView;
    this.accountItemAgent = accountItemAgent;
    this.accountItemEndUser = accountItemEndUser;
    this.accountItemInstaller = accountItemInstaller;
    this.linearAccountArea = linearAccountArea;
    this.linearSiteInfo = linearSiteInfo;
    this.textAccount = textAccount;
    this.textAccountType = textAccountType;
    this.textAddress = textAddress;
    this.textContactPerson = textContactPerson;
    this.textCountryOrRegion = textCountryOrRegion;
    this.textDeviceNumber = textDeviceNumber;
    this.textEmail = textEmail;
    this.textName = textName;
    this.textShortName = textShortName;
    this.textSiteNumber = textSiteNumber;
    this.textTelephone = textTelephone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; with both text_email and account_item_agent absent,
      // the message names account_item_agent, because the block is left at the first failure.
      id = R.id.account_item_agent;
      View accountItemAgent = ViewBindings.findChildViewById(rootView, id);
      if (accountItemAgent == null) {
        break missingId;
      }
      // The view under the include id is the item layout's root, so it is wrapped by that layout's
      // bind() before the next lookup runs.
      ItemAccountDetailsAccountAreaBinding binding_accountItemAgent = ItemAccountDetailsAccountAreaBinding.bind(accountItemAgent);

      id = R.id.account_item_end_user;
      View accountItemEndUser = ViewBindings.findChildViewById(rootView, id);
      if (accountItemEndUser == null) {
        break missingId;
      }
      ItemAccountDetailsAccountAreaBinding binding_accountItemEndUser = ItemAccountDetailsAccountAreaBinding.bind(accountItemEndUser);

      id = R.id.account_item_installer;
      View accountItemInstaller = ViewBindings.findChildViewById(rootView, id);
      if (accountItemInstaller == null) {
        break missingId;
      }
      ItemAccountDetailsAccountAreaBinding binding_accountItemInstaller = ItemAccountDetailsAccountAreaBinding.bind(accountItemInstaller);

      // Both guidelines are required for bind to succeed, although the binding stores neither.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // include_empty is required, and its root is passed to ViewPowerCommonEmptyBinding.bind()
      // before any later id is looked up.
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.linear_account_area;
      LinearLayoutCompat linearAccountArea = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountArea == null) {
        break missingId;
      }

      // From linear_account_info through ll_tab_layout, the containers only have to be present;
      // among them, only linear_site_info also becomes a field.
      id = R.id.linear_account_info;
      LinearLayoutCompat linearAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountInfo == null) {
        break missingId;
      }

      id = R.id.linear_address;
      LinearLayoutCompat linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_contact_person;
      LinearLayoutCompat linearContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (linearContactPerson == null) {
        break missingId;
      }

      id = R.id.linear_device;
      LinearLayoutCompat linearDevice = ViewBindings.findChildViewById(rootView, id);
      if (linearDevice == null) {
        break missingId;
      }

      // linear_more_site is looked up as a TextView in spite of its name; a layout giving it
      // another view class would throw ClassCastException at this assignment.
      id = R.id.linear_more_site;
      TextView linearMoreSite = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreSite == null) {
        break missingId;
      }

      id = R.id.linear_short_name;
      LinearLayoutCompat linearShortName = ViewBindings.findChildViewById(rootView, id);
      if (linearShortName == null) {
        break missingId;
      }

      id = R.id.linear_site;
      LinearLayoutCompat linearSite = ViewBindings.findChildViewById(rootView, id);
      if (linearSite == null) {
        break missingId;
      }

      id = R.id.linear_site_area;
      LinearLayoutCompat linearSiteArea = ViewBindings.findChildViewById(rootView, id);
      if (linearSiteArea == null) {
        break missingId;
      }

      id = R.id.linear_site_info;
      // Typed as ConstraintLayout to match the linearSiteInfo field and the constructor parameter
      // it fills.
      ConstraintLayout linearSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearSiteInfo == null) {
        break missingId;
      }

      id = R.id.linear_telephone;
      LinearLayoutCompat linearTelephone = ViewBindings.findChildViewById(rootView, id);
      if (linearTelephone == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayoutCompat llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      // The site list RecyclerView and the TabLayout must exist for bind to return, but no field
      // exposes either.
      id = R.id.rv_site_info_list;
      RecyclerView rvSiteInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteInfoList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_contact_person;
      TextView textContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (textContactPerson == null) {
        break missingId;
      }

      id = R.id.text_country_or_region;
      TextView textCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (textCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.text_device_number;
      TextView textDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceNumber == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_short_name;
      TextView textShortName = ViewBindings.findChildViewById(rootView, id);
      if (textShortName == null) {
        break missingId;
      }

      id = R.id.text_site_number;
      TextView textSiteNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSiteNumber == null) {
        break missingId;
      }

      // text_site_title is required by bind, yet unlike the text views around it, it has no field.
      id = R.id.text_site_title;
      TextView textSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSiteTitle == null) {
        break missingId;
      }

      id = R.id.text_telephone;
      TextView textTelephone = ViewBindings.findChildViewById(rootView, id);
      if (textTelephone == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar include is wrapped with Toolbar3LayoutBinding, and that is the type the
      // toolbar field declares.
      Toolbar3LayoutBinding binding_toolbar = Toolbar3LayoutBinding.bind(topBar);

      // Arguments must follow the constructor's parameter order; many neighbouring parameters are
      // TextViews, so swapping two would still compile but point fields at the wrong views.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, binding_accountItemAgent,
          binding_accountItemEndUser, binding_accountItemInstaller, linearAccountArea,
          linearSiteInfo, textAccount, textAccountType, textAddress, textContactPerson,
          textCountryOrRegion, textDeviceNumber, textEmail, textName, textShortName,
          textSiteNumber, textTelephone, binding_toolbar);
    }
    // Reached only by a break, with id holding the first absent view; for example, a missing
    // text_site_title gives a message ending in id/text_site_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
