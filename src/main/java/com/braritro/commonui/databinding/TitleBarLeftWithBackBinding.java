/*
 * Binds a title bar layout that holds a back icon and a title text inside a ConstraintLayout root.
 * inflate builds the tree, may attach it to a parent, and passes the root to bind. bind exposes
 * the root twice, as rootView and clBg, then looks up the icon and the title. If either is
 * missing, it throws naming the first missing id.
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

public final class TitleBarLeftWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same ConstraintLayout as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarLeftWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTitleBarBack,
      @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLeftWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLeftWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here. If attachToParent is true and parent
    // is null, the call fails at addView.
    View root = inflater.inflate(R.layout.title_bar_left_with_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLeftWithBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_title_bar_back;
      // If both children are missing, only the back icon is reported, because the block exits at
      // the first null.
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarLeftWithBackBinding((ConstraintLayout) rootView, clBg, ivTitleBarBack,
          tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
