/*
 * Wraps an inflated fragment_home_storage_service layout, whose root is a NestedScrollView, and
 * gives typed access to eleven ConstraintLayout sections and one TextView. Callers can inflate the
 * layout through either inflate method or pass an existing view to bind. Both routes end in bind,
 * which finds each id below the root and calls the constructor only after every lookup has
 * succeeded. The object keeps no state beyond the final view references set at construction, so it
 * is valid for as long as that view tree is.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

/**
 * When bind builds an instance, every field points at a view it has just found, so no field is
 * ever null on that path.
 */
public final class FragmentHomeStorageServiceBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the incoming view to
   * NestedScrollView, so the layout must keep that root type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout ecoEmailLayout;

  @NonNull
  public final ConstraintLayout ecosystemLayout;

  @NonNull
  public final ConstraintLayout emailSubscriptionLayout;

  @NonNull
  public final ConstraintLayout evChargerLayout;

  @NonNull
  public final ConstraintLayout liveDataLayout;

  @NonNull
  public final ConstraintLayout localLoginLayout;

  @NonNull
  public final ConstraintLayout serverFeedbackLayout;

  @NonNull
  public final ConstraintLayout serviceHotLineLayout;

  @NonNull
  public final ConstraintLayout servicePlanLayout;

  @NonNull
  public final ConstraintLayout userHandbookLayout;

  @NonNull
  public final ConstraintLayout warrantyManagementLayout;

  /**
   * This field is bound from id tv_application. The section fields come from ids named
   * layout_<section>; for example, ecoEmailLayout comes from layout_eco_email and
   * serviceHotLineLayout from layout_service_hot_line.
   */
  @NonNull
  public final TextView applicationText;

  public FragmentHomeStorageServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout ecoEmailLayout, @NonNull ConstraintLayout ecosystemLayout,
      @NonNull ConstraintLayout emailSubscriptionLayout, @NonNull ConstraintLayout evChargerLayout,
      @NonNull ConstraintLayout liveDataLayout, @NonNull ConstraintLayout localLoginLayout,
      @NonNull ConstraintLayout serverFeedbackLayout,
      @NonNull ConstraintLayout serviceHotLineLayout, @NonNull ConstraintLayout servicePlanLayout,
      @NonNull ConstraintLayout userHandbookLayout,
      @NonNull ConstraintLayout warrantyManagementLayout, @NonNull TextView applicationText) {
    this.rootView = rootView;
    this.ecoEmailLayout = ecoEmailLayout;
    this.ecosystemLayout = ecosystemLayout;
    this.emailSubscriptionLayout = emailSubscriptionLayout;
    this.evChargerLayout = evChargerLayout;
    this.liveDataLayout = liveDataLayout;
    this.localLoginLayout = localLoginLayout;
    this.serverFeedbackLayout = serverFeedbackLayout;
    this.serviceHotLineLayout = serviceHotLineLayout;
    this.servicePlanLayout = servicePlanLayout;
    this.userHandbookLayout = userHandbookLayout;
    this.warrantyManagementLayout = warrantyManagementLayout;
    this.applicationText = applicationText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every bound field is a descendant of this scroll view.
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind needs the root. The parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_home_storage_service, parent, false);
    // Attaching happens before bind runs, so if a lookup then fails, the view has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block is an early exit: a failed lookup breaks past the return, and id still
    // holds the identifier that failed, which the code after the block turns into the message.
    missingId: {
      // The five image views and the layout_help_center, layout_middle_action, tv_check and
      // tv_help_center lookups only require those views to exist. They are not stored in fields,
      // but a missing one still makes bind throw.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_user_contact;
      ImageView ivUserContact = ViewBindings.findChildViewById(rootView, id);
      if (ivUserContact == null) {
        break missingId;
      }

      id = R.id.iv_user_feedback;
      ImageView ivUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFeedback == null) {
        break missingId;
      }

      id = R.id.iv_user_handbook;
      ImageView ivUserHandbook = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHandbook == null) {
        break missingId;
      }

      id = R.id.iv_user_service_plan;
      ImageView ivUserServicePlan = ViewBindings.findChildViewById(rootView, id);
      if (ivUserServicePlan == null) {
        break missingId;
      }

      id = R.id.layout_eco_email;
      ConstraintLayout ecoEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecoEmailLayout == null) {
        break missingId;
      }

      id = R.id.layout_ecosystem;
      ConstraintLayout ecosystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (ecosystemLayout == null) {
        break missingId;
      }

      id = R.id.layout_email_subscription;
      ConstraintLayout emailSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.layout_ev_charger;
      ConstraintLayout evChargerLayout = ViewBindings.findChildViewById(rootView, id);
      if (evChargerLayout == null) {
        break missingId;
      }

      id = R.id.layout_help_center;
      ConstraintLayout layoutHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layout_live_data;
      ConstraintLayout liveDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_local_login;
      ConstraintLayout localLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (localLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_middle_action;
      ConstraintLayout layoutMiddleAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleAction == null) {
        break missingId;
      }

      id = R.id.layout_server_feedback;
      ConstraintLayout serverFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.layout_service_hot_line;
      ConstraintLayout serviceHotLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceHotLineLayout == null) {
        break missingId;
      }

      id = R.id.layout_service_plan;
      ConstraintLayout servicePlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicePlanLayout == null) {
        break missingId;
      }

      id = R.id.layout_user_handbook;
      ConstraintLayout userHandbookLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHandbookLayout == null) {
        break missingId;
      }

      id = R.id.layout_warranty_management;
      ConstraintLayout warrantyManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (warrantyManagementLayout == null) {
        break missingId;
      }

      id = R.id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type fails here with ClassCastException,
      // after all the lookups have passed.
      return new FragmentHomeStorageServiceBinding((NestedScrollView) rootView, ecoEmailLayout,
          ecosystemLayout, emailSubscriptionLayout, evChargerLayout, liveDataLayout,
          localLoginLayout, serverFeedbackLayout, serviceHotLineLayout, servicePlanLayout,
          userHandbookLayout, warrantyManagementLayout, tvApplication);
    }
    // getResourceName returns the full package:type/entry form, so a missing iv_check is reported
    // as the app package followed by :id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported through this exception, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
