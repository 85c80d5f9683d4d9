/*
 * Inflates pop_network_configuration and binds its LinearLayout root after checking that the
 * connect-mode frame and the title text exist. The inflate path and a direct bind call share one
 * check-then-wrap routine that throws on the first absent view.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class PopNetworkConfigurationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PopNetworkConfigurationBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PopNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNetworkConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only informs the layout params.
        View root = inflater.inflate(R.layout.pop_network_configuration, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopNetworkConfigurationBinding bind(@NonNull View rootView) {
        int id;
        // If fl_device_connect_mode is missing, tv_title is never looked up, and the message names
        // fl_device_connect_mode.
        missingId:
        {
            id = R.id.fl_device_connect_mode;
            FrameLayout flDeviceConnectMode = ViewBindings.findChildViewById(rootView, id);
            if (flDeviceConnectMode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new PopNetworkConfigurationBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
