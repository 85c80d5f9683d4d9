/*
 * Checks and wraps the storage sales layout. inflate builds R.layout.item_storage_sales, and bind
 * checks that thirteen child views are present. Unlike the other bindings here, the instance keeps
 * only the root, so callers reach the labels and divider views through getRoot. A missing view
 * still makes bind throw with that view's resource name, so the layout and the ids listed in bind
 * must stay in step.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

/**
 * The only state is the root. No child views are cached.
 */
public final class ItemStorageSalesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Accepts any ConstraintLayout without checking its children. Only bind enforces that the
   * thirteen ids exist.
   */
  public ItemStorageSalesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater returns the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_storage_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageSalesBinding bind(@NonNull View rootView) {
    int id;
    // Each view found is held only in a local variable, and none reaches the constructor. These
    // lookups act purely as a presence check on the layout.
    missingId: {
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

      // Reached only after all thirteen lookups return non-null. The cast then requires the layout
      // root to be a ConstraintLayout.
      return new ItemStorageSalesBinding((ConstraintLayout) rootView);
    }
    // The message names only the first id missing in the order above. For example, a layout
    // lacking both tv_type and v_line_company_name reports tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
