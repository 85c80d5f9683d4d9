/*
 * Binds the plant edit popup, a LinearLayout root holding seven TextViews under the ids
 * cl_edit_name, cl_edit_layout, cl_set_default, btn_tariff_configuration, cl_flexible_export,
 * cl_vpp_setting and cl_delete. inflate builds the tree and passes its root to bind. bind looks up
 * each view by id in that fixed order and constructs the binding only when all seven exist;
 * otherwise it throws a NullPointerException naming the first id not found. Callers reach the
 * views through the public final fields and the root through getRoot.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braritro.solaxhomestorage.R;

/**
 * Holds the views of layout_hs_popwindow_edite_plant.
 */
public final class LayoutHsPopwindowEditePlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every option field is a TextView, even where its name starts with cl or btn. The found view is
   * cast to the declared type when it is assigned, so the layout's view under each id must be a
   * TextView or a subclass, or a ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public final TextView clEditName;

  @NonNull
  public final TextView clEditLayout;

  @NonNull
  public final TextView clSetDefault;

  @NonNull
  public final TextView btnTariffConfiguration;

  @NonNull
  public final TextView clFlexibleExport;

  @NonNull
  public final TextView clVppSetting;

  @NonNull
  public final TextView clDelete;

  private LayoutHsPopwindowEditePlantBinding(@NonNull LinearLayout rootView, @NonNull TextView clEditName, @NonNull TextView clEditLayout, @NonNull TextView clSetDefault, @NonNull TextView btnTariffConfiguration, @NonNull TextView clFlexibleExport, @NonNull TextView clVppSetting, @NonNull TextView clDelete) {
    this.rootView = rootView;
    this.clEditName = clEditName;
    this.clEditLayout = clEditLayout;
    this.clSetDefault = clSetDefault;
    this.btnTariffConfiguration = btnTariffConfiguration;
    this.clFlexibleExport = clFlexibleExport;
    this.clVppSetting = clVppSetting;
    this.clDelete = clDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHsPopwindowEditePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHsPopwindowEditePlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached, so a null parent is allowed. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_hs_popwindow_edite_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHsPopwindowEditePlantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, and id still holds that view's id for
    // the message. Example: if cl_set_default and cl_delete are both absent, the exception names
    // cl_set_default and cl_delete is never searched.
    missingId: {
      id = R.id.cl_edit_name;
      TextView clEditName = ViewBindings.findChildViewById(rootView, id);
      if (clEditName == null) {
        break missingId;
      }

      id = R.id.cl_edit_layout;
      TextView clEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEditLayout == null) {
        break missingId;
      }

      id = R.id.cl_set_default;
      TextView clSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (clSetDefault == null) {
        break missingId;
      }

      id = R.id.btn_tariff_configuration;
      TextView btnTariffConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (btnTariffConfiguration == null) {
        break missingId;
      }

      id = R.id.cl_flexible_export;
      TextView clFlexibleExport = ViewBindings.findChildViewById(rootView, id);
      if (clFlexibleExport == null) {
        break missingId;
      }

      id = R.id.cl_vpp_setting;
      TextView clVppSetting = ViewBindings.findChildViewById(rootView, id);
      if (clVppSetting == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      TextView clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is only checked after all seven children
      // have been found.
      return new LayoutHsPopwindowEditePlantBinding((LinearLayout) rootView, clEditName, clEditLayout, clSetDefault, btnTariffConfiguration, clFlexibleExport, clVppSetting, clDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
