/*
 * Binds the splash screen layout, whose fields are a LottieAnimationView, a TextView and the root
 * layout. inflate builds R.layout.activity_splash_master and passes its root to bind. bind
 * requires lottie_splash and tv_authentication_information to exist, and throws naming the first
 * one that is missing.
 */
package com.telvevel.starter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solaryaan.R;

public final class ActivitySplashMasterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieSplash;

  /**
   * Points at the same object as rootView: bind fills both from one cast of the view it was given.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvAuthenticationInformation;

  public ActivitySplashMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieSplash, @NonNull ConstraintLayout layout,
      @NonNull TextView tvAuthenticationInformation) {
    this.rootView = rootView;
    this.lottieSplash = lottieSplash;
    this.layout = layout;
    this.tvAuthenticationInformation = tvAuthenticationInformation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; an attached result needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lottie_splash;
      LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      // layout is the root itself, not a looked-up child, so it needs no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before
      // tv_authentication_information is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_authentication_information;
      TextView tvAuthenticationInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationInformation == null) {
        break missingId;
      }

      return new ActivitySplashMasterBinding((ConstraintLayout) rootView, lottieSplash, layout,
          tvAuthenticationInformation);
    }
    // id still holds the ID that failed; getResourceName formats it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
