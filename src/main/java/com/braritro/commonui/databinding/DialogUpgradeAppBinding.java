/*
 * Binds the dialog_upgrade_app layout to final typed fields: a LinearLayout root with cancel and
 * upgrade TextViews, three ImageViews, and tips and title TextViews. The inflate overloads produce
 * the root and pass it to bind. bind resolves the seven children in declaration order, and the
 * first one not found stops binding with a NullPointerException naming its resource. A returned
 * instance therefore has every field set.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogUpgradeAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivFeiji;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final ImageView ivVersionTag;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogUpgradeAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnUpgrade, @NonNull ImageView ivFeiji, @NonNull ImageView ivStatusBg,
      @NonNull ImageView ivVersionTag, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.ivFeiji = ivFeiji;
    this.ivStatusBg = ivStatusBg;
    this.ivVersionTag = ivVersionTag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment is done separately below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_upgrade_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeAppBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after a break the reported id is the first
    // absent child in declaration order. For example, a layout missing both iv_status_bg and
    // tv_title reports iv_status_bg.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      TextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_feiji;
      ImageView ivFeiji = ViewBindings.findChildViewById(rootView, id);
      if (ivFeiji == null) {
        break missingId;
      }

      id = R.id.iv_status_bg;
      ImageView ivStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_version_tag;
      ImageView ivVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // seven lookups pass.
      return new DialogUpgradeAppBinding((LinearLayout) rootView, btnCancel, btnUpgrade, ivFeiji,
          ivStatusBg, ivVersionTag, tvTips, tvTitle);
    }
    // For a missing tips view, the message is the fixed prefix followed by a name of the form
    // package:id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
