/*
 * Wraps the firmware update prompt layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout under cl_content, a title TextView, a button TextView and a divider View.
 * inflate builds the tree from R.layout.dialog_plant_firmware_update_click and hands it to bind.
 * bind resolves the four children in order and either returns a new instance or throws, naming the
 * first missing ID.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class DialogPlantFirmwareUpdateClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGetIt;

  /**
   * Found by ID under the root, unlike rootView, which is the inflated view itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvCtTitle;

  @NonNull
  public final View viewDivider;

  private DialogPlantFirmwareUpdateClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetIt, @NonNull ConstraintLayout clContent,
      @NonNull TextView tvCtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnGetIt = btnGetIt;
    this.clContent = clContent;
    this.tvCtTitle = tvCtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlantFirmwareUpdateClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlantFirmwareUpdateClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_plant_firmware_update_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlantFirmwareUpdateClickBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_get_it;
      TextView btnGetIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGetIt == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The lookup is typed, so a view under cl_content of another class throws ClassCastException
      // instead of taking the missing-ID path.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_ct_title;
      TextView tvCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new DialogPlantFirmwareUpdateClickBinding((ConstraintLayout) rootView, btnGetIt,
          clContent, tvCtTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
