/*
 * Binds the item_smart_scene layout. The holder keeps a scene title, a description, an enabled
 * label and start and end scene icons, all reached from one root. inflate builds the tree and
 * calls bind. bind looks up six child ids in order and returns the holder only when all six are
 * found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.braritro.solaxhomestorage.databinding;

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

import com.braritro.solaxhomestorage.R;

/**
 * Fields are final and non-null; one instance serves one inflated item view.
 */
public final class ItemSmartSceneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSceneEnd;

  @NonNull
  public final ImageView ivSceneStart;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvSceneDes;

  @NonNull
  public final TextView tvSceneTitle;

  /**
   * Two ImageViews and three TextViews share types. Callers must keep this parameter order, since
   * swapped arguments still compile.
   */
  public ItemSmartSceneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSceneEnd,
      @NonNull ImageView ivSceneStart, @NonNull TextView tvEnabled,
      @NonNull TextView tvSceneDes, @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.ivSceneEnd = ivSceneEnd;
    this.ivSceneStart = ivSceneStart;
    this.tvEnabled = tvEnabled;
    this.tvSceneDes = tvSceneDes;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_smart_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSceneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so with several views absent the message names the earliest
    // one. For example, if both tv_enabled and tv_scene_des are absent, it names tv_enabled.
    missingId: {
      id = R.id.iv_scene_end;
      ImageView ivSceneEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneEnd == null) {
        break missingId;
      }

      id = R.id.iv_scene_start;
      ImageView ivSceneStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneStart == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.tv_enabled;
      TextView tvEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnabled == null) {
        break missingId;
      }

      id = R.id.tv_scene_des;
      TextView tvSceneDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDes == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all six lookups succeed.
      return new ItemSmartSceneBinding((ConstraintLayout) rootView, ivSceneEnd, ivSceneStart,
          tvEnabled, tvSceneDes, tvSceneTitle);
    }
    // Turns id into a resource name so the exception names the layout child instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
