/*
 * Holds typed references to the views of the device guide layout, so callers reach them without
 * repeated lookups. A caller either uses inflate, which builds the view tree and hands it to bind,
 * or calls bind directly on a tree that is already inflated. bind checks every required child id
 * in a fixed order and wraps the three guide panels and the title bar in their own bindings. It
 * then passes the results to the constructor, and the first id it cannot find ends the process
 * with a NullPointerException naming that id. All fields are final and set once, so an instance
 * describes one view tree for its whole life.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

/**
 * Field names follow tab position rather than layout ids: in bind, the 4G views fill the Third
 * fields, the LAN views the Second fields and the Wi-Fi views the First fields.
 */
public final class ActivityDeviceGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIgnoreGuide;

  @NonNull
  public final Layout4gGuideBinding layoutGuideThird;

  /**
   * Filled in bind from the child with id cl_device_tips.
   */
  @NonNull
  public final ConstraintLayout layoutIgnoreGuide;

  @NonNull
  public final LayoutLanGuideBinding layoutGuideSecond;

  @NonNull
  public final LayoutWifiGuideBinding layoutGuideFirst;

  @NonNull
  public final ImageView ivTabThird;

  @NonNull
  public final ImageView ivTabSecond;

  @NonNull
  public final ImageView ivTabFirst;

  @NonNull
  public final TitleBarWithBackBinding includeTitleBar;

  @NonNull
  public final TextView tvTabThird;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvTabSecond;

  @NonNull
  public final TextView tvTabFirst;

  @NonNull
  public final View viewLineThird;

  @NonNull
  public final View viewLineSecond;

  @NonNull
  public final View viewLineFirst;

  /**
   * Filled in bind from the child with id view_statsbar.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the arguments exactly as given and does no lookup of its own, so a caller other than
   * bind must pass views from one consistent tree in this argument order.
   */
  public ActivityDeviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbIgnoreGuide, @NonNull Layout4gGuideBinding layoutGuideThird,
      @NonNull ConstraintLayout layoutIgnoreGuide, @NonNull LayoutLanGuideBinding layoutGuideSecond,
      @NonNull LayoutWifiGuideBinding layoutGuideFirst, @NonNull ImageView ivTabThird,
      @NonNull ImageView ivTabSecond, @NonNull ImageView ivTabFirst,
      @NonNull TitleBarWithBackBinding includeTitleBar, @NonNull TextView tvTabThird,
      @NonNull TextView tvAddDevice, @NonNull TextView tvTabSecond, @NonNull TextView tvTabFirst,
      @NonNull View viewLineThird, @NonNull View viewLineSecond, @NonNull View viewLineFirst,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.cbIgnoreGuide = cbIgnoreGuide;
    this.layoutGuideThird = layoutGuideThird;
    this.layoutIgnoreGuide = layoutIgnoreGuide;
    this.layoutGuideSecond = layoutGuideSecond;
    this.layoutGuideFirst = layoutGuideFirst;
    this.ivTabThird = ivTabThird;
    this.ivTabSecond = ivTabSecond;
    this.ivTabFirst = ivTabFirst;
    this.includeTitleBar = includeTitleBar;
    this.tvTabThird = tvTabThird;
    this.tvAddDevice = tvAddDevice;
    this.tvTabSecond = tvTabSecond;
    this.tvTabFirst = tvTabFirst;
    this.viewLineThird = viewLineThird;
    this.viewLineSecond = viewLineSecond;
    this.viewLineFirst = viewLineFirst;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument; this is the view to give
    // to setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step; attachToParent set to true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout that lacks any required id fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ac_check_box;
      AppCompatCheckBox cbIgnoreGuide = ViewBindings.findChildViewById(rootView, id);
      if (cbIgnoreGuide == null) {
        break missingId;
      }

      id = R.id.cl_4g_guide;
      View cl4gGuide = ViewBindings.findChildViewById(rootView, id);
      if (cl4gGuide == null) {
        break missingId;
      }
      // The found view is the root of a nested layout; its own bind checks that layout's children
      // and can throw in the same way before the checks below run.
      Layout4gGuideBinding layoutGuideThird = Layout4gGuideBinding.bind(cl4gGuide);

      id = R.id.cl_device_tips;
      ConstraintLayout clDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceTips == null) {
        break missingId;
      }

      // cl_guide_bar, cl_guide_point and cl_guide_step must exist for bind to succeed, but the
      // instance keeps no reference to any of them.
      id = R.id.cl_guide_bar;
      ConstraintLayout clGuideBar = ViewBindings.findChildViewById(rootView, id);
      if (clGuideBar == null) {
        break missingId;
      }

      id = R.id.cl_guide_point;
      ConstraintLayout clGuidePoint = ViewBindings.findChildViewById(rootView, id);
      if (clGuidePoint == null) {
        break missingId;
      }

      id = R.id.cl_guide_step;
      ConstraintLayout clGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (clGuideStep == null) {
        break missingId;
      }

      id = R.id.cl_lan_guide;
      View clLanGuide = ViewBindings.findChildViewById(rootView, id);
      if (clLanGuide == null) {
        break missingId;
      }
      LayoutLanGuideBinding layoutGuideSecond = LayoutLanGuideBinding.bind(clLanGuide);

      id = R.id.cl_wifi_guide;
      View clWifiGuide = ViewBindings.findChildViewById(rootView, id);
      if (clWifiGuide == null) {
        break missingId;
      }
      LayoutWifiGuideBinding layoutGuideFirst = LayoutWifiGuideBinding.bind(clWifiGuide);

      // iv_4g_guide, iv_lan_guide and iv_wifi_guide become ivTabThird, ivTabSecond and ivTabFirst,
      // matching the panel order used above.
      id = R.id.iv_4g_guide;
      ImageView iv4gGuide = ViewBindings.findChildViewById(rootView, id);
      if (iv4gGuide == null) {
        break missingId;
      }

      id = R.id.iv_lan_guide;
      ImageView ivLanGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivLanGuide == null) {
        break missingId;
      }

      id = R.id.iv_wifi_guide;
      ImageView ivWifiGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiGuide == null) {
        break missingId;
      }

      // includeTitleBar wraps the included view's binding, not the raw view found here.
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding includeTitleBar = TitleBarWithBackBinding.bind(layoutTitleBar);

      id = R.id.tv_4g_guide;
      TextView tv4gGuide = ViewBindings.findChildViewById(rootView, id);
      if (tv4gGuide == null) {
        break missingId;
      }

      // tv_guide_add_device becomes tvAddDevice; the three other text views follow the same 4G,
      // LAN, Wi-Fi to Third, Second, First mapping as the images.
      id = R.id.tv_guide_add_device;
      TextView tvGuideAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_lan_guide;
      TextView tvLanGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLanGuide == null) {
        break missingId;
      }

      id = R.id.tv_wifi_guide;
      TextView tvWifiGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiGuide == null) {
        break missingId;
      }

      id = R.id.view_line_4g;
      View viewLine4g = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4g == null) {
        break missingId;
      }

      id = R.id.view_line_lan;
      View viewLineLan = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLan == null) {
        break missingId;
      }

      id = R.id.view_line_wifi;
      View viewLineWifi = ViewBindings.findChildViewById(rootView, id);
      if (viewLineWifi == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after every child was found.
      return new ActivityDeviceGuideBinding((ConstraintLayout) rootView, cbIgnoreGuide, layoutGuideThird,
          clDeviceTips, layoutGuideSecond, layoutGuideFirst, iv4gGuide, ivLanGuide, ivWifiGuide, includeTitleBar,
          tv4gGuide, tvGuideAddDevice, tvLanGuide, tvWifiGuide, viewLine4g, viewLineLan,
          viewLineWifi, viewStatsbar);
    }
    // Reached only through a break, with id holding the first id that was missing; getResourceName
    // turns it into a package:type/entry string, so an absent tv_4g_guide is reported by its full
    // resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
