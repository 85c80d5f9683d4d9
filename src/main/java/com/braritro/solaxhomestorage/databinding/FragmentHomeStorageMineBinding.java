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
 * Holds the views of fragment_home_storage_mine. Fields are guaranteed non-null only when built
 * through bind(), which throws on the first missing required view.
 */
public final class FragmentHomeStorageMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton accountSwitchBtn;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clEvcCard;

  @NonNull
  public final ConstraintLayout clLocalAccess;

  @NonNull
  public final ConstraintLayout clMessageCenter;

  @NonNull
  public final ConstraintLayout clPlantManager;

  @NonNull
  public final ConstraintLayout clPlantShare;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvDemoLogout;

  @NonNull
  public final TextView tvMessageRed;

  @NonNull
  public final TextView tvUserFirst;

  @NonNull
  public final View viewStatsbar;

  /**
   * Stores the references as given without any checks. Only bind() guarantees they are non-null
   * and from one inflated tree.
   */
  public FragmentHomeStorageMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout refreshLayout,
      @NonNull ImageButton accountSwitchBtn, @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clEvcCard,
      @NonNull ConstraintLayout clLocalAccess, @NonNull ConstraintLayout clMessageCenter,
      @NonNull ConstraintLayout clPlantManager, @NonNull ConstraintLayout clPlantShare,
      @NonNull ConstraintLayout clSetting, @NonNull AppCompatImageView ivHeader,
      @NonNull TextView textAccountType, @NonNull TextView textEmail, @NonNull TextView tvAccount,
      @NonNull TextView tvDemoLogout, @NonNull TextView tvMessageRed, @NonNull TextView tvUserFirst,
      @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.accountSwitchBtn = accountSwitchBtn;
    this.clAbout = clAbout;
    this.clAccount = clAccount;
    this.clEvcCard = clEvcCard;
    this.clLocalAccess = clLocalAccess;
    this.clMessageCenter = clMessageCenter;
    this.clPlantManager = clPlantManager;
    this.clPlantShare = clPlantShare;
    this.clSetting = clSetting;
    this.ivHeader = ivHeader;
    this.textAccountType = textAccountType;
    this.textEmail = textEmail;
    this.tvAccount = tvAccount;
    this.tvDemoLogout = tvDemoLogout;
    this.tvMessageRed = tvMessageRed;
    this.tvUserFirst = tvUserFirst;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStorageMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStorageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned rather than the parent. Attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.fragment_home_storage_mine, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStorageMineBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the last attempted ID is still available after a break.
    int id;
    // Each failed lookup breaks out with `id` still set to the ID that failed, so the exception
    // names that view. Reordering the checks changes which view is reported when several are
    // missing.
    missingId: {
      id = R.id.bga_refresh_layout;
      BGARefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_account_switch;
      ImageButton accountSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (accountSwitchBtn == null) {
        break missingId;
      }

      id = R.id.cl_about;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_evc_card;
      ConstraintLayout clEvcCard = ViewBindings.findChildViewById(rootView, id);
      if (clEvcCard == null) {
        break missingId;
      }

      id = R.id.cl_local_access;
      ConstraintLayout clLocalAccess = ViewBindings.findChildViewById(rootView, id);
      if (clLocalAccess == null) {
        break missingId;
      }

      id = R.id.cl_message_center;
      ConstraintLayout clMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (clMessageCenter == null) {
        break missingId;
      }

      id = R.id.cl_plant_manager;
      ConstraintLayout clPlantManager = ViewBindings.findChildViewById(rootView, id);
      if (clPlantManager == null) {
        break missingId;
      }

      id = R.id.cl_plant_share;
      ConstraintLayout clPlantShare = ViewBindings.findChildViewById(rootView, id);
      if (clPlantShare == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      // The following views are only checked for presence, not kept in the binding.
      id = R.id.guideline_end;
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

      // Despite the comment above, this view is kept as a field, unlike the neighbouring icons.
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
      LinearLayoutCompat llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      // From here the text views are kept as fields, except tvLocalAccess, vNext and
      // viewAccountPlaceholder.
      id = R.id.text_account_type;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_demo_logout;
      TextView tvDemoLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoLogout == null) {
        break missingId;
      }

      // Must be present for bind() to succeed, but only the enclosing clLocalAccess is exposed.
      id = R.id.tv_local_access;
      TextView tvLocalAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAccess == null) {
        break missingId;
      }

      id = R.id.tv_message_red;
      TextView tvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRed == null) {
        break missingId;
      }

      id = R.id.tv_user_first;
      TextView tvUserFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirst == null) {
        break missingId;
      }

      id = R.id.v_next;
      ImageView vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.view_account_placeholder;
      View viewAccountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise. It happens only after all lookups succeed.
      return new FragmentHomeStorageMineBinding((ConstraintLayout) rootView, refreshLayout,
          accountSwitchBtn, clAbout, clAccount, clEvcCard, clLocalAccess, clMessageCenter,
          clPlantManager, clPlantShare, clSetting, ivHeader, textAccountType, textEmail, tvAccount,
          tvDemoLogout, tvMessageRed, tvUserFirst, viewStatsbar);
    }
    // Reached only by a break. The ID held at that moment is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
