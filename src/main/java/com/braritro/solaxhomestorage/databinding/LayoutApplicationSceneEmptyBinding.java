/*
 * Binds the layout_application_scene_empty layout. The holder exposes its root, also as container,
 * and a LinearLayout whose name suggests starting a new automation. inflate creates the tree and
 * calls bind. bind requires three children, an image, that LinearLayout and a description text, to
 * exist under the root. Otherwise it throws a NullPointerException naming the first one absent.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

public final class LayoutApplicationSceneEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llNewAutomation;

  public LayoutApplicationSceneEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout llNewAutomation) {
    this.rootView = rootView;
    this.container = container;
    this.llNewAutomation = llNewAutomation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplicationSceneEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so it is not attached and has no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplicationSceneEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. The explicit addView attaches on request and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.layout_application_scene_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplicationSceneEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Exit is either the return at the end or a break with id naming the first child not found.
    missingId: {
      // Runs before any lookup. A root of another type throws ClassCastException before any
      // missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_application_scene_empty;
      ImageView ivApplicationSceneEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationSceneEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new_automation;
      LinearLayout llNewAutomation = ViewBindings.findChildViewById(rootView, id);
      if (llNewAutomation == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      // The same root object fills both rootView and container.
      return new LayoutApplicationSceneEmptyBinding((ConstraintLayout) rootView, container,
          llNewAutomation);
    }
    // Converts id to a resource name, for example ...:id/ll_new_automation, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
