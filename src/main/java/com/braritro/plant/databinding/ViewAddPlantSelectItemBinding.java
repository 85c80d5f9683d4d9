/*
 * Binds the add-plant select-item layout rooted at a ConstraintLayout: inflate produces the view
 * and passes it to bind, which requires an input field and two text views by id before wrapping
 * the root. Only the root is kept; the children are checked for presence and then dropped.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class ViewAddPlantSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewAddPlantSelectItemBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddPlantSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ed_add_plant_item_input;
      // A view under this id that is not an EditText throws ClassCastException on this assignment,
      // not the missing-view NullPointerException.
      EditText edAddPlantItemInput = ViewBindings.findChildViewById(rootView, id);
      if (edAddPlantItemInput == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing ed_add_plant_item_input is thrown
      // before a wrong root type is noticed.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R$id.tv_add_plant_item_location;
      TextView tvAddPlantItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlantItemLocation == null) {
        break missingId;
      }

      id = R$id.tv_add_plant_item_tilte;
      TextView tvAddPlantItemTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlantItemTilte == null) {
        break missingId;
      }

      return new ViewAddPlantSelectItemBinding(rootView1);
    }
    // getResourceName turns the int id into its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAddPlantSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPlantSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_add_plant_select_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
