/*
 * Turns the toolbar5_layout view tree, rooted at an androidx Toolbar, into a ViewBinding. Both
 * inflate overloads end in bind, which requires a TabLayout with id tab_layout and a TextView with
 * id toolbar_subtitle under the root but keeps only the root Toolbar.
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

import com.google.android.material.tabs.TabLayout;
import com.teltator.installer.R;

public final class Toolbar5LayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootToolbar;

  public Toolbar5LayoutBinding(@NonNull Toolbar rootToolbar) {
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootToolbar;
  }

  @NonNull
  public static Toolbar5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching by hand afterwards needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.toolbar5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar5LayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tab_layout;
    TabLayout idTabLayout = ViewBindings.findChildViewById(rootView, id);
    if (idTabLayout != null) {
      Toolbar rootToolbar = (Toolbar) rootView;

      id = R.id.toolbar_subtitle;
      TextView idToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarSubtitle != null) {
        return new Toolbar5LayoutBinding(rootToolbar);
      }
    }
    // id still holds the lookup that failed, so the message names the first absent child, for
    // example tab_layout when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
