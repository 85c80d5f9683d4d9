/*
 * Inflates or binds the R.layout.activity_super_adminstrator_account hierarchy. Besides the root,
 * it exposes the submit TextView, a PageRefreshLayout, a RecyclerView and the nested toolbar
 * binding. bind requires seven views in a fixed order. It builds the binding only when all seven
 * are present, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;

public final class ActivitySuperAdminstratorAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * Holds the binding for the view with ID top_bar; the field name and the ID differ.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Only stores the given references and checks nothing, so the fields match one layout only when
   * the instance comes from bind.
   */
  public ActivitySuperAdminstratorAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvAccounts, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.page = page;
    this.rvAccounts = rvAccounts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperAdminstratorAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperAdminstratorAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout root and not the parent; a true attach flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_super_adminstrator_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperAdminstratorAccountBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its resource name.
    int id;
    // Lookups run in the order below, and id always holds the ID being checked, so the first
    // absent view is the one reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Both guidelines and tv_choose_super_adminstrator must be present for bind to succeed,
      // though no field holds them.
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

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar include is wrapped by ToolbarLayoutBinding.bind, and any exception it throws
      // ends bind before tv_choose_super_adminstrator is checked.
      ToolbarLayoutBinding binding_topBar = ToolbarLayoutBinding.bind(topBar);

      id = R.id.tv_choose_super_adminstrator;
      TextView tvChooseSuperAdminstrator = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSuperAdminstrator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed.
      return new ActivitySuperAdminstratorAccountBinding((ConstraintLayout) rootView, btnSubmit,
          page, rvAccounts, binding_topBar);
    }
    // For example, if rv_accounts is missing, id is R.id.rv_accounts and the message ends with its
    // package:id/rv_accounts name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
