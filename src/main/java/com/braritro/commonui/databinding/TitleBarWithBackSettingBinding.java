/*
 * Provides typed fields for a title bar containing a back icon, a setting icon and a title text.
 * Both inflate overloads funnel into bind, which resolves the children in a fixed sequence and
 * builds the binding only when all three exist. The ConstraintLayout root is the same object as
 * clBg. A missing child raises a NullPointerException whose message carries the resource name of
 * the first id not found.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class TitleBarWithBackSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarSetting;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarWithBackSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleBarSetting, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarSetting = ivTitleBarSetting;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced off so inflate returns the layout root rather than parent; parent still
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.title_bar_with_back_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBackSettingBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_setting;
      ImageView ivTitleBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSetting == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarWithBackSettingBinding((ConstraintLayout) rootView, clBg, ivTitleBarBack,
          ivTitleBarSetting, tvTitleBarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
