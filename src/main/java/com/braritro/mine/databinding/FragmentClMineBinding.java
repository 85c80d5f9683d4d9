/*
 * Wraps the inflated fragment_cl_mine layout and gives typed, non-null references to its root
 * ConstraintLayout and fifteen of its child views. Both inflate overloads pass the inflated root
 * to bind. bind resolves every required ID under that root and builds the binding only when all of
 * them are present. Otherwise it throws NullPointerException naming the first ID that is absent.
 * An instance holds no mutable state: every field is final and set once by the constructor.
 */
package com.braritro.mine.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.mine.R;

public final class FragmentClMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once. When the object comes from bind, none of
   * them is null, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final BGARefreshLayout bgaRefreshLayout;

  @NonNull
  public final ImageButton btnAccountSwitch;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clMessageCenter;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clTariffTemplate;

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
   * Stores the arguments as given and checks none of them. Only bind proves that each view was
   * found under the root, so a direct caller must pass matching views itself.
   */
  public FragmentClMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGARefreshLayout bgaRefreshLayout, @NonNull ImageButton btnAccountSwitch,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clMessageCenter, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clTariffTemplate, @NonNull AppCompatImageView ivHeader,
      @NonNull TextView textAccountType, @NonNull TextView textEmail, @NonNull TextView tvAccount,
      @NonNull TextView tvDemoLogout, @NonNull TextView tvMessageRed, @NonNull TextView tvUserFirst,
      @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.bgaRefreshLayout = bgaRefreshLayout;
    this.btnAccountSwitch = btnAccountSwitch;
    this.clAbout = clAbout;
    this.clAccount = clAccount;
    this.clMessageCenter = clMessageCenter;
    this.clSetting = clSetting;
    this.clTariffTemplate = clTariffTemplate;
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
    // Returns the same ConstraintLayout passed at construction, which is the top of the inflated
    // tree. It is never one of the child fields.
    return rootView;
  }

  @NonNull
  public static FragmentClMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes against a
    // container. The root's size params then depend on wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent. A non-null parent still supplies the LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_cl_mine, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If bind throws for a missing ID, the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentClMineBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the ID it was
    // searching for. Reaching the return means every lookup succeeded, so the code after the block
    // runs only on failure.
    missingId: {
      // id is set before each lookup so that it always names the view being searched. For example,
      // if cl_setting is absent, the five lookups before it succeed, break leaves id as
      // R.id.cl_setting, and the exception message names cl_setting.
      id = R.id.bga_refresh_layout;
      BGARefreshLayout bgaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgaRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_account_switch;
      ImageButton btnAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountSwitch == null) {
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

      id = R.id.cl_message_center;
      ConstraintLayout clMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (clMessageCenter == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_tariff_template;
      ConstraintLayout clTariffTemplate = ViewBindings.findChildViewById(rootView, id);
      if (clTariffTemplate == null) {
        break missingId;
      }

      // The guidelines, icons, llItemBg, nsScroll, vNext and view_account_placeholder are not
      // constructor arguments, yet each is still required. A missing one aborts bind even though
      // the binding does not keep it.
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

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_tariff_template;
      AppCompatImageView ivTariffTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTariffTemplate == null) {
        break missingId;
      }

      id = R.id.ll_item_bg;
      LinearLayoutCompat llItemBg = ViewBindings.findChildViewById(rootView, id);
      if (llItemBg == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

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

      // rootView is cast only after all 25 lookups pass, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than earlier. Ten of the looked-up views are not
      // passed on.
      return new FragmentClMineBinding((ConstraintLayout) rootView, bgaRefreshLayout,
          btnAccountSwitch, clAbout, clAccount, clMessageCenter, clSetting, clTariffTemplate,
          ivHeader, textAccountType, textEmail, tvAccount, tvDemoLogout, tvMessageRed,
          tvUserFirst, viewStatsbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/cl_setting. An id that is not in the resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
