/*
 * Binds the fragment_residential_site_service layout, checking thirteen required children under
 * its ConstraintLayout root. It exposes ten of them: two containers, two AppCompat images, a plain
 * ImageView, two RecyclerViews and three text views. inflate creates the tree and passes it to
 * bind. bind looks up each id in a fixed order, stops at the first null, and throws with that id's
 * resource name.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class FragmentResidentialSiteServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOnlineContainer;

  @NonNull
  public final ConstraintLayout clSiteHead;

  @NonNull
  public final AppCompatImageView imgInfoNext;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as a plain ImageView, unlike the two AppCompatImageView fields, so only ImageView
   * methods are available through it.
   */
  @NonNull
  public final ImageView ivWifiStatus;

  @NonNull
  public final RecyclerView rvGeneralFunction;

  @NonNull
  public final RecyclerView rvIntelligentFunction;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWifiStatus;

  /**
   * Several parameters share a type: two ConstraintLayouts, two RecyclerViews and three TextViews.
   * Swapping two of them still compiles, so callers must keep this order.
   */
  public FragmentResidentialSiteServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnlineContainer, @NonNull ConstraintLayout clSiteHead,
      @NonNull AppCompatImageView imgInfoNext, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivWifiStatus, @NonNull RecyclerView rvGeneralFunction,
      @NonNull RecyclerView rvIntelligentFunction, @NonNull TextView tvPlantName,
      @NonNull TextView tvUserName, @NonNull TextView tvWifiStatus) {
    this.rootView = rootView;
    this.clOnlineContainer = clOnlineContainer;
    this.clSiteHead = clSiteHead;
    this.imgInfoNext = imgInfoNext;
    this.ivBack = ivBack;
    this.ivWifiStatus = ivWifiStatus;
    this.rvGeneralFunction = rvGeneralFunction;
    this.rvIntelligentFunction = rvIntelligentFunction;
    this.tvPlantName = tvPlantName;
    this.tvUserName = tvUserName;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentialSiteServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentialSiteServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_residential_site_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentialSiteServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. If the first four views exist but iv_station does not,
    // the break leaves id as R.id.iv_station and the error names it.
    missingId: {
      id = R.id.cl_online_container;
      ConstraintLayout clOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineContainer == null) {
        break missingId;
      }

      id = R.id.cl_site_head;
      ConstraintLayout clSiteHead = ViewBindings.findChildViewById(rootView, id);
      if (clSiteHead == null) {
        break missingId;
      }

      id = R.id.img_info_next;
      AppCompatImageView imgInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_station must be present for bind to succeed, but it is kept only in this local.
      id = R.id.iv_station;
      AppCompatImageView ivStation = ViewBindings.findChildViewById(rootView, id);
      if (ivStation == null) {
        break missingId;
      }

      id = R.id.iv_wifi_status;
      ImageView ivWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiStatus == null) {
        break missingId;
      }

      id = R.id.rv_general_function;
      RecyclerView rvGeneralFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralFunction == null) {
        break missingId;
      }

      id = R.id.rv_intelligent_function;
      RecyclerView rvIntelligentFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvIntelligentFunction == null) {
        break missingId;
      }

      // tv_general_function and tv_intelligent_function are checked like the rest. Neither is
      // passed to the constructor, so they have no fields.
      id = R.id.tv_general_function;
      TextView tvGeneralFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralFunction == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_function;
      TextView tvIntelligentFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentFunction == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The arguments match the constructor's order. In particular, rvGeneralFunction comes before
      // rvIntelligentFunction, and tvPlantName before tvUserName before tvWifiStatus, because
      // same-typed positions can be mixed up silently.
      return new FragmentResidentialSiteServiceBinding((ConstraintLayout) rootView,
          clOnlineContainer, clSiteHead, imgInfoNext, ivBack, ivWifiStatus, rvGeneralFunction,
          rvIntelligentFunction, tvPlantName, tvUserName, tvWifiStatus);
    }
    // Reached only through a break. The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
