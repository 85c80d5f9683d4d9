/*
 * Binds the item_smart_applications layout into one immutable holder. It covers a scene title, an
 * on/off switch, start and end scene icons with their companion icons, and a nested RecyclerView
 * of devices. inflate creates the view tree and passes its root to bind. bind checks nine child
 * ids in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * names it. rootView and container hold the same ConstraintLayout. The RecyclerView is handed out
 * as rvDevice, so callers configure and fill it through that field.
 */
package com.braritro.solaxhomestorage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.solaxhomestorage.R;

/**
 * All fields are final and non-null once constructed. bind is the only path in this class that
 * checks the views exist before calling the constructor.
 */
public final class ItemSmartApplicationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSceneEnd;

  @NonNull
  public final ImageView ivSceneEndMore;

  @NonNull
  public final ImageView ivSceneStart;

  @NonNull
  public final ImageView ivSceneStartMore;

  /**
   * A list nested inside this item's layout.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwitchCompat sceneSwitch;

  @NonNull
  public final TextView tvSceneTitle;

  public ItemSmartApplicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ImageView ivSceneEnd, @NonNull ImageView ivSceneEndMore,
      @NonNull ImageView ivSceneStart, @NonNull ImageView ivSceneStartMore,
      @NonNull RecyclerView rvDevice,
      @NonNull SwitchCompat sceneSwitch, @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivSceneEnd = ivSceneEnd;
    this.ivSceneEndMore = ivSceneEndMore;
    this.ivSceneStart = ivSceneStart;
    this.ivSceneStartMore = ivSceneStartMore;
    this.rvDevice = rvDevice;
    this.sceneSwitch = sceneSwitch;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent. The addView
    // below then attaches when asked, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_smart_applications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartApplicationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it naming the child that
    // failed. For example, a layout without scene_switch leaves id equal to R.id.scene_switch.
    missingId: {
      // The cast comes before the lookups. A root of another type throws ClassCastException before
      // any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_scene_end;
      ImageView ivSceneEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneEnd == null) {
        break missingId;
      }

      id = R.id.iv_scene_end_more;
      ImageView ivSceneEndMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneEndMore == null) {
        break missingId;
      }

      id = R.id.iv_scene_start;
      ImageView ivSceneStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneStart == null) {
        break missingId;
      }

      id = R.id.iv_scene_start_more;
      ImageView ivSceneStartMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSceneStartMore == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.scene_switch;
      SwitchCompat sceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sceneSwitch == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // Four arguments are ImageViews in a row. Their order must match the constructor's
      // parameters exactly, because a mix-up compiles and binds the wrong icons.
      return new ItemSmartApplicationsBinding((ConstraintLayout) rootView, container,
          ivSceneEnd, ivSceneEndMore, ivSceneStart, ivSceneStartMore, rvDevice,
          sceneSwitch, tvSceneTitle);
    }
    // Looks up the entry name for id so the message reads like ...:id/tv_scene_title rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
