/*
 * Binds the views of the activity_enable_hot_spots layout to typed fields. inflate builds the view
 * tree and hands it to bind. bind checks nine ids beneath the root, fails on the first one that is
 * missing, and stores four of the found views plus the root. Field names differ from the layout
 * ids and the constructor parameters: btn_next is held in nextButton and cb_open_ap in
 * openApCheckBox.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R$id;
import com.teltator.link.R$layout;
import com.teltator.ui.base.view.PowerCustomButton;

public final class ActivityEnableHotSpotsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id btn_next, typed as the app's PowerCustomButton.
   */
  @NonNull
  public final PowerCustomButton nextButton;

  @NonNull
  public final AppCompatCheckBox openApCheckBox;

  @NonNull
  public final ConstraintLayout openApAlreadyLayout;

  @NonNull
  public final ImageView cancelIcon;

  /**
   * Parameter names follow the layout ids, while the fields use other names. The assignments below
   * fix the mapping, so renaming or reordering one side means keeping the other in step.
   */
  public ActivityEnableHotSpotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton btnNext, @NonNull AppCompatCheckBox cbOpenAp,
      @NonNull ConstraintLayout clOpenApAlready, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.nextButton = btnNext;
    this.openApCheckBox = cbOpenAp;
    this.openApAlreadyLayout = clOpenApAlready;
    this.cancelIcon = ivCancel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableHotSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableHotSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The root is attached
    // below when asked, and that needs a non-null parent.
    View root = inflater.inflate(R$layout.activity_enable_hot_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableHotSpotsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks here with id still set to the view just looked up, and the code after
    // the block reports it.
    missingId: {
      id = R$id.btn_next;
      PowerCustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R$id.cb_open_ap;
      AppCompatCheckBox cbOpenAp = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenAp == null) {
        break missingId;
      }

      id = R$id.cl_open_ap_already;
      ConstraintLayout clOpenApAlready = ViewBindings.findChildViewById(rootView, id);
      if (clOpenApAlready == null) {
        break missingId;
      }

      // The two guidelines and the three tv_ texts below must be present for bind to succeed, but
      // they are not kept as fields.
      id = R$id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R$id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R$id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R$id.tv_access_point;
      TextView tvAccessPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPoint == null) {
        break missingId;
      }

      id = R$id.tv_access_point_des;
      TextView tvAccessPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessPointDes == null) {
        break missingId;
      }

      id = R$id.tv_open_ap_already;
      TextView tvOpenApAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApAlready == null) {
        break missingId;
      }

      // Reached once all nine views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityEnableHotSpotsBinding((ConstraintLayout) rootView, btnNext, cbOpenAp,
          clOpenApAlready, ivCancel);
    }
    // Example: with btn_next present but cb_open_ap absent, id is R$id.cb_open_ap and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
