/*
 * Binds item_pcs_battery_connect: a LinearLayout root with two required TextViews. The inflate
 * overloads build the view and pass it to bind, which checks tv_battery_value and then
 * tv_connect_status, and throws naming whichever it fails on first.
 */
package com.braritro.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braritro.plant.R;

public final class ItemPcsBatteryConnectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvBatteryValue;
    @NonNull
    public final TextView tvConnectStatus;

    public ItemPcsBatteryConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatteryValue, @NonNull TextView tvConnectStatus) {
        this.rootView = rootView;
        this.tvBatteryValue = tvBatteryValue;
        this.tvConnectStatus = tvConnectStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPcsBatteryConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false gives the view the parent's layout parameters without the inflater
     * attaching it. Attaching happens here only when attachToParent is true, in which case parent
     * must be non-null.
     */
    @NonNull
    public static ItemPcsBatteryConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pcs_battery_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPcsBatteryConnectBinding bind(@NonNull View rootView) {
        String missingId;
        // id is set before each lookup, so if tv_battery_value is found but tv_connect_status is
        // not, the exception names tv_connect_status.
        int id = R.id.tv_battery_value;
        TextView tvBatteryValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvBatteryValue != null) {
            id = R.id.tv_connect_status;
            TextView tvConnectStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConnectStatus != null) {
                // The root is cast to LinearLayout without a check, so a different root type
                // throws ClassCastException.
                return new ItemPcsBatteryConnectBinding((LinearLayout) rootView, tvBatteryValue, tvConnectStatus);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
