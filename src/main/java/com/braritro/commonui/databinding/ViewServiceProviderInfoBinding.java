/*
 * Wraps the inflated view_service_provider_info layout and exposes each of its id-bearing views as
 * a typed final field, so callers can fill the company name, contact and organization rows without
 * repeated lookups. Both inflate overloads funnel into bind, which resolves every child in a fixed
 * order and then passes them all to the private constructor in one step. A binding exists only
 * when every required view was found; otherwise bind throws before any instance is built.
 * Instances hold no state beyond these view references.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class ViewServiceProviderInfoBinding implements ViewBinding {
  /**
   * Same object that bind also stores in clAfterSalesInformation, because that layout is taken to
   * be the root itself rather than one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAfterSalesInformation;

  @NonNull
  public final ConstraintLayout clServiceProviderInfo;

  @NonNull
  public final TextView tvAfterSalesInformation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNameValue;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactEmailValue;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactNumberValue;

  @NonNull
  public final TextView tvOrganizationNumber;

  @NonNull
  public final TextView tvOrganizationNumberValue;

  @NonNull
  public final TextView tvServiceAcceptStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLineCompanyName;

  @NonNull
  public final View vLineContactEmail;

  @NonNull
  public final View vLineContactNumber;

  @NonNull
  public final View vLineOrganizationNumber;

  /**
   * Private, so bind is the only way in, which means every field has already been checked non-null
   * before it is assigned here.
   */
  private ViewServiceProviderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAfterSalesInformation,
      @NonNull ConstraintLayout clServiceProviderInfo, @NonNull TextView tvAfterSalesInformation,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyNameValue,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactEmailValue,
      @NonNull TextView tvContactNumber, @NonNull TextView tvContactNumberValue,
      @NonNull TextView tvOrganizationNumber, @NonNull TextView tvOrganizationNumberValue,
      @NonNull TextView tvServiceAcceptStatus, @NonNull TextView tvType,
      @NonNull View vLineCompanyName, @NonNull View vLineContactEmail,
      @NonNull View vLineContactNumber, @NonNull View vLineOrganizationNumber) {
    this.rootView = rootView;
    this.clAfterSalesInformation = clAfterSalesInformation;
    this.clServiceProviderInfo = clServiceProviderInfo;
    this.tvAfterSalesInformation = tvAfterSalesInformation;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameValue = tvCompanyNameValue;
    this.tvContactEmail = tvContactEmail;
    this.tvContactEmailValue = tvContactEmailValue;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberValue = tvContactNumberValue;
    this.tvOrganizationNumber = tvOrganizationNumber;
    this.tvOrganizationNumberValue = tvOrganizationNumberValue;
    this.tvServiceAcceptStatus = tvServiceAcceptStatus;
    this.tvType = tvType;
    this.vLineCompanyName = vLineCompanyName;
    this.vLineContactEmail = vLineContactEmail;
    this.vLineContactNumber = vLineContactNumber;
    this.vLineOrganizationNumber = vLineOrganizationNumber;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the plain View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root gets matching layout params; attachToRoot is always
    // false, so inflate returns the layout's own root, which bind needs, and any attachment
    // happens explicitly below.
    View root = inflater.inflate(R.layout.view_service_provider_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws a NullPointerException naming the
   * first missing id; a partial binding is never returned.
   */
  @NonNull
  public static ViewServiceProviderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the error path,
    // with id still holding the id of the lookup that failed.
    missingId: {
      // No lookup happens here: the root view doubles as the after-sales container, so this step
      // cannot fail and sets no id. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout clAfterSalesInformation = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.cl_service_provider_info;
      ConstraintLayout clServiceProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clServiceProviderInfo == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_information;
      TextView tvAfterSalesInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesInformation == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_value;
      TextView tvCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_contact_email_value;
      TextView tvContactEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact_number_value;
      TextView tvContactNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_organization_number;
      TextView tvOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.tv_organization_number_value;
      TextView tvOrganizationNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_service_accept_status;
      TextView tvServiceAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAcceptStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line_company_name;
      View vLineCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (vLineCompanyName == null) {
        break missingId;
      }

      id = R.id.v_line_contact_email;
      View vLineContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (vLineContactEmail == null) {
        break missingId;
      }

      id = R.id.v_line_contact_number;
      View vLineContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (vLineContactNumber == null) {
        break missingId;
      }

      id = R.id.v_line_organization_number;
      View vLineOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (vLineOrganizationNumber == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups above returned non-null views.
      return new ViewServiceProviderInfoBinding((ConstraintLayout) rootView,
          clAfterSalesInformation, clServiceProviderInfo, tvAfterSalesInformation, tvCompanyName,
          tvCompanyNameValue, tvContactEmail, tvContactEmailValue, tvContactNumber,
          tvContactNumberValue, tvOrganizationNumber, tvOrganizationNumberValue,
          tvServiceAcceptStatus, tvType, vLineCompanyName, vLineContactEmail, vLineContactNumber,
          vLineOrganizationNumber);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // tv_contact_email were absent, the seven lookups before it pass, the later ones are never
    // tried, and the message ends in id/tv_contact_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
