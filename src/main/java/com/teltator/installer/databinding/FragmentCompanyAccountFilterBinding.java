/*
 * Binds the fragment_company_account_filter layout, a panel with apply, clear and close controls,
 * an account-type chip group and agent and installer check boxes. bind walks thirteen required
 * children in a fixed order, keeping six of them plus the ConstraintLayout root and only checking
 * the rest. It throws a NullPointerException naming the first child not found. The two inflate
 * overloads share one path: the single-argument form passes no parent and no attachment, and both
 * end in bind.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.teltator.installer.R;

public final class FragmentCompanyAccountFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonClear;

  /**
   * Typed as TextView, not a button class, matching the type bind uses when looking it up.
   */
  @NonNull
  public final TextView buttonClose;

  /**
   * Holds the chip group found under chip_group_account_type; the binding does not track its
   * selection.
   */
  @NonNull
  public final ChipGroup chipGroupAccountType;

  @NonNull
  public final CheckBox tagAgent;

  @NonNull
  public final CheckBox tagInstaller;

  public FragmentCompanyAccountFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonClear,
      @NonNull TextView buttonClose, @NonNull ChipGroup chipGroupAccountType,
      @NonNull CheckBox tagAgent, @NonNull CheckBox tagInstaller) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.chipGroupAccountType = chipGroupAccountType;
    this.tagAgent = tagAgent;
    this.tagInstaller = tagInstaller;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent-derived layout parameters
    // and is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyAccountFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false. The root is added to the
    // parent only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_company_account_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyAccountFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so the failing one is reported. With text_device_type
      // missing, the ten checks before it pass, the block is left at that lookup, and the message
      // ends in id/text_device_type.
      id = R.id.button_apply;
      AppCompatButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_clear;
      AppCompatButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_close;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.chip_group_account_type;
      ChipGroup chipGroupAccountType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupAccountType == null) {
        break missingId;
      }

      // Guidelines, linear containers, text labels and the top bar are checked only for presence;
      // the constructor receives none of them.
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

      id = R.id.linear_account_type;
      LinearLayoutCompat linearAccountType = ViewBindings.findChildViewById(rootView, id);
      if (linearAccountType == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayoutCompat linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.tag_agent;
      CheckBox tagAgent = ViewBindings.findChildViewById(rootView, id);
      if (tagAgent == null) {
        break missingId;
      }

      id = R.id.tag_installer;
      CheckBox tagInstaller = ViewBindings.findChildViewById(rootView, id);
      if (tagInstaller == null) {
        break missingId;
      }

      id = R.id.text_device_type;
      TextView textDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceType == null) {
        break missingId;
      }

      id = R.id.text_filter_title;
      TextView textFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFilterTitle == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type raises
      // ClassCastException here.
      return new FragmentCompanyAccountFilterBinding((ConstraintLayout) rootView, buttonApply,
          buttonClear, buttonClose, chipGroupAccountType, tagAgent, tagInstaller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
