/*
 * Binds the activity_country_master layout to typed fields for its title bar, country
 * RecyclerView, SideBarView and search EditText under a LinearLayout root. The inflate overloads
 * end in bind, which looks the four children up by id in a fixed order and throws on the first one
 * missing.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R$id;
import com.braritro.commonbusinesslib.R$layout;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.commonui.view.SideBarView;

public final class ActivityCountryMasterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final SideBarView sideBar;

  /**
   * Bound from R$id.tv_search, so the view under that id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText searchEditText;

  public ActivityCountryMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull RecyclerView countryList,
      @NonNull SideBarView sideBar, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.countryList = countryList;
    this.sideBar = sideBar;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while attaching keeps the return value on the layout root rather than parent,
    // and the root is what bind expects to search and cast.
    View root = inflater.inflate(R$layout.activity_country_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryMasterBinding bind(@NonNull View rootView) {
    // Left at the id of the failed lookup when a break happens. With no side bar, for example, it
    // is R$id.side_bar and the error names that entry.
    int id;
    missingId: {
      id = R$id.include_title;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_titleBar = TitleBarWithBackBinding.bind(titleBar);

      id = R$id.rv_country;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R$id.side_bar;
      SideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R$id.tv_search;
      // The generic lookup casts to the declared type. A non-EditText view under this id therefore
      // throws ClassCastException here instead of the missing-view error.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new ActivityCountryMasterBinding((LinearLayout) rootView, binding_titleBar,
          countryList, sideBar, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
