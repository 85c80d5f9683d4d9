/*
 * Wraps the inflated fragment_home_storage_mine layout, made of account, settings and menu-entry
 * views, in one object whose final fields hold eighteen child views plus the root. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up thirty ids in
 * alphabetical order and keeps eighteen of them. The other twelve must exist but are then dropped.
 * The first id not found stops binding with a NullPointerException naming it. No state changes
 * after construction.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.solaxhomestorage.R;

/**
 * Implements ViewBinding for access through getRoot. Only bind verifies that every required view
 * is present before calling the constructor.
 */
public final class FragmentHomeStorageMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to btn_account_switch.
   */
  @NonNull
  public final ImageButton accountSwitchButton;

  /**
   * Bound to cl_about; the eight ConstraintLayout fields from here through settingLayout each map
   * to the matching cl_ id.
   */
  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout evcCardLayout;

  @NonNull
  public final ConstraintLayout localAccessLayout;

  @NonNull
  public final ConstraintLayout messageCenterLayout;

  @NonNull
  public final ConstraintLayout plantManagerLayout;

  @NonNull
  public final ConstraintLayout plantShareLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  /**
   * Bound to bga_refresh_layout, the same id the main home binding uses, but resolved inside this
   * layout's own root.
   */
  @NonNull
  public final BGARefreshLayout refreshLayout;

  /**
   * Bound to iv_header, the only one of the seven iv_ image views that is kept as a field.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Bound to text_account_type; emailText is bound to text_email.
   */
  @NonNull
  public final TextView accountTypeText;

  @NonNull
  public final TextView emailText;

  /**
   * Bound to tv_account, which is a separate view from text_account_type.
   */
  @NonNull
  public final TextView accountText;

  /**
   * Bound to tv_demo_logout.
   */
  @NonNull
  public final TextView demoLogoutText;

  /**
   * Bound to tv_message_red.
   */
  @NonNull
  public final TextView messageRedText;

  /**
   * Bound to tv_user_first.
   */
  @NonNull
  public final TextView userFirstText;

  /**
   * Bound to view_statsbar.
   */
  @NonNull
  public final View statsBar;

  /**
   * Takes eighteen views besides the root, in an order that differs from the field declarations.
   * Many share a type (nine ConstraintLayouts counting the root, six TextViews), so a swapped pair
   * compiles silently and binds the wrong views. No argument is checked.
   */
  public FragmentHomeStorageMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout,
      @NonNull ImageButton accountSwitchButton, @NonNull ConstraintLayout aboutLayout,
      @NonNull ConstraintLayout accountLayout, @NonNull ConstraintLayout evcCardLayout,
      @NonNull ConstraintLayout localAccessLayout, @NonNull ConstraintLayout messageCenterLayout,
      @NonNull ConstraintLayout plantManagerLayout, @NonNull ConstraintLayout plantShareLayout,
      @NonNull ConstraintLayout settingLayout, @NonNull AppCompatImageView ivHeader,
      @NonNull TextView accountTypeText, @NonNull TextView emailText, @NonNull TextView accountText,
      @NonNull TextView demoLogoutText, @NonNull TextView messageRedText, @NonNull TextView userFirstText,
      @NonNull View statsBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.accountSwitchButton = accountSwitchButton;
    this.aboutLayout = aboutLayout;
    this.accountLayout = accountLayout;
    this.evcCardLayout = evcCardLayout;
    this.localAccessLayout = localAccessLayout;
    this.messageCenterLayout = messageCenterLayout;
    this.plantManagerLayout = plantManagerLayout;
    this.plantShareLayout = plantShareLayout;
    this.settingLayout = settingLayout;
    this.ivHeader = ivHeader;
    this.accountTypeText = accountTypeText;
    this.emailText = emailText;
    this.accountText = accountText;
    this.demoLogoutText = demoLogoutText;
    this.messageRedText = messageRedText;
    this.userFirstText = userFirstText;
    this.statsBar = statsBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root instead of the parent, while still
    // using parent for layout params. Attaching is done by hand, so bind always gets the
    // ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_home_storage_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageMineBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so a break out of the labeled block leaves the id of the missing
    // view for the error message.
    int id;
    missingId: {
      id = R.id.bga_refresh_layout;
      // Lookups follow alphabetical order of id. If cl_about and tv_account are both missing, only
      // cl_about is reported.
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_account_switch;
      ImageButton accountSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitchButton == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.cl_evc_card;
      ConstraintLayout evcCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (evcCardLayout == null) {
        break missingId;
      }

      id = R.id.cl_local_access;
      ConstraintLayout localAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (localAccessLayout == null) {
        break missingId;
      }

      id = R.id.cl_message_center;
      ConstraintLayout messageCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageCenterLayout == null) {
        break missingId;
      }

      id = R.id.cl_plant_manager;
      ConstraintLayout plantManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantManagerLayout == null) {
        break missingId;
      }

      id = R.id.cl_plant_share;
      ConstraintLayout plantShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (plantShareLayout == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The following views are only checked for presence, not kept in the binding.
      id = R.id.guideline_end;
      // Guidelines are looked up like any other view; a missing one fails binding even though no
      // field refers to it.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_about;
      AppCompatImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_evc_card;
      AppCompatImageView ivEvcCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEvcCard == null) {
        break missingId;
      }

      // Unlike the iv_ lookups around it, this result is passed to the constructor.
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_message_center;
      AppCompatImageView ivMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCenter == null) {
        break missingId;
      }

      id = R.id.iv_plant_manager;
      AppCompatImageView ivPlantManager = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantManager == null) {
        break missingId;
      }

      id = R.id.iv_plant_share;
      AppCompatImageView ivPlantShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantShare == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      // ll_item_bg is only checked and not stored.
      LinearLayoutCompat llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      // From here the text views are kept as fields, except tv_local_access.
      id = R.id.text_account_type;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_demo_logout;
      TextView demoLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (demoLogoutText == null) {
        break missingId;
      }

      // Must be present for bind() to succeed, but only the enclosing localAccessLayout is exposed.
      id = R.id.tv_local_access;
      TextView tvLocalAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAccess == null) {
        break missingId;
      }

      id = R.id.tv_message_red;
      TextView messageRedText = ViewBindings.findChildViewById(rootView, id);
      if (messageRedText == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView userFirstText = ViewBindings.findChildViewById(rootView, id);
      if (userFirstText == null) {
        break missingId;
      }

      id = R.id.v_next;
      // v_next and view_account_placeholder are checked for presence only.
      ImageView vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.view_account_placeholder;
      View viewAccountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPlaceholder == null) {
        break missingId;
      }

      // Last of the thirty lookups; reaching the return means every required id was found.
      id = R.id.view_statsbar;
      View statsBar = ViewBindings.findChildViewById(rootView, id);
      if (statsBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentHomeStorageMineBinding((ConstraintLayout) rootView, refreshLayout,
          accountSwitchButton, aboutLayout, accountLayout, evcCardLayout, localAccessLayout, messageCenterLayout,
          plantManagerLayout, plantShareLayout, settingLayout, ivHeader, accountTypeText, emailText, accountText,
          demoLogoutText, messageRedText, userFirstText, statsBar);
    }
    // Converts the numeric id to its full resource name, so a missing settings row gives a message
    // ending in id/cl_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
