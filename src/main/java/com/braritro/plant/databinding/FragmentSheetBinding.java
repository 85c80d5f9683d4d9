/*
 * Binds the sheet layout, a ConstraintLayout with a list, header titles and divider views, to a
 * handle exposing the root, the list and the temperature title. bind requires six children in
 * order and throws on the first absent one; only two of the found views are passed into the
 * constructor.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.view.ToastTextView;
import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class FragmentSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sheetList;

  @NonNull
  public final ToastTextView tempTitle;

  /**
   * Fields are assigned exactly as given; bind supplies them from rv_sheet and tv_temp_title, so
   * the field names differ from the layout IDs.
   */
  public FragmentSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView sheetList, @NonNull ToastTextView tempTitle) {
    this.rootView = rootView;
    this.sheetList = sheetList;
    this.tempTitle = tempTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the missing ID; for example, a layout without v_line_2 throws naming
    // v_line_2 only after the five earlier checks pass.
    missingId: {
      id = R$id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R$id.rv_sheet;
      RecyclerView rvSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvSheet == null) {
        break missingId;
      }

      id = R$id.tv_temp_title;
      ToastTextView tvTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTitle == null) {
        break missingId;
      }

      id = R$id.tv_voltage_title;
      ToastTextView tvVoltageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageTitle == null) {
        break missingId;
      }

      id = R$id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R$id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rvSheet becomes sheetList and tvTempTitle becomes tempTitle; the root must be a
      // ConstraintLayout or the cast fails.
      return new FragmentSheetBinding((ConstraintLayout) rootView, rvSheet, tvTempTitle);
    }
    // The message joins the fixed prefix with the resource name of whichever lookup broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
