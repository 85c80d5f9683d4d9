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
 * Holds the views of activity_device_guide. Every field is non-null once bind returns, and
 * rootView is the layout's own root.
 */
public final class ActivityDeviceGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox acCheckBox;

  @NonNull
  public final Layout4gGuideBinding layout4g;

  @NonNull
  public final ConstraintLayout deviceTipsLayout;

  @NonNull
  public final LayoutLanGuideBinding layoutLan;

  @NonNull
  public final LayoutWifiGuideBinding layoutWifi;

  @NonNull
  public final ImageView image4g;

  @NonNull
  public final ImageView imageLan;

  @NonNull
  public final ImageView imageWifi;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final TextView text4g;

  @NonNull
  public final TextView guideAddDeviceText;

  @NonNull
  public final TextView textLan;

  @NonNull
  public final TextView textWifi;

  @NonNull
  public final View line4g;

  @NonNull
  public final View lineLan;

  @NonNull
  public final View lineWifi;

  @NonNull
  public final View statusBarView;

  /**
   * Stores the references as given, with no lookup or check. Callers other than bind must pass
   * views that belong together.
   */
  public ActivityDeviceGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acCheckBox, @NonNull Layout4gGuideBinding layout4g,
      @NonNull ConstraintLayout deviceTipsLayout, @NonNull LayoutLanGuideBinding layoutLan,
      @NonNull LayoutWifiGuideBinding layoutWifi, @NonNull ImageView image4g,
      @NonNull ImageView imageLan, @NonNull ImageView imageWifi,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull TextView text4g,
      @NonNull TextView guideAddDeviceText, @NonNull TextView textLan, @NonNull TextView textWifi,
      @NonNull View line4g, @NonNull View lineLan, @NonNull View lineWifi,
      @NonNull View statusBarView) {
    this.rootView = rootView;
    this.acCheckBox = acCheckBox;
    this.layout4g = layout4g;
    this.deviceTipsLayout = deviceTipsLayout;
    this.layoutLan = layoutLan;
    this.layoutWifi = layoutWifi;
    this.image4g = image4g;
    this.imageLan = imageLan;
    this.imageWifi = imageWifi;
    this.titleBar = titleBar;
    this.text4g = text4g;
    this.guideAddDeviceText = guideAddDeviceText;
    this.textLan = textLan;
    this.textWifi = textWifi;
    this.line4g = line4g;
    this.lineLan = lineLan;
    this.lineWifi = lineWifi;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent build the root's layout params. The root
    // is added below only when asked.
    View root = inflater.inflate(R.layout.activity_device_guide, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required id not found under rootView. When
   * several are missing, the lookup order decides which id is reported.
   */
  @NonNull
  public static ActivityDeviceGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ac_check_box;
      AppCompatCheckBox acCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_4g_guide;
      View cl4gGuide = ViewBindings.findChildViewById(rootView, id);
      if (cl4gGuide == null) {
        break missingId;
      }
      // The included layout is bound from its own root view. The found View is kept only through
      // that binding.
      Layout4gGuideBinding layout4g = Layout4gGuideBinding.bind(cl4gGuide);

      id = R.id.cl_device_tips;
      ConstraintLayout clDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceTips == null) {
        break missingId;
      }

      // The three guide containers are checked but not kept in fields, so the bind still fails if
      // any one is absent.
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
      LayoutLanGuideBinding layoutLan = LayoutLanGuideBinding.bind(clLanGuide);

      id = R.id.cl_wifi_guide;
      View clWifiGuide = ViewBindings.findChildViewById(rootView, id);
      if (clWifiGuide == null) {
        break missingId;
      }
      LayoutWifiGuideBinding layoutWifi = LayoutWifiGuideBinding.bind(clWifiGuide);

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

      // titleBar wraps the included view's binding, not the raw view found here.
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      TitleBarWithBackBinding titleBar = TitleBarWithBackBinding.bind(layoutTitleBar);

      id = R.id.tv_4g_guide;
      TextView tv4gGuide = ViewBindings.findChildViewById(rootView, id);
      if (tv4gGuide == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type raises a
      // ClassCastException here.
      return new ActivityDeviceGuideBinding((ConstraintLayout) rootView, acCheckBox, layout4g,
          clDeviceTips, layoutLan, layoutWifi, iv4gGuide, ivLanGuide, ivWifiGuide, titleBar,
          tv4gGuide, tvGuideAddDevice, tvLanGuide, tvWifiGuide, viewLine4g, viewLineLan,
          viewLineWifi, viewStatsbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
