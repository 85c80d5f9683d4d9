/*
 * Binds an already inflated view of any View type after confirming it contains the barcode surface
 * and the viewfinder. Only bind is offered, so the caller supplies the view, and the binding then
 * holds that root unchanged.
 */
package com.teltator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.teltator.link.R;

public final class ViewBarcodeScannerBinding implements ViewBinding {
    /**
     * Typed as plain View because no cast is applied to the root.
     */
    @NonNull
    public final View rootView;

    public ViewBarcodeScannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewBarcodeScannerBinding bind(@NonNull View rootView) {
        int id;
        // zxing_barcode_surface is checked before zxing_viewfinder_view; the first null lookup
        // breaks out with id naming it.
        missingId:
        {
            id = R.id.zxing_barcode_surface;
            BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
            if (zxingBarcodeSurface == null) {
                break missingId;
            }

            id = R.id.zxing_viewfinder_view;
            ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (zxingViewfinderView == null) {
                break missingId;
            }

            // With no cast, any View is accepted as root as long as both children are found.
            return new ViewBarcodeScannerBinding(rootView);
        }
        // Builds the message from the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
