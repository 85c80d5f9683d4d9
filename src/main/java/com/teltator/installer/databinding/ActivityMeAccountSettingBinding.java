/*
 * Holds typed references to the views of the account settings screen layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind can also wrap a view tree that is already inflated: it finds each
 * required child by id in a fixed order and passes the results to the constructor. Lookup stops at
 * the first absent view and throws, so a binding exists only once every required view was found.
 * The top bar is an included layout, so it is held as its own nested binding rather than as a
 * plain view.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to. bind calls the constructor only after all of its lookups have succeeded.
 */
public final class ActivityMeAccountSettingBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to ConstraintLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clOrganizationLevel;

  @NonNull
  public final ConstraintLayout clPersonalLevel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOrganizationLevel;

  @NonNull
  public final ImageView ivPersonalLevel;

  @NonNull
  public final LinearLayoutCompat linearAccount;

  @NonNull
  public final LinearLayoutCompat linearAdministratorAccount;

  @NonNull
  public final LinearLayoutCompat linearCompanyInfo;

  @NonNull
  public final LinearLayoutCompat linearContacter;

  @NonNull
  public final LinearLayoutCompat linearCountryOrRegion;

  @NonNull
  public final LinearLayoutCompat linearOrganizationEmail;

  @NonNull
  public final LinearLayoutCompat linearOrganizationContacterNumber;

  @NonNull
  public final LinearLayoutCompat linearSuperiorDealer;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textAdministratorAccount;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textContacter;

  @NonNull
  public final TextView textContacterNumber;

  @NonNull
  public final TextView textCountryOrRegion;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textFullName;

  @NonNull
  public final TextView textOrganizationContacterNumber;

  @NonNull
  public final TextView textOrganizationEmail;

  @NonNull
  public final TextView textSuperiorDealer;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view with id top_bar;
   * it is stored in place of the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvOrganizationLevel;

  @NonNull
  public final TextView tvOrginizationNoValue;

  @NonNull
  public final TextView tvPersonalLevel;

  @NonNull
  public final TextView tvSeperateContactAndSuperAdmin;

  public ActivityMeAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clOrganizationLevel,
      @NonNull ConstraintLayout clPersonalLevel, @NonNull ImageView ivHead,
      @NonNull ImageView ivOrganizationLevel, @NonNull ImageView ivPersonalLevel,
      @NonNull LinearLayoutCompat linearAccount,
      @NonNull LinearLayoutCompat linearAdministratorAccount,
      @NonNull LinearLayoutCompat linearCompanyInfo, @NonNull LinearLayoutCompat linearContacter,
      @NonNull LinearLayoutCompat linearCountryOrRegion,
      @NonNull LinearLayoutCompat linearOrganizationEmail,
      @NonNull LinearLayoutCompat linearOrganizationContacterNumber,
      @NonNull LinearLayoutCompat linearSuperiorDealer, @NonNull TextView textAccountType,
      @NonNull TextView textAdministratorAccount, @NonNull TextView textCompanyName,
      @NonNull TextView textContacter, @NonNull TextView textContacterNumber,
      @NonNull TextView textCountryOrRegion, @NonNull TextView textFirstName,
      @NonNull TextView textFullName, @NonNull TextView textOrganizationContacterNumber,
      @NonNull TextView textOrganizationEmail, @NonNull TextView textSuperiorDealer,
      @NonNull ToolbarLayoutBinding topBar, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvExit, @NonNull TextView tvOrganizationLevel,
      @NonNull TextView tvOrginizationNoValue, @NonNull TextView tvPersonalLevel,
      @NonNull TextView tvSeperateContactAndSuperAdmin) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clOrganizationLevel = clOrganizationLevel;
    this.clPersonalLevel = clPersonalLevel;
    this.ivHead = ivHead;
    this.ivOrganizationLevel = ivOrganizationLevel;
    this.ivPersonalLevel = ivPersonalLevel;
    this.linearAccount = linearAccount;
    this.linearAdministratorAccount = linearAdministratorAccount;
    this.linearCompanyInfo = linearCompanyInfo;
    this.linearContacter = linearContacter;
    this.linearCountryOrRegion = linearCountryOrRegion;
    this.linearOrganizationEmail = linearOrganizationEmail;
    this.linearOrganizationContacterNumber = linearOrganizationContacterNumber;
    this.linearSuperiorDealer = linearSuperiorDealer;
    this.textAccountType = textAccountType;
    this.textAdministratorAccount = textAdministratorAccount;
    this.textCompanyName = textCompanyName;
    this.textContacter = textContacter;
    this.textContacterNumber = textContacterNumber;
    this.textCountryOrRegion = textCountryOrRegion;
    this.textFirstName = textFirstName;
    this.textFullName = textFullName;
    this.textOrganizationContacterNumber = textOrganizationContacterNumber;
    this.textOrganizationEmail = textOrganizationEmail;
    this.textSuperiorDealer = textSuperiorDealer;
    this.topBar = topBar;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvExit = tvExit;
    this.tvOrganizationLevel = tvOrganizationLevel;
    this.tvOrginizationNoValue = tvOrginizationNoValue;
    this.tvPersonalLevel = tvPersonalLevel;
    this.tvSeperateContactAndSuperAdmin = tvSeperateContactAndSuperAdmin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same view that bind received, so adding it to a window or parent shows the whole
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityMeAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: the root gets no layout params
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params that suit
    // parent, while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.activity_me_account_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional attach, so if one fails the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order below and returns a binding only when
   * all were found. Otherwise it throws a NullPointerException that names the first missing id.
   */
  @NonNull
  public static ActivityMeAccountSettingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Control cannot fall off the
    // end, because the block ends in a return.
    missingId: {
      id = R.id.cl_head;
      // The generic lookup returns the type of the variable it is assigned to. A view with this id
      // but a different class therefore fails here with a ClassCastException instead of returning
      // null.
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_organization_level;
      ConstraintLayout clOrganizationLevel = ViewBindings.findChildViewById(rootView, id);
      if (clOrganizationLevel == null) {
        break missingId;
      }

      id = R.id.cl_personal_level;
      ConstraintLayout clPersonalLevel = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalLevel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_organization_level;
      ImageView ivOrganizationLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizationLevel == null) {
        break missingId;
      }

      id = R.id.iv_personal_level;
      ImageView ivPersonalLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalLevel == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayoutCompat linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      // This view, like linear_company_name, linear_contacter_number, linear_organization_no and
      // scrollview below, must be present for bind to succeed, even though the constructor does
      // not receive it.
      id = R.id.linear_account_form_group;
      LinearLayoutCompat linearAccountFormGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountFormGroup == null) {
        break missingId;
      }

      id = R.id.linear_adminstrator_account;
      LinearLayoutCompat linearAdminstratorAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAdminstratorAccount == null) {
        break missingId;
      }

      id = R.id.linear_company_info;
      LinearLayoutCompat linearCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearCompanyInfo == null) {
        break missingId;
      }

      id = R.id.linear_company_name;
      LinearLayoutCompat linearCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (linearCompanyName == null) {
        break missingId;
      }

      id = R.id.linear_contacter;
      LinearLayoutCompat linearContacter = ViewBindings.findChildViewById(rootView, id);
      if (linearContacter == null) {
        break missingId;
      }

      id = R.id.linear_contacter_number;
      LinearLayoutCompat linearContacterNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearContacterNumber == null) {
        break missingId;
      }

      id = R.id.linear_country_or_region;
      LinearLayoutCompat linearCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (linearCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.linear_organizaiton_email;
      LinearLayoutCompat linearOrganizaitonEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearOrganizaitonEmail == null) {
        break missingId;
      }

      id = R.id.linear_organization_contacter_number;
      LinearLayoutCompat linearOrganizationContacterNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearOrganizationContacterNumber == null) {
        break missingId;
      }

      id = R.id.linear_organization_no;
      LinearLayoutCompat linearOrganizationNo = ViewBindings.findChildViewById(rootView, id);
      if (linearOrganizationNo == null) {
        break missingId;
      }

      id = R.id.linear_superior_dealer;
      LinearLayoutCompat linearSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (linearSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_administrator_account;
      TextView textAdministratorAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAdministratorAccount == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_contacter;
      TextView textContacter = ViewBindings.findChildViewById(rootView, id);
      if (textContacter == null) {
        break missingId;
      }

      id = R.id.text_contacter_number;
      TextView textContacterNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContacterNumber == null) {
        break missingId;
      }

      id = R.id.text_country_or_region;
      TextView textCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (textCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.text_full_name;
      TextView textFullName = ViewBindings.findChildViewById(rootView, id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.text_organization_contacter_number;
      TextView textOrganizationContacterNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrganizationContacterNumber == null) {
        break missingId;
      }

      id = R.id.text_organization_email;
      TextView textOrganizationEmail = ViewBindings.findChildViewById(rootView, id);
      if (textOrganizationEmail == null) {
        break missingId;
      }

      id = R.id.text_superior_dealer;
      TextView textSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (textSuperiorDealer == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View and then wrapped by
      // ToolbarLayoutBinding.bind. The constructor stores the nested binding, not the view.
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_organization_level;
      TextView tvOrganizationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationLevel == null) {
        break missingId;
      }

      id = R.id.tv_orginization_no_value;
      TextView tvOrginizationNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrginizationNoValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_level;
      TextView tvPersonalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLevel == null) {
        break missingId;
      }

      id = R.id.tv_seperate_contact_and_super_admin;
      TextView tvSeperateContactAndSuperAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSeperateContactAndSuperAdmin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The arguments follow the
      // constructor's parameter order, so keep the positions in step with it when views are added
      // or removed.
      return new ActivityMeAccountSettingBinding((ConstraintLayout) rootView, clHead,
          clOrganizationLevel, clPersonalLevel, ivHead, ivOrganizationLevel, ivPersonalLevel,
          linearAccount, linearAdminstratorAccount, linearCompanyInfo, linearContacter,
          linearCountryOrRegion, linearOrganizaitonEmail, linearOrganizationContacterNumber,
          linearSuperiorDealer, textAccountType, textAdministratorAccount, textCompanyName,
          textContacter, textContacterNumber, textCountryOrRegion, textFirstName, textFullName,
          textOrganizationContacterNumber, textOrganizationEmail, textSuperiorDealer, binding_topBar,
          tvCompanyInfo, tvExit, tvOrganizationLevel, tvOrginizationNoValue, tvPersonalLevel,
          tvSeperateContactAndSuperAdmin);
    }
    // Reached only through a break. Example: if cl_head is found but cl_organization_level is not,
    // id still holds R.id.cl_organization_level, and the message ends in id/cl_organization_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
