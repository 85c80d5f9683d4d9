/*
 * Binds the add-plant data layout rooted at a ConstraintLayout and exposes two CheckBoxes, an
 * ImageView and a TextView as public fields. Inflate builds the view and passes it to bind, which
 * looks up five ids in a fixed order, stores four and checks the fifth only for presence. The
 * first absent id ends bind with a NullPointerException naming it.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ViewDataContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox cboxAddPlantDataNo;

  @NonNull
  public final CheckBox cboxAddPlantDataYes;

  @NonNull
  public final ImageView ivChooseTag;

  @NonNull
  public final TextView tvDataPermission;

  /**
   * Takes the views as given with no checks; only instances from bind are known to hold views that
   * were found.
   */
  public ViewDataContentBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cboxAddPlantDataNo,
      @NonNull CheckBox cboxAddPlantDataYes, @NonNull ImageView ivChooseTag,
      @NonNull TextView tvDataPermission) {
    this.root = root;
    this.cboxAddPlantDataNo = cboxAddPlantDataNo;
    this.cboxAddPlantDataYes = cboxAddPlantDataYes;
    this.ivChooseTag = ivChooseTag;
    this.tvDataPermission = tvDataPermission;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewDataContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.cbox_add_plant_data_no;
      // cboxAddPlantDataNo comes from cbox_add_plant_data_no and cboxAddPlantDataYes from
      // cbox_add_plant_data_yes. Swapping the ids here swaps the fields callers read.
      CheckBox cboxAddPlantDataNo = ViewBindings.findChildViewById(rootView, id);
      if (cboxAddPlantDataNo == null) {
        break missingId;
      }

      id = R$id.cbox_add_plant_data_yes;
      CheckBox cboxAddPlantDataYes = ViewBindings.findChildViewById(rootView, id);
      if (cboxAddPlantDataYes == null) {
        break missingId;
      }

      // The cast follows the two CheckBox lookups, so a missing checkbox is reported before a root
      // of the wrong type throws ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R$id.iv_choose_tag;
      ImageView ivChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseTag == null) {
        break missingId;
      }

      // tvDataPermission is filled from tv_add_plant_data_hint, not from an id of its own name.
      id = R$id.tv_add_plant_data_hint;
      TextView tvDataPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPermission == null) {
        break missingId;
      }

      // Checked for presence only; this title view is not passed to the constructor.
      id = R$id.tv_add_plant_data_tilte;
      TextView tvAddPlantDataTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlantDataTilte == null) {
        break missingId;
      }

      // The two CheckBox arguments share a type, so swapping their order here would compile and
      // silently exchange the fields.
      return new ViewDataContentBinding(rootView1, cboxAddPlantDataNo, cboxAddPlantDataYes, ivChooseTag, tvDataPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; a
    // non-null parent still lends its layout params when attach is false.
    View root = inflater.inflate(R$layout.view_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
