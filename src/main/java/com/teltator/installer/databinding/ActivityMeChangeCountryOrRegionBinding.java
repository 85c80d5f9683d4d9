/*
 * Binds the country or region picker layout. inflate creates it, and bind collects the list, side
 * bar, search field and top bar by id into a binding whose fields are all final. Lookups run in a
 * fixed order, and the first absent view makes bind throw a NullPointerException naming that id.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;
import com.braritro.commonui.view.SideBarView;

public final class ActivityMeChangeCountryOrRegionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCountryOrRegion;

  @NonNull
  public final SideBarView sideBar;

  /**
   * Nested binding made from the included top bar view by Toolbar2LayoutB2Binding.bind, stored in
   * place of the view.
   */
  @NonNull
  public final Toolbar2LayoutB2Binding topBar;

  @NonNull
  public final EditText tvSearch;

  public ActivityMeChangeCountryOrRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCountryOrRegion, @NonNull SideBarView sideBar,
      @NonNull Toolbar2LayoutB2Binding topBar, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.rvCountryOrRegion = rvCountryOrRegion;
    this.sideBar = sideBar;
    this.topBar = topBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeChangeCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeChangeCountryOrRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_me_change_country_or_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeChangeCountryOrRegionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // fl_search must exist for bind to succeed, though the constructor receives only the
      // EditText with id tv_search.
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.rv_country_or_region;
      RecyclerView rvCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryOrRegion == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBarView sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      Toolbar2LayoutB2Binding binding_topBar = Toolbar2LayoutB2Binding.bind(topBar);

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the argument order must
      // match the constructor's.
      return new ActivityMeChangeCountryOrRegionBinding((ConstraintLayout) rootView,
          rvCountryOrRegion, sideBar, binding_topBar, tvSearch);
    }
    // Example: if fl_search is found but rv_country_or_region is absent, id holds
    // R.id.rv_country_or_region when the break happens. The message therefore names
    // rv_country_or_region, not fl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
