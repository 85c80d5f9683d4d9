/*
 * Builds typed references to a title bar with a back icon, a search icon and a title text over a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind, and bind alone finds
 * the children, so both entry points share the same checks. The root is kept as rootView for
 * getRoot and also published as clBg. If any of the three children cannot be found, bind throws
 * instead of returning a partial binding.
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

public final class TitleBarWithBackSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarSearch;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarWithBackSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleBarSearch, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarSearch = ivTitleBarSearch;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBackSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBackSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent rather than the layout root, so attach
    // is done by hand to keep the root for bind; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.title_bar_with_back_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBackSearchBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // If the search icon is missing, the break leaves id at R.id.iv_title_bar_search, so the
      // message names it even though the title was never looked up.
      id = R.id.iv_title_bar_search;
      ImageView ivTitleBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarSearch == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarWithBackSearchBinding((ConstraintLayout) rootView, clBg, ivTitleBarBack,
          ivTitleBarSearch, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
