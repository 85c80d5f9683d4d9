/*
 * Binds the views of the activity_five_generations_wifi_lan layout to typed fields. inflate
 * creates the view tree and passes it to bind. bind checks twelve ids beneath the root, stops at
 * the first one that is absent, and stores ten of the found views with the root. The stored views
 * are five icons, three texts and two separator views. Field names differ from their layout ids,
 * and the constructor's assignments fix which parameter fills which field.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R$id;
import com.teltator.link.R$layout;

public final class ActivityFiveGenerationsWifiLanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id iv_ap.
   */
  @NonNull
  public final ImageView apIcon;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final AppCompatImageView guide4gSignIcon;

  @NonNull
  public final AppCompatImageView guideLanSignIcon;

  @NonNull
  public final AppCompatImageView guideWifiSignIcon;

  /**
   * Holds the view with id tv_device_five_generation_hint_tips.
   */
  @NonNull
  public final TextView hintTipsText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView registrationNumberText;

  /**
   * Typed as a plain View, so only View methods are available without a cast. Holds
   * view_guide_separate_4g_lan.
   */
  @NonNull
  public final View separator4gLanView;

  @NonNull
  public final View separatorWifi4gView;

  /**
   * The parameters come in the order bind passes them. Several share a type, such as the three
   * AppCompatImageView icons, so reordering either side would still compile but would silently
   * fill the wrong fields.
   */
  public ActivityFiveGenerationsWifiLanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAp, @NonNull ImageView ivCancel,
      @NonNull AppCompatImageView ivGuide4gSign, @NonNull AppCompatImageView ivGuideLanSign,
      @NonNull AppCompatImageView ivGuideWifiSign,
      @NonNull TextView tvDeviceFiveGenerationHintTips, @NonNull TextView tvFinish,
      @NonNull TextView tvRegistrationNumber, @NonNull View viewGuideSeparate4gLan,
      @NonNull View viewGuideSeparateWifi4g) {
    this.rootView = rootView;
    this.apIcon = ivAp;
    this.cancelIcon = ivCancel;
    this.guide4gSignIcon = ivGuide4gSign;
    this.guideLanSignIcon = ivGuideLanSign;
    this.guideWifiSignIcon = ivGuideWifiSign;
    this.hintTipsText = tvDeviceFiveGenerationHintTips;
    this.finishText = tvFinish;
    this.registrationNumberText = tvRegistrationNumber;
    this.separator4gLanView = viewGuideSeparate4gLan;
    this.separatorWifi4gView = viewGuideSeparateWifi4g;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off for the inflater and done by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R$layout.activity_five_generations_wifi_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFiveGenerationsWifiLanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the id that failed, so the first missing view in this order is the
    // one reported.
    missingId: {
      id = R$id.iv_ap;
      ImageView ivAp = ViewBindings.findChildViewById(rootView, id);
      if (ivAp == null) {
        break missingId;
      }

      id = R$id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R$id.iv_guide_4g_sign;
      AppCompatImageView ivGuide4gSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide4gSign == null) {
        break missingId;
      }

      id = R$id.iv_guide_lan_sign;
      AppCompatImageView ivGuideLanSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLanSign == null) {
        break missingId;
      }

      id = R$id.iv_guide_wifi_sign;
      AppCompatImageView ivGuideWifiSign = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideWifiSign == null) {
        break missingId;
      }

      // ll_guide_status_content and tv_access_point must be present, but bind does not keep them.
      id = R$id.ll_guide_status_content;
      LinearLayoutCompat llGuideStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llGuideStatusContent == null) {
        break missingId;
      }

      id = R$id.tv_access_point;
      TextView tvAccessPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPoint == null) {
        break missingId;
      }

      id = R$id.tv_device_five_generation_hint_tips;
      TextView tvDeviceFiveGenerationHintTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceFiveGenerationHintTips == null) {
        break missingId;
      }

      id = R$id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R$id.tv_registration_number;
      TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationNumber == null) {
        break missingId;
      }

      id = R$id.view_guide_separate_4g_lan;
      // Taken as a plain View, so a view of any type with this id passes the lookup.
      View viewGuideSeparate4gLan = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideSeparate4gLan == null) {
        break missingId;
      }

      id = R$id.view_guide_separate_wifi_4g;
      View viewGuideSeparateWifi4g = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideSeparateWifi4g == null) {
        break missingId;
      }

      // Every lookup has succeeded. The root must be a ConstraintLayout for this cast.
      return new ActivityFiveGenerationsWifiLanBinding((ConstraintLayout) rootView, ivAp, ivCancel,
          ivGuide4gSign, ivGuideLanSign, ivGuideWifiSign, tvDeviceFiveGenerationHintTips, tvFinish,
          tvRegistrationNumber, viewGuideSeparate4gLan, viewGuideSeparateWifi4g);
    }
    // Example: with iv_ap and iv_cancel found but iv_guide_4g_sign missing, id holds
    // R$id.iv_guide_4g_sign, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
