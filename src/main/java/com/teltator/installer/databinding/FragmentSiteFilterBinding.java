/*
 * Binds the fragment_site_filter layout and exposes the controls a caller needs to run the filter:
 * the apply, clear and close buttons and the account-type ChipGroup. bind verifies seventeen child
 * ids in a fixed order and fails on the first one absent. These include six tag CheckBoxes, two
 * guidelines, two LinearLayoutCompat containers, two text labels and the top bar. The checkboxes
 * and labels are checked but not kept as fields.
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

public final class FragmentSiteFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts to ConstraintLayout, so a layout
   * with a different root type cannot produce an instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonApply;

  @NonNull
  public final AppCompatButton buttonClear;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final ChipGroup chipGroupAccountType;

  /**
   * Fields are assigned as given. bind is the only caller shown and never passes null, but a
   * direct caller is held only to the NonNull annotations, which are not enforced at runtime.
   */
  public FragmentSiteFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonApply, @NonNull AppCompatButton buttonClear,
      @NonNull TextView buttonClose, @NonNull ChipGroup chipGroupAccountType) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.buttonClose = buttonClose;
    this.chipGroupAccountType = chipGroupAccountType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps the root's layout params matched to parent. Attachment is
    // left off and done separately, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_site_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. Every failed lookup breaks out, and because id was
    // updated just before, the code after the block knows which view was missing.
    missingId: {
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

      // The six tag CheckBoxes are required but not returned. Removing one from the layout makes
      // every inflate of this binding throw a NullPointerException.
      id = R.id.tag_all;
      CheckBox tagAll = ViewBindings.findChildViewById(rootView, id);
      if (tagAll == null) {
        break missingId;
      }

      id = R.id.tag_connecting;
      CheckBox tagConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tagConnecting == null) {
        break missingId;
      }

      id = R.id.tag_critical;
      CheckBox tagCritical = ViewBindings.findChildViewById(rootView, id);
      if (tagCritical == null) {
        break missingId;
      }

      id = R.id.tag_normal;
      CheckBox tagNormal = ViewBindings.findChildViewById(rootView, id);
      if (tagNormal == null) {
        break missingId;
      }

      id = R.id.tag_offline;
      CheckBox tagOffline = ViewBindings.findChildViewById(rootView, id);
      if (tagOffline == null) {
        break missingId;
      }

      id = R.id.tag_warning;
      CheckBox tagWarning = ViewBindings.findChildViewById(rootView, id);
      if (tagWarning == null) {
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

      // Only four of the found views reach the constructor; the other thirteen lookups serve
      // purely as presence checks.
      return new FragmentSiteFilterBinding((ConstraintLayout) rootView, buttonApply, buttonClear,
          buttonClose, chipGroupAccountType);
    }
    // For example, if tag_offline were missing, the earlier lookups pass and id is
    // R.id.tag_offline at the break, so the message ends with id/tag_offline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
