/*
 * Wraps the view_power_empty layout so callers reach its title, hint, picture and button views
 * through typed fields instead of repeated id lookups. There are two ways to get an instance: call
 * an inflate overload, which inflates the layout and hands the root to bind, or call bind on a
 * view already inflated from this layout. bind resolves each child by id and throws if one is
 * absent, so every returned instance holds non-null views and a ConstraintLayout root.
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

public final class ViewPowerEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEmpty;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyPic;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvEmptyTitle;

  private ViewPowerEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnEmpty,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmptyPic,
      @NonNull TextView tvEmptyHint, @NonNull TextView tvEmptyTitle) {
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
  public static ViewPowerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own XML
    // layout attributes are dropped until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPowerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent, which bind
    // needs, while parent still supplies matching layout params; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_power_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPowerEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so a break reports the first missing view in the order
    // btn_empty, iv_empty_pic, tv_empty_hint, tv_empty_title, searched among rootView's
    // descendants.
    missingId: {
      id = R.id.btn_empty;
      TextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btn_empty was
      // already found.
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

      return new ViewPowerEmptyBinding((ConstraintLayout) rootView, btnEmpty, clEmpty, ivEmptyPic,
          tvEmptyHint, tvEmptyTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
