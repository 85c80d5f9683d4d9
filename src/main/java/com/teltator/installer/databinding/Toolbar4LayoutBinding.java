/*
 * Binds R.layout.toolbar4_layout, whose root is an AppCompat Toolbar. bind requires fl_tab_group,
 * tab_layout, toolbar_subtitle and toolbar_title below the root, in that order, and throws a
 * NullPointerException naming the first one missing. Only the Toolbar root is stored in the
 * binding.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class Toolbar4LayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  public Toolbar4LayoutBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the Toolbar root. attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar4LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each null lookup breaks out with id set to that id. For example, a missing tab_layout is
      // named while the subtitle and title are never searched.
      id = R.id.fl_tab_group;
      FrameLayout flTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (flTabGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast after the two tab lookups, so a root that is not a Toolbar throws
      // ClassCastException only once those two views are found.
      Toolbar toolbar = (Toolbar) rootView;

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

      // Only the Toolbar root is passed on. The four views just checked cannot be reached through
      // this binding's fields.
      return new Toolbar4LayoutBinding(toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
