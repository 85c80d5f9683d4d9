/*
 * Inflates and validates the network-configuration fragment layout, whose root is a LinearLayout.
 * bind requires six descendants: a custom PowerCustomButton, a ConstraintLayout, an ImageView, a
 * LinearLayout, a RelativeLayout and a TextView. Only the root is stored. Both inflate overloads
 * route through bind, so the checks always run.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class FragmentNetworkConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentNetworkConfigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the fragment view is created detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done below only when requested. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_network_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkConfigBinding bind(@NonNull View rootView) {
    int id;
    // The first child that cannot be found breaks out of this block with id set to its id.
    // Checking stops there, so later ids are never examined.
    missingId: {
      id = R.id.btn_net_configure_next;
      // The generic lookup casts to PowerCustomButton. If a view of another class carries this id,
      // this line throws ClassCastException.
      PowerCustomButton btnNetConfigureNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNetConfigureNext == null) {
        break missingId;
      }

      id = R.id.cl_registration;
      ConstraintLayout clRegistration = ViewBindings.findChildViewById(rootView, id);
      if (clRegistration == null) {
        break missingId;
      }

      id = R.id.iv_net_configure_select;
      ImageView ivNetConfigureSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNetConfigureSelect == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      // This LinearLayout is a descendant of the root, not the root itself. The lookup searches
      // below the view passed in.
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_mode;
      RelativeLayout rlNetConfigureMode = ViewBindings.findChildViewById(rootView, id);
      if (rlNetConfigureMode == null) {
        break missingId;
      }

      id = R.id.tv_net_configure_mode;
      TextView tvNetConfigureMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNetConfigureMode == null) {
        break missingId;
      }

      // The root is cast only after every child check succeeds. A root of another type throws
      // ClassCastException here.
      return new FragmentNetworkConfigBinding((LinearLayout) rootView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
