package com.braritro.applications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.applications.R$id;
import com.braritro.applications.R$layout;

/**
 * Holds the clickable containers of fragment_applications_power. The title icon, the five labels
 * and the status bar view must exist for bind to succeed, but they are not kept.
 */
public final class FragmentApplicationsPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDubug;

  @NonNull
  public final ConstraintLayout clElect;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clSurpport;

  @NonNull
  public final LinearLayout llEmailAboard;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSecondData;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llWarranty;

  /**
   * The ConstraintLayout and LinearLayout arguments are positional and of repeated types.
   * Reordering them compiles but binds the wrong sections.
   */
  public FragmentApplicationsPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDubug, @NonNull ConstraintLayout clElect,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clSurpport,
      @NonNull LinearLayout llEmailAboard, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSecondData,
      @NonNull LinearLayout llService, @NonNull LinearLayout llWarranty) {
    this.rootView = rootView;
    this.clDubug = clDubug;
    this.clElect = clElect;
    this.clHelp = clHelp;
    this.clSurpport = clSurpport;
    this.llEmailAboard = llEmailAboard;
    this.llHelp = llHelp;
    this.llPrice = llPrice;
    this.llSecondData = llSecondData;
    this.llService = llService;
    this.llWarranty = llWarranty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationsPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params only; attaching is done explicitly below.
    View root = inflater.inflate(R$layout.fragment_applications_power, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationsPowerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each null result breaks here with id naming the missing child, so the return is skipped and
    // the throw runs.
    missingId: {
      id = R$id.cl_dubug;
      ConstraintLayout clDubug = ViewBindings.findChildViewById(rootView, id);
      if (clDubug == null) {
        break missingId;
      }

      id = R$id.cl_elect;
      ConstraintLayout clElect = ViewBindings.findChildViewById(rootView, id);
      if (clElect == null) {
        break missingId;
      }

      id = R$id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R$id.cl_surpport;
      ConstraintLayout clSurpport = ViewBindings.findChildViewById(rootView, id);
      if (clSurpport == null) {
        break missingId;
      }

      // Checked only for presence; a layout without this icon fails to bind even though no field
      // refers to it.
      id = R$id.iv_title_decoration;
      AppCompatImageView ivTitleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDecoration == null) {
        break missingId;
      }

      id = R$id.ll_email_aboard;
      LinearLayout llEmailAboard = ViewBindings.findChildViewById(rootView, id);
      if (llEmailAboard == null) {
        break missingId;
      }

      id = R$id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R$id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R$id.ll_second_data;
      LinearLayout llSecondData = ViewBindings.findChildViewById(rootView, id);
      if (llSecondData == null) {
        break missingId;
      }

      id = R$id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R$id.ll_warranty;
      LinearLayout llWarranty = ViewBindings.findChildViewById(rootView, id);
      if (llWarranty == null) {
        break missingId;
      }

      id = R$id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R$id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R$id.tv_elect;
      TextView tvElect = ViewBindings.findChildViewById(rootView, id);
      if (tvElect == null) {
        break missingId;
      }

      id = R$id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R$id.tv_surpport;
      TextView tvSurpport = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpport == null) {
        break missingId;
      }

      // Also required although unused, so this view must stay in the layout.
      id = R$id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new FragmentApplicationsPowerBinding((ConstraintLayout) rootView, clDubug, clElect,
          clHelp, clSurpport, llEmailAboard, llHelp, llPrice, llSecondData, llService, llWarranty);
    }
    // Reports the first missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
