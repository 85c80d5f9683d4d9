/*
 * Binds the dialog_low_temperature_limit layout: inflate builds the tree, and bind checks sixteen
 * child IDs in a fixed order under a ConstraintLayout root. The three gear containers, the four
 * image views and the cancel and save texts are kept as fields alongside the root. iv_top_bg,
 * layout_content, tv_suggest, tv_suggest_tips, tv_title, v_divider and view_gear_top are checked
 * and then discarded, so removing any of them from the layout still breaks binding. The first
 * missing ID raises a NullPointerException that names it.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class DialogLowTemperatureLimitBinding implements ViewBinding {
  /**
   * Named rootLayout, but it holds the same value as the other bindings' root field: the cast view
   * that bind received, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from cl_gears_high. The field names drop the cl_ prefix and reorder the words, so search
   * by ID when editing the layout.
   */
  @NonNull
  public final ConstraintLayout gearsHighLayout;

  @NonNull
  public final ConstraintLayout gearsLowLayout;

  @NonNull
  public final ConstraintLayout gearsMiddleLayout;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Argument order matters. The four layouts share one type and the four images share another, so
   * swapping two positional arguments would compile yet bind the wrong views.
   */
  public DialogLowTemperatureLimitBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout gearsHighLayout, @NonNull ConstraintLayout gearsLowLayout,
      @NonNull ConstraintLayout gearsMiddleLayout, @NonNull ImageView ivHigh,
      @NonNull ImageView ivLow, @NonNull ImageView ivMiddle, @NonNull ImageView ivToggle,
      @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootLayout = rootLayout;
    this.gearsHighLayout = gearsHighLayout;
    this.gearsLowLayout = gearsLowLayout;
    this.gearsMiddleLayout = gearsMiddleLayout;
    this.ivHigh = ivHigh;
    this.ivLow = ivLow;
    this.ivMiddle = ivMiddle;
    this.ivToggle = ivToggle;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLowTemperatureLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLowTemperatureLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the new root, not the parent, is what reaches bind. The parent is
    // still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_low_temperature_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLowTemperatureLimitBinding bind(@NonNull View rootLayout) {
    // Every required child is looked up in order; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id set to the missing ID and jumps past the return to the error path
    // below.
    missingId: {
      // Lookups run in alphabetical ID order. When several IDs are missing, the message names the
      // first one alphabetically, so cl_gears_high is reported before tv_save.
      id = R.id.cl_gears_high;
      ConstraintLayout gearsHighLayout = ViewBindings.findChildViewById(rootLayout, id);
      if (gearsHighLayout == null) {
        break missingId;
      }

      id = R.id.cl_gears_low;
      ConstraintLayout gearsLowLayout = ViewBindings.findChildViewById(rootLayout, id);
      if (gearsLowLayout == null) {
        break missingId;
      }

      id = R.id.cl_gears_middle;
      ConstraintLayout gearsMiddleLayout = ViewBindings.findChildViewById(rootLayout, id);
      if (gearsMiddleLayout == null) {
        break missingId;
      }

      id = R.id.iv_high;
      ImageView ivHigh = ViewBindings.findChildViewById(rootLayout, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.iv_low;
      ImageView ivLow = ViewBindings.findChildViewById(rootLayout, id);
      if (ivLow == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootLayout, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootLayout, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageFilterView ivTopBg = ViewBindings.findChildViewById(rootLayout, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootLayout, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cast falls between layout_content and tv_cancel, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first nine IDs are found.
      ConstraintLayout layoutDialog = (ConstraintLayout) rootLayout;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootLayout, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootLayout, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootLayout, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggest_tips;
      TextView tvSuggestTips = ViewBindings.findChildViewById(rootLayout, id);
      if (tvSuggestTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootLayout, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootLayout, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_gear_top;
      View viewGearTop = ViewBindings.findChildViewById(rootLayout, id);
      if (viewGearTop == null) {
        break missingId;
      }

      // The cast root, not layout_content, becomes rootLayout, so getRoot returns the outermost
      // view.
      return new DialogLowTemperatureLimitBinding(layoutDialog, gearsHighLayout,
          gearsLowLayout, gearsMiddleLayout, ivHigh, ivLow, ivMiddle, ivToggle, tvCancel, tvSave);
    }
    // For a missing v_divider, the message ends in id/v_divider.
    String missingId = rootLayout.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
