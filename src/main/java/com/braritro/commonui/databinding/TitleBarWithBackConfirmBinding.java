/*
 * Exposes the views of a title bar layout that has a back icon, a confirm text and a title text.
 * Callers get a binding either by inflating the layout or by passing an already inflated root to
 * bind. bind checks the three children in order, stores them with the root in final fields and
 * fails fast with a NullPointerException when one is absent. The root ConstraintLayout is held
 * twice, as rootView and as clTitleBg.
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

public final class TitleBarWithBackConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clTitleBg;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final TextView tvTitleBarConfirm;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarWithBackConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBg, @NonNull ImageView ivTitleBarBack,
      @NonNull TextView tvTitleBarConfirm, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.clTitleBg = clTitleBg;
    this.ivTitleBarBack = ivTitleBarBack;
    this.tvTitleBarConfirm = tvTitleBarConfirm;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarWithBackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarWithBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is attached below when asked.
    View root = inflater.inflate(R.layout.title_bar_with_back_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarWithBackConfirmBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource that was not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is looked up.
      ConstraintLayout clTitleBg = (ConstraintLayout) rootView;

      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: with both the confirm and title views missing,
      // the break fires here and only tv_title_bar_confirm is named.
      id = R.id.tv_title_bar_confirm;
      TextView tvTitleBarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      return new TitleBarWithBackConfirmBinding((ConstraintLayout) rootView, clTitleBg,
          ivTitleBarBack, tvTitleBarConfirm, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
