/*
 * Binds the residential-site device list layout to typed fields. inflate builds the view tree from
 * R.layout.layout_residential_site_device_rv and passes its root to bind. bind looks up each
 * required child by id and builds the binding only when every lookup succeeds. The top bar, the
 * back and add-device icons, the plant-name text, the PageRefreshLayout and the device
 * RecyclerView become final fields; the include_empty view is checked but not stored. A missing
 * view ends bind with a NullPointerException naming that id, so a caller gets either a complete
 * binding or an exception.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.teltator.installer.R;
import com.braritro.commonui.databinding.ViewPowerCommonEmptyBinding;

public final class LayoutResidentialSiteDeviceRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final AppCompatImageView ivAddDevice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvSiteDetailDevicesCard;

  @NonNull
  public final TextView tvPlantName;

  /**
   * Stores the views that bind found. The constructor does no checks of its own, so a direct
   * caller must pass the matching views itself.
   */
  public LayoutResidentialSiteDeviceRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar, @NonNull AppCompatImageView ivAddDevice,
      @NonNull AppCompatImageView ivBack, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rvSiteDetailDevicesCard, @NonNull TextView tvPlantName) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.ivAddDevice = ivAddDevice;
    this.ivBack = ivBack;
    this.page = page;
    this.rvSiteDetailDevicesCard = rvSiteDetailDevicesCard;
    this.tvPlantName = tvPlantName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentialSiteDeviceRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentialSiteDeviceRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_residential_site_device_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentialSiteDeviceRvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's id,
    // so the message below names the first missing view in check order. Example: if iv_back is
    // absent, iv_add_device has already passed, and page, rv_site_detail_devices_card and
    // tv_plant_name are never searched.
    missingId: {
      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      // When include_empty is absent, this if is skipped and control falls through to the throw
      // with id = R.id.include_empty, the same result as a break.
      if (includeEmpty != null) {
        ViewPowerCommonEmptyBinding.bind(includeEmpty);

        id = R.id.iv_add_device;
        AppCompatImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
        if (ivAddDevice == null) {
          break missingId;
        }

        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
          break missingId;
        }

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

        id = R.id.tv_plant_name;
        TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
        if (tvPlantName == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout here, so a root of any other type fails with
        // ClassCastException after all lookups pass.
        return new LayoutResidentialSiteDeviceRvBinding((ConstraintLayout) rootView, clTopBar,
            ivAddDevice, ivBack, page, rvSiteDetailDevicesCard, tvPlantName);
      }
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/page,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
