/*
 * Binds the country list screen: the toolbar include and one RecyclerView, each looked up once by
 * id in bind, which both inflate paths end in.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.teltator.installer.R;

/**
 * Binding for R.layout.activity_get_country_list: the views its screen reads.
 */
public final class ActivityGetCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar2LayoutBinding topBar;

  @NonNull
  public final RecyclerView rvCountryOrRegion;

  /**
   * Private; the only caller is bind, after both lookups succeeded.
   */
  private ActivityGetCountryListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar2LayoutBinding topBar, @NonNull RecyclerView rvCountryOrRegion) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.rvCountryOrRegion = rvCountryOrRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent even with attachToRoot false lets inflate resolve the root's layout params
    // against it, while still returning the layout root.
    View root = inflater.inflate(R.layout.activity_get_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCountryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }
      Toolbar2LayoutBinding topBar = Toolbar2LayoutBinding.bind(topBarView);

      id = R.id.rv_country_or_region;
      // Runs only after the top_bar lookup succeeded, so a missing list reports
      // rv_country_or_region, never top_bar.
      RecyclerView rvCountryOrRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryOrRegion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given this layout's own root view.
      return new ActivityGetCountryListBinding((LinearLayout) rootView, topBar, rvCountryOrRegion);
    }
    // Example: a layout with neither view breaks at the first lookup, so the message names top_bar
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
