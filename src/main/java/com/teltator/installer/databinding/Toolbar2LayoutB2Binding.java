/*
 * Binds R.layout.toolbar2_layout_b2, whose root is itself an AppCompat Toolbar. bind casts the
 * root, then requires toolbar_subtitle, toolbar_title and right_icon beneath it, in that order.
 * The root is stored twice, as rootView and as toolbar, so both fields refer to the same object.
 */
package com.teltator.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.installer.R;

public final class Toolbar2LayoutB2Binding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView rightIcon;

  public Toolbar2LayoutB2Binding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle, @NonNull ImageView rightIcon) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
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
  public static Toolbar2LayoutB2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LayoutB2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the Toolbar root. attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar2_layout_b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LayoutB2Binding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a Toolbar throws
    // ClassCastException ahead of any missing-id error.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    // Each null result breaks out with id set to that lookup's id. For example, a missing
    // right_icon is reported even though both text views were found.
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

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing toolbar, but both arguments are the same
      // instance.
      return new Toolbar2LayoutB2Binding((Toolbar) rootView, toolbar, toolbarSubtitle, toolbarTitle,
          rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
