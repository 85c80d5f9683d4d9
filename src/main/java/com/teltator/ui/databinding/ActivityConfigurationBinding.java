/*
 * Ties the activity_configuration layout to typed fields. inflate builds the tree and passes it to
 * bind, which checks nine child ids in order and throws at the first one absent. Six of them,
 * including a PowerCustomButton and a RelativeLayout, are kept as fields next to the
 * ConstraintLayout root. cl_registration, ll_btn_bottom and tv_configuration are only required to
 * exist.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.base.view.PowerCustomButton;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PowerCustomButton nextButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView netConfigureSelectImage;

  /**
   * Holds the rl_net_configure_mode view, which the constructor fills from the parameter
   * netConfigureModeLayout, so the field and parameter names differ.
   */
  @NonNull
  public final RelativeLayout rlNetConfigureMode;

  @NonNull
  public final TextView netConfigureModeText;

  @NonNull
  public final TextView registrationNumberText;

  /**
   * Stores each argument as given, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  public ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PowerCustomButton nextButton, @NonNull ImageView backImage,
      @NonNull ImageView netConfigureSelectImage, @NonNull RelativeLayout netConfigureModeLayout,
      @NonNull TextView netConfigureModeText, @NonNull TextView registrationNumberText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.backImage = backImage;
    this.netConfigureSelectImage = netConfigureSelectImage;
    this.rlNetConfigureMode = netConfigureModeLayout;
    this.netConfigureModeText = netConfigureModeText;
    this.registrationNumberText = registrationNumberText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the id that came back null.
    missingId: {
      id = R.id.btn_net_configure_next;
      PowerCustomButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cl_registration;
      ConstraintLayout registrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (registrationLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_net_configure_select;
      ImageView netConfigureSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (netConfigureSelectImage == null) {
        break missingId;
      }

      // ll_btn_bottom is looked up as a LinearLayout and dropped after the check.
      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.rl_net_configure_mode;
      RelativeLayout netConfigureModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (netConfigureModeLayout == null) {
        break missingId;
      }

      id = R.id.tv_configuration;
      TextView tvConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_net_configure_mode;
      TextView netConfigureModeText = ViewBindings.findChildViewById(rootView, id);
      if (netConfigureModeText == null) {
        break missingId;
      }

      id = R.id.tv_registration_number;
      TextView registrationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, passing netConfigureModeLayout into the
      // rlNetConfigureMode slot, and the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityConfigurationBinding((ConstraintLayout) rootView, nextButton, backImage,
          netConfigureSelectImage, netConfigureModeLayout, netConfigureModeText,
          registrationNumberText);
    }
    // The message holds the full resource name, such as one ending in id/tv_registration_number
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
