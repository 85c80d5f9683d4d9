/*
 * Binds the fragment_me layout: a ConstraintLayout root holding account, organization number,
 * local access, message center, settings, about, company account and owner management sections,
 * plus a head image, texts and a status bar view. bind checks twenty-nine children in a fixed
 * order and throws a NullPointerException naming the first absent one; otherwise it keeps eighteen
 * of them plus the root. Both inflate overloads finish through bind, so the same check guards
 * every way of building this binding.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from cl_about; the fields of this class are named differently from their layout ids,
   * and bind holds the mapping.
   */
  @NonNull
  public final ConstraintLayout aboutLayout;

  /**
   * Filled from cl_account.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  /**
   * Filled from iv_account_next.
   */
  @NonNull
  public final ImageView accountNextIcon;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView accountTypeText;

  /**
   * Filled from linear_agreements.
   */
  @NonNull
  public final LinearLayoutCompat agreementsLayout;

  /**
   * Filled from linear_company_account, yet typed as ConstraintLayout, so the view with that id
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout companyAccountLayout;

  /**
   * Filled from tv_exit.
   */
  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final ImageView headIcon;

  /**
   * Filled from cl_local_access.
   */
  @NonNull
  public final ConstraintLayout localAccessLayout;

  /**
   * Filled from tv_message_red.
   */
  @NonNull
  public final TextView messageRedText;

  /**
   * Filled from linear_owner_managerment and, like companyAccountLayout, must be a
   * ConstraintLayout in the layout.
   */
  @NonNull
  public final ConstraintLayout ownerManagementLayout;

  /**
   * Filled from text_organization_number_value, not text_organization_number; the latter must
   * exist but is not kept.
   */
  @NonNull
  public final TextView organizationNumberText;

  /**
   * Filled from cl_organization_no.
   */
  @NonNull
  public final ConstraintLayout organizationNoLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * Filled from cl_message_center.
   */
  @NonNull
  public final ConstraintLayout messageCenterLayout;

  /**
   * Filled from view_statsbar and typed as a plain View, so any view type with that id satisfies
   * the lookup.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Parameters are grouped by type rather than following field order: the ConstraintLayouts, two
   * ImageViews, the LinearLayoutCompat, two more ConstraintLayouts, six TextViews, then the View.
   * Many share a type, so a reordered call still compiles but binds the wrong views; bind passes
   * them in this exact order.
   */
  public FragmentMeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout aboutLayout, @NonNull ConstraintLayout accountLayout,
      @NonNull ConstraintLayout localAccessLayout, @NonNull ConstraintLayout messageCenterLayout,
      @NonNull ConstraintLayout organizationNoLayout, @NonNull ConstraintLayout settingLayout,
      @NonNull ImageView accountNextIcon, @NonNull ImageView headIcon,
      @NonNull LinearLayoutCompat agreementsLayout, @NonNull ConstraintLayout companyAccountLayout,
      @NonNull ConstraintLayout ownerManagementLayout, @NonNull TextView accountText,
      @NonNull TextView accountTypeText, @NonNull TextView firstNameText,
      @NonNull TextView organizationNumberText, @NonNull TextView exitText,
      @NonNull TextView messageRedText, @NonNull View statusBarView) {
    this.rootLayout = rootLayout;
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.localAccessLayout = localAccessLayout;
    this.messageCenterLayout = messageCenterLayout;
    this.organizationNoLayout = organizationNoLayout;
    this.settingLayout = settingLayout;
    this.accountNextIcon = accountNextIcon;
    this.headIcon = headIcon;
    this.agreementsLayout = agreementsLayout;
    this.companyAccountLayout = companyAccountLayout;
    this.ownerManagementLayout = ownerManagementLayout;
    this.accountText = accountText;
    this.accountTypeText = accountTypeText;
    this.firstNameText = firstNameText;
    this.organizationNumberText = organizationNumberText;
    this.exitText = exitText;
    this.messageRedText = messageRedText;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the latest lookup, so after a break it names the first missing child in
    // this order.
    missingId: {
      id = R.id.cl_about;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      // The head container must exist but is not kept; only iv_head inside the layout is exposed.
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_local_access;
      ConstraintLayout localAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (localAccessLayout == null) {
        break missingId;
      }

      id = R.id.cl_message_center;
      ConstraintLayout messageCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterLayout == null) {
        break missingId;
      }

      id = R.id.cl_organization_no;
      ConstraintLayout organizationNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizationNoLayout == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // Both guidelines are checked for presence only.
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

      // Of the seven image views only iv_account_next and iv_head are kept; iv_about and the other
      // icons must exist but are not passed to the constructor.
      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_account_next;
      ImageView ivAccountNext = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountNext == null) {
        break missingId;
      }

      id = R.id.iv_company_account;
      AppCompatImageView ivCompanyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAccount == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      AppCompatImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_owner_managerment;
      AppCompatImageView ivOwnerManagerment = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerManagerment == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.linear_agreements;
      LinearLayoutCompat linearAgreements = ViewBindings.findChildViewById(rootView, id);
      if (linearAgreements == null) {
        break missingId;
      }

      // The lookup is typed ConstraintLayout despite the linear prefix in the id.
      id = R.id.linear_company_account;
      ConstraintLayout companyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyAccountLayout == null) {
        break missingId;
      }

      id = R.id.linear_owner_managerment;
      ConstraintLayout ownerManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerManagementLayout == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.text_first_name;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      // Both organization number ids are required; this one is dropped, and organizationNumberText
      // is taken from the _value view looked up next.
      id = R.id.text_organization_number;
      TextView textOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.text_organization_number_value;
      TextView organizationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (organizationNumberText == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      // tv_local_access must exist but is not kept; only its section, cl_local_access, is exposed.
      id = R.id.tv_local_access;
      TextView tvLocalAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAccess == null) {
        break missingId;
      }

      id = R.id.tv_message_red;
      TextView messageRedText = ViewBindings.findChildViewById(rootView, id);
      if (messageRedText == null) {
        break missingId;
      }

      // The account placeholder view is required but not kept.
      id = R.id.view_account_placeholder;
      View viewAccountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the arguments follow the constructor's
      // type-grouped order, not the order of the lookups above.
      return new FragmentMeBinding((ConstraintLayout) rootView, aboutLayout, accountLayout,
          localAccessLayout, messageCenterLayout, organizationNoLayout, settingLayout,
          ivAccountNext, ivHead, linearAgreements, companyAccountLayout, ownerManagementLayout,
          accountText, accountTypeText, firstNameText, organizationNumberText, exitText,
          messageRedText, statusBarView);
    }
    // Converts the numeric id of the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
