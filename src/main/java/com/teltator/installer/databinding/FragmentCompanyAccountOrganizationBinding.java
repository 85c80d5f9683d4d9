/*
 * Binds the fragment_company_account_organization layout and keeps only its ConstraintLayout root.
 * bind still requires six children: a close text, two guidelines, a RecyclerView under
 * rv_organization_struct, a title and a top bar. It stops at the first one that is absent. Callers
 * reach any of those views through getRoot.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentCompanyAccountOrganizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentCompanyAccountOrganizationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyAccountOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyAccountOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; attachment follows when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_account_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyAccountOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // If rv_organization_struct cannot be found, id holds that value when the block is left, and
      // the error message ends in id/rv_organization_struct.
      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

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

      id = R.id.rv_organization_struct;
      RecyclerView rvOrganizationStruct = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizationStruct == null) {
        break missingId;
      }

      id = R.id.text_filter_title;
      TextView textFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // None of the six checked views is stored; the cast requires the layout root to be a
      // ConstraintLayout or raises ClassCastException.
      return new FragmentCompanyAccountOrganizationBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
