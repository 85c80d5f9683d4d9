/*
 * Binds the switch-to-end-user layout R.layout.activity_switch_end_user, whose root is a
 * ConstraintLayout. It exposes the title bar binding and the switch action text view. inflate
 * feeds the root to bind. bind requires the title bar, a placeholder image, a hint text and the
 * switch action, checking them in order and throwing on the first one missing. The placeholder
 * image and hint are checked but not kept as fields.
 */
package com.braritro.mine.databinding;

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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.mine.R;

public final class ActivitySwitchEndUserBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is ConstraintLayout, so bind casts the root to
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBarWithBackBinding titleBar;

  @NonNull
  public final TextView tvSwitchToEndUser;

  public ActivitySwitchEndUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding titleBar, @NonNull TextView tvSwitchToEndUser) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSwitchToEndUser = tvSwitchToEndUser;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchEndUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchEndUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflating with attach set to false uses the
    // parent only for layout params.
    View root = inflater.inflate(R.layout.activity_switch_end_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchEndUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      // The placeholder image and the hint text below must exist, but only for validation. They
      // are not passed to the constructor.
      id = R.id.iv_mine_placeholder;
      ImageView ivMinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_mine_place_hint;
      TextView tvMinePlaceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePlaceHint == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_end_user;
      TextView tvSwitchToEndUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToEndUser == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The title bar binding becomes
      // titleBar, and a root that is not a ConstraintLayout makes the cast throw.
      return new ActivitySwitchEndUserBinding((ConstraintLayout) rootView, binding_includeTitle,
          tvSwitchToEndUser);
    }
    // For example, if tv_mine_place_hint is missing, id holds that ID and the message names
    // package:id/tv_mine_place_hint, so tv_switch_to_end_user is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
