/*
 * Inflates a single dashboard entry layout, or binds one that already exists, and exposes its icon
 * and two text views. Both inflate overloads end in bind. bind looks up the three children in
 * order, throws with the name of the first missing ID, and otherwise casts the root to a
 * ConstraintLayout for the constructor. All three views found are kept, so nothing is checked for
 * presence only.
 */
package com.braritro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.home.R$id;
import com.braritro.home.R$layout;

public final class ItemDashboardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; a root of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dashboardIcon;

  @NonNull
  public final ToastTextView descriptionText;

  @NonNull
  public final ToastTextView valueText;

  public ItemDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dashboardIcon, @NonNull ToastTextView descriptionText,
      @NonNull ToastTextView valueText) {
    this.rootView = rootView;
    this.dashboardIcon = dashboardIcon;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // is done by hand below, because inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R$layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order: iv_dashboard, then tv_dashboard_description, then
      // tv_dashboard_value, and the first absent one becomes the reported ID.
      AppCompatImageView dashboardIcon = ViewBindings.<AppCompatImageView>findChildViewById(rootView, R$id.iv_dashboard);
      if (dashboardIcon == null) {
        id = R$id.iv_dashboard;
        break missingId;
      }

      // Both text views must be ToastTextViews; a plain TextView with these IDs fails the cast on
      // assignment.
      ToastTextView descriptionText = ViewBindings.<ToastTextView>findChildViewById(rootView, R$id.tv_dashboard_description);
      if (descriptionText == null) {
        id = R$id.tv_dashboard_description;
        break missingId;
      }

      ToastTextView valueText = ViewBindings.<ToastTextView>findChildViewById(rootView, R$id.tv_dashboard_value);
      if (valueText == null) {
        id = R$id.tv_dashboard_value;
        break missingId;
      }

      return new ItemDashboardBinding((ConstraintLayout) rootView, dashboardIcon, descriptionText,
          valueText);
    }
    // Example: with iv_dashboard present but tv_dashboard_description absent, the message ends
    // with package:id/tv_dashboard_description and tv_dashboard_value is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
