/*
 * Gives typed access to the views of the activity_lan_and_forth_generation_success layout. inflate
 * builds the view tree from that layout and hands its root to bind. bind checks the required child
 * IDs one after another, and the first null result aborts with an exception naming that ID. When
 * every lookup succeeds, the constructor stores the root and the views passed to it in public
 * final fields for callers to use.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ActivityLanAndForthGenerationSuccessBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivLan4gDiagram;

  @NonNull
  public final TextView tvDeviceConfig4g;

  @NonNull
  public final TextView tvDeviceConfigDatahub;

  @NonNull
  public final TextView tvDeviceConfigLan;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRegisterSuccessSn;

  public ActivityLanAndForthGenerationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull AppCompatImageView ivLan4gDiagram,
      @NonNull TextView tvDeviceConfig4g, @NonNull TextView tvDeviceConfigDatahub,
      @NonNull TextView tvDeviceConfigLan, @NonNull TextView tvFinish,
      @NonNull TextView tvRegisterSuccessSn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivLan4gDiagram = ivLan4gDiagram;
    this.tvDeviceConfig4g = tvDeviceConfig4g;
    this.tvDeviceConfigDatahub = tvDeviceConfigDatahub;
    this.tvDeviceConfigLan = tvDeviceConfigLan;
    this.tvFinish = tvFinish;
    this.tvRegisterSuccessSn = tvRegisterSuccessSn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns the instance captured at construction.
    return rootView;
  }

  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater derive the root's layout params from
    // parent but still return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_lan_and_forth_generation_success, parent, false);
    // Manual attach happens before bind, so parent must be non-null here, and a failing bind
    // leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanAndForthGenerationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path below when a required view is missing.
    int id;
    // Each lookup sets id first; a break therefore leaves id naming the view that was absent, and
    // the block always returns when it runs to its end.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_lan_4g_diagram;
      AppCompatImageView ivLan4gDiagram = ViewBindings.findChildViewById(rootView, id);
      if (ivLan4gDiagram == null) {
        break missingId;
      }

      id = R.id.tv_device_binded_success_confirm;
      TextView tvDeviceBindedSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindedSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tv_device_binded_successfully;
      TextView tvDeviceBindedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBindedSuccessfully == null) {
        break missingId;
      }

      id = R.id.tv_device_config_4g;
      TextView tvDeviceConfig4g = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfig4g == null) {
        break missingId;
      }

      id = R.id.tv_device_config_datahub;
      TextView tvDeviceConfigDatahub = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfigDatahub == null) {
        break missingId;
      }

      id = R.id.tv_device_config_lan;
      TextView tvDeviceConfigLan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConfigLan == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_register_success_sn;
      TextView tvRegisterSuccessSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSuccessSn == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported first even
      // when the root has the wrong class.
      return new ActivityLanAndForthGenerationSuccessBinding((ConstraintLayout) rootView, ivCancel,
          ivLan4gDiagram, tvDeviceConfig4g, tvDeviceConfigDatahub, tvDeviceConfigLan, tvFinish,
          tvRegisterSuccessSn);
    }
    // Example: if iv_cancel and iv_lan_4g_diagram are found but tv_device_binded_success_confirm
    // is not, id still holds that third ID, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
