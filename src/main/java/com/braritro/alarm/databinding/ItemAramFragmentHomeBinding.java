/*
 * Wraps the views of one inflated item_aram_fragment_home layout in typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id and constructs the instance only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. getRoot returns the same
 * layout root the instance was built from.
 */
package com.braritro.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.alarm.R$id;
import com.braritro.alarm.R$layout;

public final class ItemAramFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each child field is filled by bind from a view it found by id, so an instance built through
   * bind holds no null child.
   */
  @NonNull
  public final TextView deviceSnContent;

  @NonNull
  public final TextView deviceTypeContent;

  @NonNull
  public final TextView plantNameContent;

  @NonNull
  public final TextView reportTimeContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView tvItemEliminate;

  /**
   * Stores the given views without any checks, so a caller that skips bind must supply the
   * matching children itself.
   */
  public ItemAramFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceSnContent, @NonNull TextView deviceTypeContent,
      @NonNull TextView plantNameContent, @NonNull TextView reportTimeContent,
      @NonNull TextView status, @NonNull TextView title, @NonNull TextView titleCode,
      @NonNull TextView tvItemEliminate) {
    this.rootView = rootView;
    this.deviceSnContent = deviceSnContent;
    this.deviceTypeContent = deviceTypeContent;
    this.plantNameContent = plantNameContent;
    this.reportTimeContent = reportTimeContent;
    this.status = status;
    this.title = title;
    this.titleCode = titleCode;
    this.tvItemEliminate = tvItemEliminate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAramFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAramFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent, and
    // bind always receives that root. When attachToParent is true, parent must be non-null, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R$layout.item_aram_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAramFragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing id. For example,
    // if only the status view is absent, the six earlier lookups pass, id stays at
    // tv_item_aram_status, and no later id is searched.
    missingId: {
      id = R$id.tv_item_aram_device_sn;
      TextView deviceSn = ViewBindings.findChildViewById(rootView, id);
      if (deviceSn == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_device_sn_content;
      TextView deviceSnContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSnContent == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_device_type_content;
      TextView deviceTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeContent == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_plant_name;
      TextView plantName = ViewBindings.findChildViewById(rootView, id);
      if (plantName == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_plant_name_content;
      TextView plantNameContent = ViewBindings.findChildViewById(rootView, id);
      if (plantNameContent == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_report_time_content;
      TextView reportTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (reportTimeContent == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R$id.tv_item_aram_title_code;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R$id.tv_item_eliminate;
      TextView tvItemEliminate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEliminate == null) {
        break missingId;
      }

      // The two line views must exist for bind to succeed, but the instance keeps no reference to
      // them.
      id = R$id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R$id.view_line_title;
      View viewLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ItemAramFragmentHomeBinding((ConstraintLayout) rootView, deviceSnContent,
          deviceTypeContent, plantNameContent, reportTimeContent, status, title, titleCode,
          tvItemEliminate);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
