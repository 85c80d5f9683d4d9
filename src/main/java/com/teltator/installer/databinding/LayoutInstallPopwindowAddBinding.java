/*
 * Binds layout_install_popwindow_add, a ConstraintLayout root holding a triangle image and two
 * text views, and exposes the two text views as fields. inflate creates the tree and hands it to
 * bind. bind looks up three children in a fixed order and stops at the first absent one, reporting
 * its id in a NullPointerException. The triangle image must exist but is not kept in the binding.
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

import com.teltator.installer.R;

public final class LayoutInstallPopwindowAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Text view with id tv_bind_device, set by bind after its presence is confirmed.
     */
    @NonNull
    public final TextView bindDeviceText;

    /**
     * Text view with id tv_pair_device, set by bind after its presence is confirmed.
     */
    @NonNull
    public final TextView pairDeviceText;

    public LayoutInstallPopwindowAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bindDeviceText, @NonNull TextView pairDeviceText) {
        this.rootView = rootView;
        this.bindDeviceText = bindDeviceText;
        this.pairDeviceText = pairDeviceText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInstallPopwindowAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInstallPopwindowAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the inflated root rather than parent, with parent still giving layout
        // params; addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_install_popwindow_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInstallPopwindowAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order triangle, bind-device text, pair-device text, and id always
            // holds the one last tried; if iv_triangle and tv_bind_device are found but
            // tv_pair_device is not, the message names tv_pair_device.
            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_bind_device;
            TextView bindDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (bindDeviceText == null) {
                break missingId;
            }

            id = R.id.tv_pair_device;
            TextView pairDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (pairDeviceText == null) {
                break missingId;
            }

            // The root is cast only after all three checks pass, so a root that is not a
            // ConstraintLayout fails with ClassCastException.
            return new LayoutInstallPopwindowAddBinding((ConstraintLayout) rootView, bindDeviceText,
                    pairDeviceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
