/*
 * Wraps the activity_hsswitch_commercial layout, keeping only the title-bar include and the
 * tv_switch_to_commercial text view as fields. Both inflate overloads end in bind, which checks
 * four ids in order and throws on the first absent one. iv_hs_placeholder and tv_hs_place_hint
 * must be present, but no field keeps them.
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

import com.braritro.commonui.databinding.TitleBarWithBackBinding;
import com.braritro.solaxhomestorage.R;

public final class ActivityHsswitchCommercialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the wrapper for the view under include_title, not the raw view.
   */
  @NonNull
  public final TitleBarWithBackBinding includeTitle;

  @NonNull
  public final TextView tvSwitchToCommercial;

  public ActivityHsswitchCommercialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarWithBackBinding includeTitle, @NonNull TextView tvSwitchToCommercial) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvSwitchToCommercial = tvSwitchToCommercial;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHsswitchCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHsswitchCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether to attach is decided by the branch below.
    View root = inflater.inflate(R.layout.activity_hsswitch_commercial, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order include_title, iv_hs_placeholder, tv_hs_place_hint,
   * tv_switch_to_commercial. With the last two both missing, the message names tv_hs_place_hint.
   */
  @NonNull
  public static ActivityHsswitchCommercialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Wrapped only once the include lookup has returned non-null.
      TitleBarWithBackBinding binding_includeTitle = TitleBarWithBackBinding.bind(includeTitle);

      id = R.id.iv_hs_placeholder;
      ImageView ivHsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivHsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_hs_place_hint;
      TextView tvHsPlaceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHsPlaceHint == null) {
        break missingId;
      }

      id = R.id.tv_switch_to_commercial;
      TextView tvSwitchToCommercial = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchToCommercial == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityHsswitchCommercialBinding((ConstraintLayout) rootView,
          binding_includeTitle, tvSwitchToCommercial);
    }
    // Names the id assigned just before the break, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
