/*
 * Binds the fragment_mine_power layout, whose root is a BGARefreshLayout. Both inflate overloads
 * end in bind, which checks that 24 named children exist under the root and throws
 * NullPointerException naming the first absent one. The result exposes only the root, so code that
 * needs a child has to look it up from getRoot(). An instance is immutable once it is built.
 */
package com.braritro.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.refreshlayout.BGARefreshLayout;
import com.braritro.mine.R;

public final class FragmentMinePowerBinding implements ViewBinding {
  /**
   * This is the only view the binding holds. It is typed as BGARefreshLayout because bind casts
   * the root to that type before doing anything else.
   */
  @NonNull
  public final BGARefreshLayout rootView;

  /**
   * Takes the root alone. No child presence is checked here; that happens only in bind.
   */
  public FragmentMinePowerBinding(@NonNull BGARefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root instead of parent.
    // parent, when given, still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_mine_power, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePowerBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException before any missing-ID error, unlike the bindings here that cast only at
      // the end.
      BGARefreshLayout refreshLayout = (BGARefreshLayout) rootView;
      // id is assigned before each lookup. For example, if cl_setting_login is absent, the three
      // lookups before it succeed and id equals R.id.cl_setting_login when the block is left, so
      // the message names it.
      id = R.id.cl_head_view;
      ConstraintLayout clHeadView = ViewBindings.findChildViewById(rootView, id);
      if (clHeadView == null) {
        break missingId;
      }

      id = R.id.cl_policy;
      ConstraintLayout clPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPolicy == null) {
        break missingId;
      }

      id = R.id.cl_setting_local;
      ConstraintLayout clSettingLocal = ViewBindings.findChildViewById(rootView, id);
      if (clSettingLocal == null) {
        break missingId;
      }

      id = R.id.cl_setting_login;
      ConstraintLayout clSettingLogin = ViewBindings.findChildViewById(rootView, id);
      if (clSettingLogin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_switch;
      AppCompatImageView ivMineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSwitch == null) {
        break missingId;
      }

      // Each child found from here through view_statsbar is dropped after its null check. These
      // lookups only enforce that the IDs exist in the layout.
      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.tv_mine_accounts;
      TextView tvMineAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAccounts == null) {
        break missingId;
      }

      id = R.id.tv_mine_language;
      TextView tvMineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLanguage == null) {
        break missingId;
      }

      id = R.id.tv_mine_language_type;
      TextView tvMineLanguageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLanguageType == null) {
        break missingId;
      }

      id = R.id.tv_mine_logout;
      TextView tvMineLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLogout == null) {
        break missingId;
      }

      id = R.id.tv_mine_policy_private;
      TextView tvMinePolicyPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePolicyPrivate == null) {
        break missingId;
      }

      id = R.id.tv_mine_policy_third;
      TextView tvMinePolicyThird = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePolicyThird == null) {
        break missingId;
      }

      id = R.id.tv_mine_policy_user;
      TextView tvMinePolicyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePolicyUser == null) {
        break missingId;
      }

      id = R.id.tv_mine_preferences;
      TextView tvMinePreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePreferences == null) {
        break missingId;
      }

      id = R.id.tv_mine_version;
      TextView tvMineVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVersion == null) {
        break missingId;
      }

      id = R.id.tv_mine_version_value;
      TextView tvMineVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.v_line_language;
      View vLineLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLineLanguage == null) {
        break missingId;
      }

      id = R.id.v_line_mine_policy_private;
      View vLineMinePolicyPrivate = ViewBindings.findChildViewById(rootView, id);
      if (vLineMinePolicyPrivate == null) {
        break missingId;
      }

      id = R.id.v_line_mine_policy_user;
      View vLineMinePolicyUser = ViewBindings.findChildViewById(rootView, id);
      if (vLineMinePolicyUser == null) {
        break missingId;
      }

      id = R.id.v_line_version;
      View vLineVersion = ViewBindings.findChildViewById(rootView, id);
      if (vLineVersion == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // This is reached only when all 24 lookups found a view. refreshLayout is the same object as
      // rootView, only typed differently.
      return new FragmentMinePowerBinding(refreshLayout);
    }
    // Runs only after a break. getResourceName maps the failing id to its package:type/entry name,
    // and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
