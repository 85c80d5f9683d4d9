/*
 * Binds a card layout with four labelled sections and exposes only its four value text views. bind
 * requires thirteen descendants: four section containers, four title texts, four value texts and
 * one line view. It stores only the value texts, yet every one of the thirteen ids must stay in
 * the layout or bind throws. inflate builds the tree and delegates to bind; apart from calling the
 * public constructor directly, bind is the only way to get an instance.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R$id;
import com.braritro.solaxhomestorage.R$layout;

public final class ItemDeviceStormWarnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final TextView eventValue;

  @NonNull
  public final TextView instructionValue;

  @NonNull
  public final TextView periodValue;

  public ItemDeviceStormWarnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionValue, @NonNull TextView eventValue,
      @NonNull TextView instructionValue, @NonNull TextView periodValue) {
    this.rootView = rootView;
    this.descriptionValue = descriptionValue;
    this.eventValue = eventValue;
    this.instructionValue = instructionValue;
    this.periodValue = periodValue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceStormWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is left unattached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceStormWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R$layout.item_device_storm_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceStormWarnBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Checks run in this order: the four containers, then the title and value pairs, then the
    // line. Example: a layout lacking both tv_event_title and view_line reports tv_event_title,
    // because it is reached first and the block exits there.
    missingId: {
      id = R$id.layout_des;
      // The section containers must be ConstraintLayout instances. A view of another class with
      // one of these ids fails the cast on assignment.
      ConstraintLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R$id.layout_event;
      ConstraintLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R$id.layout_instruction;
      ConstraintLayout layoutInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstruction == null) {
        break missingId;
      }

      id = R$id.layout_period;
      ConstraintLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R$id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R$id.tv_description_value;
      TextView descriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R$id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R$id.tv_event_value;
      TextView eventValue = ViewBindings.findChildViewById(rootView, id);
      if (eventValue == null) {
        break missingId;
      }

      id = R$id.tv_instruction_title;
      TextView tvInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTitle == null) {
        break missingId;
      }

      id = R$id.tv_instruction_value;
      TextView instructionValue = ViewBindings.findChildViewById(rootView, id);
      if (instructionValue == null) {
        break missingId;
      }

      id = R$id.tv_period_title;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R$id.tv_period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      id = R$id.view_line;
      // Typed as plain View, so view_line may be any view class; only its presence matters.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only the four value texts reach the constructor. Titles, containers and the line are not
      // reachable through this object and must be looked up again from getRoot() if needed.
      return new ItemDeviceStormWarnBinding((ConstraintLayout) rootView, descriptionValue,
          eventValue, instructionValue, periodValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
