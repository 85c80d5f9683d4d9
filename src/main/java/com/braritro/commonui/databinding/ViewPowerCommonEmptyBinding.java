/*
 * Gives typed access to an empty-state layout rooted in a ConstraintLayout, holding an image, a
 * title, a hint and a TextView under a button-style id. Both inflate overloads delegate to bind.
 * bind resolves four children by id, reuses the root as the clEmpty field, and throws naming the
 * first id it cannot find.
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

public final class ViewPowerCommonEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass such as
   * Button.
   */
  @NonNull
  public final TextView btnEmpty;

  /**
   * Same object as rootView; no separate container is looked up.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyTitle;

  private ViewPowerCommonEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEmpty, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivEmptyPic, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.clEmpty = clEmpty;
    this.ivEmptyPic = ivEmptyPic;
    this.tvEmptyHint = tvEmptyHint;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPowerCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. addView below attaches the view when requested and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.view_power_common_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerCommonEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // Looked up before the root cast, so a missing btn_empty is reported even when the root is
      // not a ConstraintLayout.
      id = R.id.btn_empty;
      TextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // Once btn_empty has been found, this cast throws ClassCastException for a root that is not
      // a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty_pic;
      ImageView ivEmptyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyPic == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new ViewPowerCommonEmptyBinding((ConstraintLayout) rootView, btnEmpty, clEmpty,
          ivEmptyPic, tvEmptyHint, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
