/*
 * Binds a title bar inside a ConstraintLayout root, holding an add icon, a title text and a view
 * named viewStatsbar. inflate builds the tree, may add it to a parent, then passes the root to
 * bind. bind resolves the three children in order. It either returns the binding or throws
 * NullPointerException naming the first child not found.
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

public final class TitleBarWithAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleBarAdd;

  @NonNull
  public final TextView tvTitleBarTitle;

  /**
   * This field is typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View viewStatsbar;

  private TitleBarWithAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitleBarAdd, @NonNull TextView tvTitleBarTitle,
      @NonNull View viewStatsbar) {
    this.rootView = rootView;
    this.ivTitleBarAdd = ivTitleBarAdd;
    this.tvTitleBarTitle = tvTitleBarTitle;
    this.viewStatsbar = viewStatsbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent. The
    // root is then added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_with_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several children are missing, the message names only the first in lookup order: add icon,
    // then title, then viewStatsbar.
    missingId: {
      id = R.id.iv_title_bar_add;
      ImageView ivTitleBarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarAdd == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.view_statsbar;
      View viewStatsbar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatsbar == null) {
        break missingId;
      }

      // The root cast comes last, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when every child was found.
      return new TitleBarWithAddBinding((ConstraintLayout) rootView, ivTitleBarAdd, tvTitleBarTitle,
          viewStatsbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
