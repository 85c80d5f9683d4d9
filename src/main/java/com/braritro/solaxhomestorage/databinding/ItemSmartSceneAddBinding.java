/*
 * Binds the item_smart_scene_add layout and keeps only the root and the scene title view. The
 * inflate overloads build the tree and delegate to bind. bind requires both an iv_scene_start
 * child and a tv_scene_title child to exist under the root. If either is absent, it throws a
 * NullPointerException naming the id.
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

public final class ItemSmartSceneAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSceneTitle;

  public ItemSmartSceneAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSceneAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSceneAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_smart_scene_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSceneAddBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first lookup that fails breaks out, with id set to that lookup's resource.
    missingId: {
      id = R.id.iv_scene_start;
      ImageView ivSceneStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneStart == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root. A different root type throws ClassCastException
      // even though both lookups passed.
      return new ItemSmartSceneAddBinding((ConstraintLayout) rootView, tvSceneTitle);
    }
    // Resolves id to its resource name for the message. For example, a missing title yields
    // ...:id/tv_scene_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
