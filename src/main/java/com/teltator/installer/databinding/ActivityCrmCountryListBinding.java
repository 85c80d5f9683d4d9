/*
 * Confirms that activity_crm_country_list has its two guidelines, its country RecyclerView and its
 * top bar, then keeps only the root view. inflate builds the tree and defers to bind. bind walks
 * the four IDs in order and passes the top bar to ToolbarLayoutBinding.bind, dropping the result.
 * Callers reach children through getRoot.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class ActivityCrmCountryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityCrmCountryListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrmCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_crm_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmCountryListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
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

      // Found and checked, but not stored, so the list must be located again from the root by any
      // code that fills it.
      id = R.id.rv_crm_country_list;
      RecyclerView rvCrmCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCrmCountryList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Uses ToolbarLayoutBinding rather than the Toolbar2 variants bound by the other screens
      // here. The nested binding is discarded.
      ToolbarLayoutBinding.bind(topBar);

      return new ActivityCrmCountryListBinding((ConstraintLayout) rootView);
    }
    // If only rv_crm_country_list is absent, both guideline checks pass, id is left at
    // R.id.rv_crm_country_list, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
