/*
 * Inflates the item_identified_device layout and wraps its ConstraintLayout root in a ViewBinding.
 * Both inflate overloads end in bind, which walks eight required child ids in a fixed order. It
 * either returns a binding holding the root or throws, naming the first id it could not find.
 * Callers reach the views only through getRoot.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemIdentifiedDeviceBinding implements ViewBinding {
    /**
     * Set once by the constructor; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemIdentifiedDeviceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemIdentifiedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIdentifiedDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params. When attachment
        // is requested, it happens on the next line through addView instead.
        View root = inflater.inflate(R.layout.item_identified_device, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIdentifiedDeviceBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it still names the view that was missing.
        int id;
        // Any null lookup breaks out of this block to the error path below, and passing every
        // check reaches the return at the end. Order matters: with both fl_delete and view_span
        // absent, only fl_delete is reported.
        missingId:
        {
            id = R.id.fl_delete;
            FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
            if (flDelete == null) {
                break missingId;
            }

            id = R.id.fl_delete_united;
            FrameLayout flDeleteUnited = ViewBindings.findChildViewById(rootView, id);
            if (flDeleteUnited == null) {
                break missingId;
            }

            id = R.id.iv_item_pairing_4g;
            ImageView iv4g = ViewBindings.findChildViewById(rootView, id);
            if (iv4g == null) {
                break missingId;
            }

            id = R.id.iv_item_pairing_lan;
            ImageView ivLan = ViewBindings.findChildViewById(rootView, id);
            if (ivLan == null) {
                break missingId;
            }

            id = R.id.iv_item_pairing_wifi;
            ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
            if (ivWifi == null) {
                break missingId;
            }

            id = R.id.iv_item_registration_num_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_item_registration_number;
            TextView tvRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNumber == null) {
                break missingId;
            }

            id = R.id.view_span;
            View viewSpan = ViewBindings.findChildViewById(rootView, id);
            if (viewSpan == null) {
                break missingId;
            }

            // The child lookups act only as presence checks, and only the root is kept. The cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemIdentifiedDeviceBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
