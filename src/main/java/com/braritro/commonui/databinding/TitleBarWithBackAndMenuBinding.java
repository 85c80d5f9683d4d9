/*
 * Gives typed access to the children of a title bar layout made of a back icon, a more icon and a
 * title text inside a ConstraintLayout. Both inflate methods end in bind, which looks every child
 * up once and stores it in a final field, so a built binding never holds a null view. The root
 * view is also exposed as clBg, so both references point at one object. A missing child makes bind
 * throw a NullPointerException naming that child's resource.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;

public final class TitleBarWithBackAndMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarWithBackAndMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleMore, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleMore = ivTitleMore;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBackAndMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBackAndMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent, and attaching happens by hand below; parent must then be non-null.
    View root = inflater.inflate(R.layout.title_bar_with_back_and_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBackAndMenuBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // id is set before each lookup, so if iv_title_more is missing id still equals
      // R.id.iv_title_more when the break reaches the throw.
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarWithBackAndMenuBinding((ConstraintLayout) rootView, clBg, ivTitleBarBack,
          ivTitleMore, tvTitleBarTitle);
    }
    // Reached only through a break; the first missing child in lookup order is named and later
    // ones are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
