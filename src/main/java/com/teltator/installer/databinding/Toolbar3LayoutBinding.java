/*
 * Binds R.layout.toolbar3_layout, whose root is an AppCompat Toolbar. bind requires a
 * PowerSpinnerView under spinner_more and a TextView under toolbar_title. The spinner, the title
 * and the root are stored, with the root kept both as rootView and as toolbar. If either child is
 * missing, bind throws a NullPointerException naming it.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class Toolbar3LayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final PowerSpinnerView spinnerMore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public Toolbar3LayoutBinding(@NonNull Toolbar rootView, @NonNull PowerSpinnerView spinnerMore,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.spinnerMore = spinnerMore;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the Toolbar root reaches bind. A true attachToParent
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.toolbar3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar3LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // spinner_more is checked first, so if both children are absent the message names it.
      id = R.id.spinner_more;
      PowerSpinnerView spinnerMore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMore == null) {
        break missingId;
      }

      // The cast comes after spinner_more is found, so a missing spinner is reported before a
      // wrong root type, which would otherwise throw ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, but it is the same object as toolbar.
      return new Toolbar3LayoutBinding((Toolbar) rootView, spinnerMore, toolbar, toolbarTitle);
    }
    // Reached only by a break, so id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
