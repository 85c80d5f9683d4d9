/*
 * Inflates view_pairing_item and binds its ConstraintLayout root after confirming that the connect
 * circle frame, status icon and PowerPairingProgressBar exist. Both inflate overloads pass the
 * inflated view to bind, which checks the ids in order and throws on the first missing one. A
 * layout that lacks any of them therefore fails as soon as it is bound.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;
import com.teltator.ui.view.PowerPairingProgressBar;

public final class ViewPairingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewPairingItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewPairingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPairingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below; parent only affects layout params.
        View root = inflater.inflate(R.layout.view_pairing_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPairingItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks here with id set; for example, if iv_connect_status is missing,
        // pb_device_connect is never searched for.
        missingId:
        {
            id = R.id.fl_device_connect_circle;
            FrameLayout flDeviceConnectCircle = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectCircle == null) {
                break missingId;
            }

            id = R.id.iv_connect_status;
            ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectStatus == null) {
                break missingId;
            }

            id = R.id.pb_device_connect;
            // The result is assigned to a PowerPairingProgressBar variable, so a view with this id
            // of another class fails the assignment with ClassCastException.
            PowerPairingProgressBar pbDeviceConnect = ViewBindings.findChildViewById(rootView, id);
            if (pbDeviceConnect == null) {
                break missingId;
            }

            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewPairingItemBinding((ConstraintLayout) rootView);
        }
        // Reports the first missing id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
