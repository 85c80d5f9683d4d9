/*
 * Binds the about-screen layout, whose root is a LinearLayoutCompat, to typed fields: the included
 * title bar, an app icon and seven text views. Both inflate overloads build
 * R.layout.activity_mine_storage_about and pass the root to bind. bind looks up each child by id
 * in a fixed order, and every view it finds is kept in a field. The first missing id ends binding
 * with a NullPointerException naming that resource.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonbusinesslib.R;
import com.braritro.commonui.databinding.TitleBarWithBackBinding;

public final class ActivityMineStorageAboutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so a layout with any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The wrapped title bar binding, built in bind from the included view.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSecurityPolicyName;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvThirdPartyInfo;

  @NonNull
  public final TextView tvUploadLog;

  /**
   * Stores references only. Through bind, each has been checked for null first.
   */
  public ActivityMineStorageAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSecurityPolicyName,
      @NonNull TextView tvTermsOfUse, @NonNull TextView tvThirdPartyInfo,
      @NonNull TextView tvUploadLog) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSecurityPolicyName = tvSecurityPolicyName;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvThirdPartyInfo = tvThirdPartyInfo;
    this.tvUploadLog = tvUploadLog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The view bind received, which is what callers attach.
    return rootView;
  }

  @NonNull
  public static ActivityMineStorageAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineStorageAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view is the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_mine_storage_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view is reported with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineStorageAboutBinding bind(@NonNull View rootView) {
    // Every listed child must exist; the first missing id is reported below.
    int id;
    // Each step sets id before its lookup, so a break carries the failing id out of the block. A
    // full pass returns inside it.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The plain View is replaced by its own binding before the constructor sees it.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_security_policy_name;
      TextView tvSecurityPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tv_third_party_info;
      TextView tvThirdPartyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_log;
      TextView tvUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLog == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityMineStorageAboutBinding((LinearLayoutCompat) rootView, binding_includeTitle,
          ivAppIcon, tvAppName, tvAppVersion, tvPrivacyPolicy, tvSecurityPolicyName, tvTermsOfUse,
          tvThirdPartyInfo, tvUploadLog);
    }
    // The message uses the package-qualified resource name of the missing id, such as
    // package:id/tv_upload_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
