/*
 * Wraps a layout whose root is a Toolbar, either inflating it or taking an existing Toolbar view.
 * Inflate always ends in bind, which checks that four child views are present and then keeps only
 * the root. A missing child ends bind with a NullPointerException naming the first id not found,
 * in the order the ids are tried.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R$id;
import com.braritro.plant.R$layout;

public final class TitlePlantDetailPinBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  public TitlePlantDetailPinBinding(@NonNull Toolbar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static TitlePlantDetailPinBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar throws ClassCastException
    // even when every child id exists.
    Toolbar toolbar = (Toolbar) rootView;

    // id always holds the id of the latest lookup, so after a break it names the view that was
    // absent; for example, with iv_title_bar_search missing, the add and back checks pass and the
    // message names iv_title_bar_search.
    int id;
    missingId: {
      id = R$id.iv_title_bar_add;
      ImageView ivTitleBarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarAdd == null) {
        break missingId;
      }

      id = R$id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R$id.iv_title_bar_search;
      ImageView ivTitleBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSearch == null) {
        break missingId;
      }

      id = R$id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitlePlantDetailPinBinding(toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitlePlantDetailPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePlantDetailPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; it is added below
    // only when asked, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R$layout.title_plant_detail_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
