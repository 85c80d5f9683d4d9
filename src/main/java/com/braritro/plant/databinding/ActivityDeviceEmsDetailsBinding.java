/*
 * Links each view that the code uses from the activity_device_ems_details layout to a typed field,
 * so callers reach views without repeated lookups. Both inflate methods end in bind, and callers
 * can also call bind on an already inflated root. bind looks up each required child in a fixed
 * order and builds the object only when every lookup succeeds. Otherwise it throws, naming the
 * first view that is missing. The root must be a BGARefreshLayout, and bind stores that same
 * object in both rootView and refreshLayout.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.plant.R;

public final class ActivityDeviceEmsDetailsBinding implements ViewBinding {
  @NonNull
  public final BGARefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout diagramLayout;

  /**
   * Holds the same object as rootView, because bind casts the root once for each field.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Holds a binding for the include_parallax child, made by that layout's own bind, so the
   * included views are reached through it.
   */
  @NonNull
  public final TitleEmsDetailParallaxBinding includeParallax;

  @NonNull
  public final TitleEmsDetailPinBinding includePin;

  @NonNull
  public final ImageView picLargeImage;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final WebView webviewEmsDetail;

  /**
   * Stores the given views and checks nothing, so a caller other than bind must pass views from
   * one inflated layout.
   */
  public ActivityDeviceEmsDetailsBinding(@NonNull BGARefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGARefreshLayout refreshLayout,
      @NonNull ConstraintLayout diagramLayout, @NonNull TitleEmsDetailParallaxBinding includeParallax,
      @NonNull TitleEmsDetailPinBinding includePin, @NonNull ImageView picLargeImage,
      @NonNull RecyclerView contentList, @NonNull WebView webviewEmsDetail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.diagramLayout = diagramLayout;
    this.refreshLayout = refreshLayout;
    this.includeParallax = includeParallax;
    this.includePin = includePin;
    this.picLargeImage = picLargeImage;
    this.contentList = contentList;
    this.webviewEmsDetail = webviewEmsDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceEmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceEmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. False keeps the root
    // detached until the addView below. parent must be non-null whenever attachToParent is true,
    // or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_ems_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceEmsDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labeled block holds the success path, and any failed lookup breaks to the throw below.
    // For example, if cl_diagram is absent, the first two lookups succeed, id is R.id.cl_diagram
    // at the break, and the message names that view.
    missingId: {
      id = R.id.appbar_title;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_data_overview;
      // cl_data_overview must exist for bind to succeed, though the binding keeps no field for it.
      // The same holds for cl_head, iv_power and tv_ems_detail_cause below.
      ConstraintLayout clDataOverview = ViewBindings.findChildViewById(rootView, id);
      if (clDataOverview == null) {
        break missingId;
      }

      id = R.id.cl_diagram;
      ConstraintLayout diagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagramLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BGARefreshLayout. It runs after
      // three lookups, so if one of those views is missing, the missing-view error comes first.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;

      id = R.id.cl_head;
      CollapsingToolbarLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.include_parallax;
      View includeParallax = ViewBindings.findChildViewById(rootView, id);
      if (includeParallax == null) {
        break missingId;
      }
      // The included layout's bind checks its own children, so a missing view inside the include
      // is reported from there.
      TitleEmsDetailParallaxBinding binding_includeParallax = TitleEmsDetailParallaxBinding.bind(includeParallax);

      id = R.id.include_pin;
      View includePin = ViewBindings.findChildViewById(rootView, id);
      if (includePin == null) {
        break missingId;
      }
      TitleEmsDetailPinBinding binding_includePin = TitleEmsDetailPinBinding.bind(includePin);

      id = R.id.iv_aram_ems_pic_large;
      ImageView picLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (picLargeImage == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.tv_ems_detail_cause;
      TextView tvEmsDetailCause = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsDetailCause == null) {
        break missingId;
      }

      id = R.id.webview_ems_detail;
      WebView webviewEmsDetail = ViewBindings.findChildViewById(rootView, id);
      if (webviewEmsDetail == null) {
        break missingId;
      }

      // The root is cast again here instead of reusing refreshLayout, which yields the same object
      // in both fields.
      return new ActivityDeviceEmsDetailsBinding((BGARefreshLayout) rootView, appBarLayout,
          refreshLayout, diagramLayout, binding_includeParallax, binding_includePin, picLargeImage,
          contentList, webviewEmsDetail);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
