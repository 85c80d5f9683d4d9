/*
 * Binds R.layout.title_bar_with_search. bind looks up eight required children in a fixed order and
 * builds the binding from seven views: the root plus the site-type container and text, the search
 * field, the clear and back icons, and the search text. The iv_site_type_select image and
 * view_seperate must exist but are not stored. The first absent child aborts binding with a
 * NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class TitleBarWithSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSiteType;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSiteType;

  public TitleBarWithSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSiteType, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivClearSearch, @NonNull ImageView ivSearchBarBack,
      @NonNull TextView tvSearch, @NonNull TextView tvSiteType) {
    this.rootView = rootView;
    this.clSiteType = clSiteType;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivSearchBarBack = ivSearchBarBack;
    this.tvSearch = tvSearch;
    this.tvSiteType = tvSiteType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the layout root. A true attachToParent then calls
    // addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.title_bar_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that lookup's id. For example, a missing et_search
    // leaves id = R.id.et_search, and the six later ids are never searched.
    missingId: {
      id = R.id.cl_site_type;
      ConstraintLayout clSiteType = ViewBindings.findChildViewById(rootView, id);
      if (clSiteType == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_bar_back;
      ImageView ivSearchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarBack == null) {
        break missingId;
      }

      id = R.id.iv_site_type_select;
      ImageView ivSiteTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteTypeSelect == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException only after the first five lookups succeed and before tv_search
      // is checked.
      ConstraintLayout clRootAddStrategy = (ConstraintLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_site_type;
      TextView tvSiteType = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteType == null) {
        break missingId;
      }

      id = R.id.view_seperate;
      View viewSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperate == null) {
        break missingId;
      }

      // The root cast earlier is passed as rootView; iv_site_type_select and view_seperate are
      // left out.
      return new TitleBarWithSearchBinding(clRootAddStrategy, clSiteType, etSearch, ivClearSearch,
          ivSearchBarBack, tvSearch, tvSiteType);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
