/*
 * Wraps an inflated activity_power_google_map view tree, keeping only the ConstraintLayout root.
 * The two inflate overloads build the tree and pass its root to bind, which walks fifteen required
 * child IDs in a fixed order and builds the binding only after all are found. A caller that needs
 * a child view has to look it up from getRoot, since none is stored as a field.
 */
package com.braritro.googlemaplib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.MultipleStatusView;
import com.braritro.commonui.edittext.EditTextSearch;
import com.braritro.googlemaplib.R$id;
import com.braritro.googlemaplib.R$layout;

/**
 * Holds just the root, yet bind still requires all fifteen children, so removing any of them from
 * the layout makes bind throw.
 */
public final class ActivityPowerGoogleMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the given root as is; calling this directly skips the child checks that bind makes.
   */
  public ActivityPowerGoogleMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the parent only supplies layout params; the
    // add happens below, and attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R$layout.activity_power_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerGoogleMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // On any break, control skips the return and reaches the throw, with id set to the lookup that
    // failed.
    missingId: {
      id = R$id.btn_googlemap_cancle;
      ImageView btnGooglemapCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglemapCancle == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type, so a child with the right ID
      // but another view type fails with ClassCastException at the assignment instead of reaching
      // the missing-ID path.
      id = R$id.cl_bottom_sheep;
      ConstraintLayout clBottomSheep = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheep == null) {
        break missingId;
      }

      id = R$id.ed_search_edittext;
      EditTextSearch edSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (edSearchEdittext == null) {
        break missingId;
      }

      id = R$id.googlemap_title;
      LinearLayout googlemapTitle = ViewBindings.findChildViewById(rootView, id);
      if (googlemapTitle == null) {
        break missingId;
      }

      id = R$id.iv_google_location;
      ImageView ivGoogleLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLocation == null) {
        break missingId;
      }

      id = R$id.iv_map_address_point;
      ImageView ivMapAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMapAddressPoint == null) {
        break missingId;
      }

      id = R$id.ll_map_search_data;
      LinearLayout llMapSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llMapSearchData == null) {
        break missingId;
      }

      id = R$id.ll_search_top;
      LinearLayout llSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTop == null) {
        break missingId;
      }

      id = R$id.map_title_bottom_line;
      View mapTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (mapTitleBottomLine == null) {
        break missingId;
      }

      id = R$id.ml_status;
      MultipleStatusView mlStatus = ViewBindings.findChildViewById(rootView, id);
      if (mlStatus == null) {
        break missingId;
      }

      id = R$id.rl_bottom_list;
      RecyclerView rlBottomList = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomList == null) {
        break missingId;
      }

      id = R$id.tv_location_sub_title;
      TextView tvLocationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSubTitle == null) {
        break missingId;
      }

      id = R$id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R$id.tv_map_confirm;
      TextView tvMapConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvMapConfirm == null) {
        break missingId;
      }

      id = R$id.tv_map_search_cancel;
      TextView tvMapSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSearchCancel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the fifteen looked-up
      // children are dropped after the check.
      return new ActivityPowerGoogleMapBinding((ConstraintLayout) rootView);
    }
    // Example: with every view present except tv_map_confirm, id equals R$id.tv_map_confirm at the
    // break and the message names that resource; getResourceName throws its own exception if the
    // ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
