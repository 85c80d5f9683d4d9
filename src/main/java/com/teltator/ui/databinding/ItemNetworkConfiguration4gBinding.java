/*
 * Inflates item_network_configuration_4g and binds its ConstraintLayout root once eleven required
 * children are confirmed present. These are the APN field, titles and hints, the deployment and
 * selection rows, and two icons. Control runs from inflate into bind, which checks each id in turn
 * and stops at the first absent one to throw with its resource name. Otherwise the binding holds
 * only the root, which getRoot returns.
 */
package com.teltator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltator.link.R;

public final class ItemNetworkConfiguration4gBinding implements ViewBinding {
    /**
     * Final and non-null, assigned only in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public ItemNetworkConfiguration4gBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkConfiguration4gBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; the false
        // flag leaves attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.item_network_configuration_4g, parent, false);
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkConfiguration4gBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path can name the exact view.
        int id;
        // A break from any null check jumps past the return to the exception code. Only the first
        // missing id in this order is ever reported; for example, a missing iv_net_config_next
        // hides a missing tv_apn_title further down.
        missingId:
        {
            id = R.id.et_net_config_4g_apn;
            EditText etNetConfig4gApn = ViewBindings.findChildViewById(rootView, id);
            if (etNetConfig4gApn == null) {
                break missingId;
            }

            id = R.id.item_tv_config;
            TextView itemTvConfig = ViewBindings.findChildViewById(rootView, id);
            if (itemTvConfig == null) {
                break missingId;
            }

            id = R.id.iv_net_config_deployment;
            ImageView ivNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
            if (ivNetConfigDeployment == null) {
                break missingId;
            }

            id = R.id.iv_net_config_next;
            ImageView ivNetConfigNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNetConfigNext == null) {
                break missingId;
            }

            id = R.id.rl_net_config_4g_deployment;
            RelativeLayout rlNetConfig4gDeployment = ViewBindings.findChildViewById(rootView, id);
            if (rlNetConfig4gDeployment == null) {
                break missingId;
            }

            id = R.id.rl_net_configure_apn;
            RelativeLayout rlNetConfigureApn = ViewBindings.findChildViewById(rootView, id);
            if (rlNetConfigureApn == null) {
                break missingId;
            }

            id = R.id.rl_net_configure_way_4g_select;
            RelativeLayout rlNetConfigureWay4gSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlNetConfigureWay4gSelect == null) {
                break missingId;
            }

            id = R.id.tv_apn_input_hint;
            TextView tvApnInputHint = ViewBindings.findChildViewById(rootView, id);
            if (tvApnInputHint == null) {
                break missingId;
            }

            id = R.id.tv_apn_title;
            TextView tvApnTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApnTitle == null) {
                break missingId;
            }

            id = R.id.tv_net_config_4g_way;
            TextView tvNetConfig4gWay = ViewBindings.findChildViewById(rootView, id);
            if (tvNetConfig4gWay == null) {
                break missingId;
            }

            id = R.id.tv_net_config_deployment;
            TextView tvNetConfigDeployment = ViewBindings.findChildViewById(rootView, id);
            if (tvNetConfigDeployment == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemNetworkConfiguration4gBinding((ConstraintLayout) rootView);
        }
        // Converts the failing id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
