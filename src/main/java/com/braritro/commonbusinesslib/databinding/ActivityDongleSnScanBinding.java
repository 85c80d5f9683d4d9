/*
 * Exposes the views of the dongle serial number scan screen, which embeds a barcode scanner view
 * from the journeyapps library. inflate creates the tree and hands it to bind. bind confirms nine
 * child ids in order and keeps five of those views, plus the root, in final fields. A missing id
 * ends bind with a NullPointerException naming that id, so a caller gets either a complete
 * instance or none.
 */
package com.braritro.commonbusinesslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.braritro.commonbusinesslib.R;

/**
 * Only the close, input, light and scan bar images and the middle hint text are kept; the scanner
 * view has no field and can be reached only through getRoot.
 */
public final class ActivityDongleSnScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView inputImage;

  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final ImageView scanBarImage;

  @NonNull
  public final TextView middleHintText;

  public ActivityDongleSnScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView inputImage, @NonNull ImageView lightImage,
      @NonNull ImageView scanBarImage, @NonNull TextView middleHintText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.inputImage = inputImage;
    this.lightImage = lightImage;
    this.scanBarImage = scanBarImage;
    this.middleHintText = middleHintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongleSnScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongleSnScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits for the explicit addView below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dongle_sn_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongleSnScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The guideline is looked up only to confirm it is present; if it is missing, bind fails
      // just as it would for a visible view.
      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_close;
      ImageView ivQrcodeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_input;
      ImageView ivQrcodeInput = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeInput == null) {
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

      // tv_input_hint and tv_light_hint are required too, though only tv_middle_hint is stored, as
      // middleHintText.
      id = R.id.tv_input_hint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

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

      // The layout must declare this id on a DecoratedBarcodeView or a subclass; any other view
      // type makes the assignment fail with ClassCastException rather than a null.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The four ivQrcode views fill closeImage, inputImage, lightImage and scanBarImage in that
      // order; the root cast requires a ConstraintLayout root.
      return new ActivityDongleSnScanBinding((ConstraintLayout) rootView, ivQrcodeClose,
          ivQrcodeInput, ivQrcodeLight, ivQrcodeScanbar, tvMiddleHint);
    }
    // Reached only after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
