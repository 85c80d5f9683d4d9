/*
 * Holds typed references to views of the activity_scan_qrcode layout. inflate builds the view tree
 * and hands its root to bind, which checks nine ids in order and throws a NullPointerException
 * naming the first one missing. Only five of the nine found views are kept as fields; the
 * guideline, the input and light hint labels and the barcode scanner view must exist but are not
 * exposed.
 */
package com.teltator.ui.databinding;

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
import com.teltator.link.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivQrcodeClose;

    @NonNull
    public final ImageView ivQrcodeInput;

    @NonNull
    public final ImageView ivQrcodeLight;

    @NonNull
    public final ImageView ivQrcodeScanbar;

    @NonNull
    public final TextView tvMiddleHint;

    /**
     * Four ImageView parameters come in a row, so bind must pass close, input, light and scanbar
     * in this order or the fields swap silently.
     */
    public ActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivQrcodeClose, @NonNull ImageView ivQrcodeInput,
            @NonNull ImageView ivQrcodeLight, @NonNull ImageView ivQrcodeScanbar,
            @NonNull TextView tvMiddleHint) {
        this.rootLayout = rootView;
        this.ivQrcodeClose = ivQrcodeClose;
        this.ivQrcodeInput = ivQrcodeInput;
        this.ivQrcodeLight = ivQrcodeLight;
        this.ivQrcodeScanbar = ivQrcodeScanbar;
        this.tvMiddleHint = tvMiddleHint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false so the layout's own root comes back for bind; attaching with a null parent
        // throws at addView, after inflation has run.
        View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error can name the missing view.
        int id;
        missingId: {
            // guideline_middle only has to exist; it is not kept.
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

            // tv_input_hint and tv_light_hint are required but only tv_middle_hint is passed on.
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

            // Must be a DecoratedBarcodeView for the typed lookup to pass; it is checked but not
            // handed to the constructor, so no field reaches it.
            id = R.id.zxing_barcode_scanner;
            DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeScanner == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityScanQrcodeBinding((ConstraintLayout) rootView, ivQrcodeClose,
                    ivQrcodeInput, ivQrcodeLight, ivQrcodeScanbar, tvMiddleHint);
        }
        // id still holds the failed lookup's id, turned into a package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
