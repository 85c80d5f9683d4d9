/*
 * Inflates or binds the R.layout.activity_superior_dealer_change hierarchy. It exposes the root, a
 * submit TextView, an ImageView and the top_bar include as a ToolbarLayoutBinding. bind looks up
 * ten views in a fixed order, including an EditText, a LinearLayoutCompat and several text views
 * that it only checks for presence. It returns a binding when all ten are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivitySuperiorDealerChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Found under the ID iv_site_permission and kept as a plain ImageView.
   */
  @NonNull
  public final ImageView ivSitePermission;

  /**
   * Holds the binding for the top_bar include; the field name does not match the ID.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivitySuperiorDealerChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivSitePermission,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivSitePermission = ivSitePermission;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperiorDealerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperiorDealerChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root, then adds it to parent by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_superior_dealer_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperiorDealerChangeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it names the first
    // view, in this order, that was not found.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The EditText is required here, but the binding returns no field for it, so code that needs
      // it must look it up on the root again.
      id = R.id.et_parent_dealer_organization_number;
      EditText etParentDealerOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etParentDealerOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.iv_site_permission;
      ImageView ivSitePermission = ViewBindings.findChildViewById(rootView, id);
      if (ivSitePermission == null) {
        break missingId;
      }

      id = R.id.ll_service_provider_name;
      LinearLayoutCompat llServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (llServiceProviderName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any exception from the nested bind ends this method before the four later lookups run.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_authorization_title;
      TextView tvAuthorizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_provide_error;
      TextView tvServiceProvideError = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvideError == null) {
        break missingId;
      }

      id = R.id.tv_service_provider_name;
      TextView tvServiceProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProviderName == null) {
        break missingId;
      }

      id = R.id.tv_superior_dealer_title;
      TextView tvSuperiorDealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorDealerTitle == null) {
        break missingId;
      }

      // Even this plain View must exist; removing it from the layout makes every bind call throw.
      id = R.id.view_plant_permission_line;
      View viewPlantPermissionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPlantPermissionLine == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, so a root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivitySuperiorDealerChangeBinding((ConstraintLayout) rootView, btnSubmit,
          ivSitePermission, binding_topBar);
    }
    // For example, if tv_service_provide_error is absent, id holds that ID and the message ends
    // with its package:id/tv_service_provide_error name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
