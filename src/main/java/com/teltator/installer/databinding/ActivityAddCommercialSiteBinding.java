/*
 * Checks that the add-commercial-site layout contains its title bar, step texts and markers, and a
 * ViewPager2 container, then wraps only the root. bind looks up each ID in a fixed order and
 * throws with the name of the first one that is missing. Every found view is discarded after its
 * check. The title include is first turned into a TitleBarWithBackBinding, and that binding is
 * dropped as well. As a result the binding exposes only getRoot, and any child view has to be
 * reached through the root.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltator.installer.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityAddCommercialSiteBinding implements ViewBinding {
  /**
   * This is the only state. bind casts the bound view to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAddCommercialSiteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCommercialSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCommercialSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent set to true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_commercial_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCommercialSiteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind still runs even though its result is not stored, so any checks
      // TitleBarWithBackBinding.bind performs also apply to this layout.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.linear_step_view;
      LinearLayoutCompat linearStepView = ViewBindings.findChildViewById(rootView, id);
      if (linearStepView == null) {
        break missingId;
      }

      id = R.id.text_device_setting;
      TextView textDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceSetting == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_site_info;
      TextView textSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSiteInfo == null) {
        break missingId;
      }

      id = R.id.vg_container;
      // The generic lookup casts to the variable's type, so vg_container must be a ViewPager2;
      // another class there gives ClassCastException instead of a null result.
      ViewPager2 vgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vgContainer == null) {
        break missingId;
      }

      id = R.id.view_device_setting;
      View viewDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceSetting == null) {
        break missingId;
      }

      id = R.id.view_done;
      View viewDone = ViewBindings.findChildViewById(rootView, id);
      if (viewDone == null) {
        break missingId;
      }

      id = R.id.view_site_info;
      View viewSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewSiteInfo == null) {
        break missingId;
      }

      return new ActivityAddCommercialSiteBinding((ConstraintLayout) rootView);
    }
    // Reached only after a break, when id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
