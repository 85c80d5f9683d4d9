/*
 * Binds R.layout.toolbar2_layout, whose root is an AppCompat Toolbar. bind casts the root and then
 * requires toolbar_subtitle and toolbar_title beneath it, in that order. The root fills both
 * rootView and toolbar, and the two text views are exposed as fields.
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

public final class Toolbar2LayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  public Toolbar2LayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the Toolbar root. attachToParent true calls
    // addView on the parent, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of another type fails with ClassCastException
    // before any id is checked.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // A failed lookup breaks out while id holds that lookup's id. If both text views are missing,
    // the message names toolbar_subtitle because it is searched first.
    missingId: {
      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and toolbar always refer to one view.
      return new Toolbar2LayoutBinding((Toolbar) rootView, toolbar, toolbarSubtitle, toolbarTitle);
    }
    // getResourceName turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
