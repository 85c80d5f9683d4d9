/*
 * Inflates item_ip_address and binds its RelativeLayout root after confirming that the IP address
 * field and its three text views exist. inflate always delegates to bind, so every path runs the
 * same checks and throws on the first absent id.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemIpAddressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public ItemIpAddressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemIpAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIpAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent, if any, only shapes the layout
        // params.
        View root = inflater.inflate(R.layout.item_ip_address, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIpAddressBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order et_ip_address, tv_for, tv_sn_number, tv_sn_number_input_hint.
        // If tv_for and tv_sn_number are both missing, id stops at tv_for, and that is the name
        // reported.
        missingId:
        {
            id = R.id.et_ip_address;
            EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
            if (etIpAddress == null) {
                break missingId;
            }

            id = R.id.tv_for;
            TextView tvFor = ViewBindings.findChildViewById(rootView, id);
            if (tvFor == null) {
                break missingId;
            }

            id = R.id.tv_sn_number;
            TextView tvSnNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSnNumber == null) {
                break missingId;
            }

            id = R.id.tv_sn_number_input_hint;
            TextView tvSnNumberInputHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSnNumberInputHint == null) {
                break missingId;
            }

            // Throws ClassCastException when the root view is not a RelativeLayout.
            return new ItemIpAddressBinding((RelativeLayout) rootView);
        }
        // Reached only by a break, so id is the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
