/*
 * Wraps the inflated fragment_site_detail_devices_datahub layout so callers get its
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires the include_empty, page
 * and rv_site_detail_devices_card views to exist, and throws a NullPointerException naming the
 * first one that is absent. None of these views is stored; only the root is kept.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class FragmentSiteDetailDevicesDatahubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSiteDetailDevicesDatahubBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteDetailDevicesDatahubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteDetailDevicesDatahubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params, and the
    // addView below does the attaching, so passing attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.fragment_site_detail_devices_datahub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteDetailDevicesDatahubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id pointing at the view
    // that was missing, and the message after the block names it.
    missingId: {
      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      ViewPowerCommonEmptyBinding.bind(includeEmpty);

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_site_detail_devices_card;
      RecyclerView rvSiteDetailDevicesCard = ViewBindings.findChildViewById(rootView, id);
      if (rvSiteDetailDevicesCard == null) {
        break missingId;
      }

      return new FragmentSiteDetailDevicesDatahubBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
