/*
 * Gives typed access to the views of the view_hs_plantdetail_pin layout, whose root is a Toolbar
 * holding a back image, a more image and a title text. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each required child by ID and either builds the binding or
 * throws, naming the first child it could not find.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R;

/**
 * Binding for view_hs_plantdetail_pin. The layout root is itself the Toolbar, so rootView and
 * titleBar always refer to the same object.
 */
public final class ViewHsPlantdetailPinBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarMore;

  @NonNull
  public final TextView tvTitleBarTitle;

  public ViewHsPlantdetailPinBinding(@NonNull Toolbar rootView, @NonNull Toolbar titleBar,
      @NonNull ImageView ivTitleBarBack, @NonNull ImageView ivTitleBarMore, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarMore = ivTitleBarMore;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHsPlantdetailPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHsPlantdetailPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hs_plantdetail_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHsPlantdetailPinBinding bind(@NonNull View rootView) {
    // The root must itself be a Toolbar; any other view type fails this cast with
    // ClassCastException before any child is looked up.
    Toolbar titleBar = (Toolbar) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first missing child, checked in the order back, more, title.
    missingId: {
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_more;
      ImageView ivTitleBarMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarMore == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView and once, through the earlier cast,
      // as titleBar.
      return new ViewHsPlantdetailPinBinding((Toolbar) rootView, titleBar, ivTitleBarBack, ivTitleBarMore,
          tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
