/*
 * Wraps a title bar layout holding a back icon, a close icon and a ToastTextView title inside a
 * ConstraintLayout. The one-argument inflate delegates to the three-argument one, which inflates
 * and then calls bind; bind can also be used on a view inflated elsewhere. The root is stored both
 * as rootView and as clBg. Children are resolved in a fixed order and the first one not found ends
 * binding with a NullPointerException.
 */
package com.braritro.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.commonui.R;
import com.braritro.commonui.view.ToastTextView;

public final class TitleBarWithBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarClose;

  @NonNull
  public final ToastTextView tvTitleBarTitle;

  private TitleBarWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivTitleBarBack,
      @NonNull ImageView ivTitleBarClose, @NonNull ToastTextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarClose = ivTitleBarClose;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_with_back, parent, false);
    // Attaching is done here rather than during inflation; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBackBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_close;
      ImageView ivTitleBarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarClose == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      ToastTextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarWithBackBinding((ConstraintLayout) rootView, clBg, ivTitleBarBack,
          ivTitleBarClose, tvTitleBarTitle);
    }
    // For example, if iv_title_bar_close is absent, the break leaves id at R.id.iv_title_bar_close
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
