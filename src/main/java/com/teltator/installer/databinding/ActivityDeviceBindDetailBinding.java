/*
 * Binds activity_device_bind_detail, a screen built around a DecoratedBarcodeView from the
 * journeyapps barcode scanner library, with close, light, scan-bar and keyboard-input images.
 * inflate creates the tree and calls bind. bind requires ten child IDs and stores six of them. The
 * scanner view, two extra text views and the separator are checked and then dropped. The first ID
 * that fails to resolve ends the walk with an exception.
 */
package com.teltator.installer.databinding;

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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.teltator.installer.R;

public final class ActivityDeviceBindDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivKeyboardInput;

  @NonNull
  public final ImageView ivQrcodeClose;

  @NonNull
  public final ImageView ivQrcodeLight;

  @NonNull
  public final ImageView ivQrcodeScanbar;

  @NonNull
  public final TextView tvMiddleHint;

  /**
   * Parameter order must match the argument order in bind. The four ImageView parameters sit side
   * by side, so swapping two would compile and silently mix up the icons.
   */
  public ActivityDeviceBindDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivKeyboardInput,
      @NonNull ImageView ivQrcodeClose, @NonNull ImageView ivQrcodeLight,
      @NonNull ImageView ivQrcodeScanbar, @NonNull TextView tvMiddleHint) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivKeyboardInput = ivKeyboardInput;
    this.ivQrcodeClose = ivQrcodeClose;
    this.ivQrcodeLight = ivQrcodeLight;
    this.ivQrcodeScanbar = ivQrcodeScanbar;
    this.tvMiddleHint = tvMiddleHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_device_bind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBindDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_keyboard_input;
      ImageView ivKeyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardInput == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_close;
      ImageView ivQrcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_light;
      ImageView ivQrcodeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeLight == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_scanbar;
      ImageView ivQrcodeScanbar = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeScanbar == null) {
        break missingId;
      }

      // tv_keyboard_input is required, though only the matching image view iv_keyboard_input is
      // kept.
      id = R.id.tv_keyboard_input;
      TextView tvKeyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardInput == null) {
        break missingId;
      }

      // Required and then dropped; tv_middle_hint is the only text view stored.
      id = R.id.tv_light_hint;
      TextView tvLightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLightHint == null) {
        break missingId;
      }

      id = R.id.tv_middle_hint;
      TextView tvMiddleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleHint == null) {
        break missingId;
      }

      // Looked up as a plain View, so a widget of any type with this ID passes. The result is
      // discarded.
      id = R.id.view_sepearte;
      View viewSepearte = ViewBindings.findChildViewById(rootView, id);
      if (viewSepearte == null) {
        break missingId;
      }

      // The scanner view is required but not stored, so code that drives it must find it again
      // from the root.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new ActivityDeviceBindDetailBinding((ConstraintLayout) rootView, clHead,
          ivKeyboardInput, ivQrcodeClose, ivQrcodeLight, ivQrcodeScanbar, tvMiddleHint);
    }
    // For example, a layout with everything but zxing_barcode_scanner passes nine checks and then
    // throws with a message ending in id/zxing_barcode_scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
