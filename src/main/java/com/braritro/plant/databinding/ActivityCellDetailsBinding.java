/*
 * Maps the activity_cell_details layout onto typed fields. inflate builds the tree and hands its
 * root to bind, which checks seven ids in order and wraps the included title bar in its own
 * binding. It returns an instance holding that binding and two text views, or throws naming the
 * first missing id.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.plant.R;

public final class ActivityCellDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvHistogram;

  @NonNull
  public final TextView tvSheet;

  /**
   * Expects the include_title view already wrapped in its binding; bind does that wrapping before
   * calling here.
   */
  public ActivityCellDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull TextView tvHistogram,
      @NonNull TextView tvSheet) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvHistogram = tvHistogram;
    this.tvSheet = tvSheet;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than parent. The manual addView
    // below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cell_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // fl_cell_details is required to exist but no field holds it, so code needing it must look
      // it up separately.
      id = R.id.fl_cell_details;
      FrameLayout flCellDetails = ViewBindings.findChildViewById(rootView, id);
      if (flCellDetails == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapping happens only after include_title is found, so a missing include is reported under
      // its own id.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.tv_histogram;
      TextView tvHistogram = ViewBindings.findChildViewById(rootView, id);
      if (tvHistogram == null) {
        break missingId;
      }

      id = R.id.tv_sheet;
      TextView tvSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvSheet == null) {
        break missingId;
      }

      // Both v_line ids are checked only for presence; v_line_1 comes first, so it is the one
      // named if both are absent.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityCellDetailsBinding((ConstraintLayout) rootView, binding_includeTitle,
          tvHistogram, tvSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
