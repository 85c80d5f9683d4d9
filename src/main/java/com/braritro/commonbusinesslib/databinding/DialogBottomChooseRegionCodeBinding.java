/*
 * Wraps the inflated dialog_bottom_choose_region_code layout and holds typed references to its
 * region RecyclerView and four TextViews. Both inflate overloads end in bind, and bind can also be
 * called directly on a view inflated elsewhere. bind looks up each required child in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so an object returned by
 * bind has every field filled.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;

public final class DialogBottomChooseRegionCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMineRegionCode;

  @NonNull
  public final TextView tvMineRegionName;

  @NonNull
  public final TextView tvSave;

  public DialogBottomChooseRegionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRegion, @NonNull TextView tvCancel,
      @NonNull TextView tvMineRegionCode, @NonNull TextView tvMineRegionName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
    this.tvCancel = tvCancel;
    this.tvMineRegionCode = tvMineRegionCode;
    this.tvMineRegionName = tvMineRegionName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseRegionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseRegionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, which bind needs,
    // rather than the parent; passing parent still lets the inflater build matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_region_code, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseRegionCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id just tried. For example, a layout missing both tv_save and tv_title_bar_title is
    // reported as missing tv_save, because tv_save is checked first.
    missingId: {
      // The title background must exist in the layout for bind to succeed.
      id = R.id.cl_title_bg;
      ConstraintLayout clTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBg == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mine_region_code;
      TextView tvMineRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_region_name;
      TextView tvMineRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRegionName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomChooseRegionCodeBinding((LinearLayout) rootView, rvRegion, tvCancel,
          tvMineRegionCode, tvMineRegionName, tvSave);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the view
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
