/*
 * Binds an inflated fragment_applications_power layout to typed fields: four ConstraintLayout
 * containers and six LinearLayout rows. inflate builds the layout and hands its root to bind. bind
 * checks seventeen children by id in declaration order, keeps ten of them, and throws naming the
 * first id it cannot find. getRoot then returns that same root, and the field references never
 * change after construction.
 */
package com.braritro.applications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.applications.R$id;
import com.braritro.applications.R$layout;

public final class FragmentApplicationsPowerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this field from cl_dubug; the four container fields come from the cl_ ids and the
   * six row fields from the ll_ ids of matching names.
   */
  @NonNull
  public final ConstraintLayout debugContainer;

  @NonNull
  public final ConstraintLayout electContainer;

  @NonNull
  public final ConstraintLayout helpContainer;

  @NonNull
  public final ConstraintLayout supportContainer;

  @NonNull
  public final LinearLayout emailAboardRow;

  @NonNull
  public final LinearLayout helpRow;

  @NonNull
  public final LinearLayout priceRow;

  @NonNull
  public final LinearLayout secondDataRow;

  @NonNull
  public final LinearLayout serviceRow;

  @NonNull
  public final LinearLayout warrantyRow;

  /**
   * Assigns the given views without checks; only bind guarantees they were found under the same
   * root.
   */
  public FragmentApplicationsPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout debugContainer, @NonNull ConstraintLayout electContainer,
      @NonNull ConstraintLayout helpContainer, @NonNull ConstraintLayout supportContainer,
      @NonNull LinearLayout emailAboardRow, @NonNull LinearLayout helpRow,
      @NonNull LinearLayout priceRow, @NonNull LinearLayout secondDataRow,
      @NonNull LinearLayout serviceRow, @NonNull LinearLayout warrantyRow) {
    this.rootView = rootView;
    this.debugContainer = debugContainer;
    this.electContainer = electContainer;
    this.helpContainer = helpContainer;
    this.supportContainer = supportContainer;
    this.emailAboardRow = emailAboardRow;
    this.helpRow = helpRow;
    this.priceRow = priceRow;
    this.secondDataRow = secondDataRow;
    this.serviceRow = serviceRow;
    this.warrantyRow = warrantyRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationsPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationsPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself instead of the
    // parent, and bind receives that root. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.fragment_applications_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationsPowerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if ll_price is absent, the first seven lookups pass and the break leaves id at
    // R$id.ll_price. The exception then names that resource, and the remaining nine ids are never
    // searched.
    missingId: {
      id = R$id.cl_dubug;
      ConstraintLayout debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      id = R$id.cl_elect;
      ConstraintLayout electContainer = ViewBindings.findChildViewById(rootView, id);
      if (electContainer == null) {
        break missingId;
      }

      id = R$id.cl_help;
      ConstraintLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R$id.cl_surpport;
      ConstraintLayout supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      // The decoration image, the five text views and the status bar view must all exist for bind
      // to succeed, though no field keeps them.
      id = R$id.iv_title_decoration;
      AppCompatImageView ivTitleDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDecoration == null) {
        break missingId;
      }

      id = R$id.ll_email_aboard;
      LinearLayout emailAboardRow = ViewBindings.findChildViewById(rootView, id);
      if (emailAboardRow == null) {
        break missingId;
      }

      id = R$id.ll_help;
      LinearLayout helpRow = ViewBindings.findChildViewById(rootView, id);
      if (helpRow == null) {
        break missingId;
      }

      id = R$id.ll_price;
      LinearLayout priceRow = ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      id = R$id.ll_second_data;
      LinearLayout secondDataRow = ViewBindings.findChildViewById(rootView, id);
      if (secondDataRow == null) {
        break missingId;
      }

      id = R$id.ll_service;
      LinearLayout serviceRow = ViewBindings.findChildViewById(rootView, id);
      if (serviceRow == null) {
        break missingId;
      }

      id = R$id.ll_warranty;
      LinearLayout warrantyRow = ViewBindings.findChildViewById(rootView, id);
      if (warrantyRow == null) {
        break missingId;
      }

      id = R$id.tv_application;
      TextView tvApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvApplication == null) {
        break missingId;
      }

      id = R$id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R$id.tv_elect;
      TextView tvElect = ViewBindings.findChildViewById(rootView, id);
      if (tvElect == null) {
        break missingId;
      }

      id = R$id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R$id.tv_surpport;
      TextView tvSurpport = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpport == null) {
        break missingId;
      }

      id = R$id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seventeen lookups have passed.
      return new FragmentApplicationsPowerBinding((ConstraintLayout) rootView, debugContainer, electContainer,
          helpContainer, supportContainer, emailAboardRow, helpRow, priceRow, secondDataRow, serviceRow, warrantyRow);
    }
    // getResourceName gives the full name of the failing id, so the error points at a specific
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
