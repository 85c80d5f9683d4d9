/*
 * Holds typed references to the views of the dialog_japan_region layout so callers can reach them
 * without looking each one up by id. Either inflate overload builds the layout and passes its root
 * to bind. bind casts that root to LinearLayoutCompat, looks up nine child views by id and builds
 * the binding only when all of them are found. The root doubles as clDialog, so getRoot() and
 * clDialog return the same view. A missing child makes bind throw a NullPointerException that
 * names the id's resource, so a layout edit that drops or renames one of these ids fails at bind
 * time.
 */
package com.braritro.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.braritro.common.R;

public final class DialogJapanRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayoutCompat clDialog;

  @NonNull
  public final ConstraintLayout clOptions;

  @NonNull
  public final RecyclerView rlBottomList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View viewOperateSepereate;

  @NonNull
  public final View viewSeperate;

  private DialogJapanRegionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clDialog, @NonNull ConstraintLayout clOptions,
      @NonNull RecyclerView rlBottomList, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View vStatus, @NonNull View viewOperateSepereate, @NonNull View viewSeperate) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clOptions = clOptions;
    this.rlBottomList = rlBottomList;
    this.tabLayout = tabLayout;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vStatus = vStatus;
    this.viewOperateSepereate = viewOperateSepereate;
    this.viewSeperate = viewSeperate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJapanRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJapanRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so root is always the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_japan_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJapanRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast assumes the layout root is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, before any id is checked.
      LinearLayoutCompat clDialog = (LinearLayoutCompat) rootView;

      // Each lookup sets id first, so a break leaves id holding the view that was not found. The
      // checks run in this fixed order and the first absence wins: if both tab_layout and
      // tv_cancel were missing, the message would name tab_layout.
      id = R.id.cl_options;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_operate_sepereate;
      View viewOperateSepereate = ViewBindings.findChildViewById(rootView, id);
      if (viewOperateSepereate == null) {
        break missingId;
      }

      id = R.id.view_seperate;
      View viewSeperate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every field of the binding is
      // non-null.
      return new DialogJapanRegionBinding((LinearLayoutCompat) rootView, clDialog, clOptions,
          rlBottomList, tabLayout, tvBottomTitle, tvCancel, tvConfirm, vStatus,
          viewOperateSepereate, viewSeperate);
    }
    // Runs only after a break, so id always holds the id of a failed lookup. getResourceName turns
    // that number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
