/*
 * Binds the fragment_select_equipment_classification layout, whose LinearLayoutCompat root holds a
 * WheelView and an included toolbar, to typed fields. The inflate overloads create the tree and
 * pass it to bind. bind finds top_bar and wheel, wraps top_bar in a DialogToolbarLayoutBinding,
 * and then the constructor stores all three.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;
import com.teltator.ui.view.wheelview.WheelView;

public final class FragmentSelectEquipmentClassificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final DialogToolbarLayoutBinding topBar;

  @NonNull
  public final WheelView wheel;

  public FragmentSelectEquipmentClassificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DialogToolbarLayoutBinding topBar, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEquipmentClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEquipmentClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_equipment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEquipmentClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The nested binding is made before wheel is looked up, so a missing wheel is reported only
      // after top_bar has already been bound.
      DialogToolbarLayoutBinding binding_topBar = DialogToolbarLayoutBinding.bind(topBar);

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other type throws ClassCastException
      // here instead of the missing-ID error.
      return new FragmentSelectEquipmentClassificationBinding((LinearLayoutCompat) rootView,
          binding_topBar, wheel);
    }
    // Reached only by a break: getResourceName turns the stored int into a full name of the form
    // package:id/wheel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
