/*
 * Wraps the QR-code scanning screen's layout so callers reach its close, input, light and scan-bar
 * icons, middle hint text and barcode scanner view through typed fields instead of repeated
 * lookups. Either inflate overload creates the view tree and passes its root to bind, which
 * resolves each required view and builds the instance. bind can also be called directly on a root
 * inflated elsewhere. Every field is final and set once, so a binding reflects the tree as it was
 * when bound.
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

/**
 * Binding class for layout activity_install_scan_qrcode.xml
 */
public final class ActivityInstallScanQrcodeBinding implements ViewBinding {

    /**
     * Root layout of activity_install_scan_qrcode.xml
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * iv_qrcode_close
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * iv_qrcode_input
     */
    @NonNull
    public final ImageView inputIcon;

    /**
     * iv_qrcode_light
     */
    @NonNull
    public final ImageView lightIcon;

    /**
     * iv_qrcode_scanbar
     */
    @NonNull
    public final ImageView scanBar;

    /**
     * tv_middle_hint
     */
    @NonNull
    public final TextView middleHint;

    /**
     * zxing_barcode_scanner
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;

    /**
     * Takes views that are already resolved; through bind none of the arguments can be null.
     */
    public ActivityInstallScanQrcodeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeIcon, @NonNull ImageView inputIcon, @NonNull ImageView lightIcon, @NonNull ImageView scanBar, @NonNull TextView middleHint, @NonNull DecoratedBarcodeView barcodeScanner) {
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.inputIcon = inputIcon;
        this.lightIcon = lightIcon;
        this.scanBar = scanBar;
        this.middleHint = middleHint;
        this.barcodeScanner = barcodeScanner;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityInstallScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root, since attaching is
        // done separately below. With attachToParent true the parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_install_scan_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallScanQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. When a lookup returns null and breaks out of this
        // block, id still holds that view's id, so the message below names the first absent view
        // in lookup order.
        missingId:
        {
            id = R.id.iv_qrcode_close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_input;
            ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
            if (inputIcon == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_light;
            ImageView lightIcon = ViewBindings.findChildViewById(rootView, id);
            if (lightIcon == null) {
                break missingId;
            }

            id = R.id.iv_qrcode_scanbar;
            ImageView scanBar = ViewBindings.findChildViewById(rootView, id);
            if (scanBar == null) {
                break missingId;
            }

            // The input and light hint text views must exist for bind to succeed, yet they are not
            // passed to the constructor and get no fields.
            id = R.id.tv_input_hint;
            TextView inputHint = ViewBindings.findChildViewById(rootView, id);
            if (inputHint == null) {
                break missingId;
            }

            id = R.id.tv_light_hint;
            TextView lightHint = ViewBindings.findChildViewById(rootView, id);
            if (lightHint == null) {
                break missingId;
            }

            id = R.id.tv_middle_hint;
            TextView middleHint = ViewBindings.findChildViewById(rootView, id);
            if (middleHint == null) {
                break missingId;
            }

            id = R.id.zxing_barcode_scanner;
            DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScanner == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ActivityInstallScanQrcodeBinding((ConstraintLayout) rootView, closeIcon, inputIcon, lightIcon, scanBar, middleHint, barcodeScanner);
        }
        // Reached only through a break; turns the numeric id into its resource name, such as
        // com.teltator.installer:id/iv_qrcode_scanbar, for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
